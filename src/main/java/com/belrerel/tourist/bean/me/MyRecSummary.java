/*
 * A flat Lombok @Data holder of parent, direct, indirect, own and team figures. Most of them are
 * Strings, so a caller parses them before any arithmetic; parent_have_nice_number and
 * team_total_children are the only int fields.
 */
package com.belrerel.tourist.bean.me;

import lombok.Data;

@Data
public class MyRecSummary {

    private String parent_account;
    private String parent_avatar;
    private String parent_level;
    private String parent_mobile_mix;
    private String parent_wx_account;
    private int parent_have_nice_number;
    private String direct_amount;
    private String direct_have_auth;
    private String direct_no_auth;
    private String indirect_amount;
    private String indirect_have_auth;
    private String indirect_no_auth;
    private String my_today_contribution;
    private String my_total_contribution;
    private int team_total_children;
    private String team_total_auth;
    private String team_total_contribution;
    private String team_children1_contribution;
    private String team_children2_contribution;
}
