/*
 * A searched child's profile; auth_status is the only int field, the rest are Strings.
 */
package com.belrerel.tourist.bean.me;

import lombok.Data;

@Data
public class SearchChildBean {

    private String avatar;
    private String id_card_name;
    private String mobile;
    private String wx_account;
    private String level;
    private int auth_status;
}
