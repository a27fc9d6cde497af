package com.belrerel.tourist.bean.account;

import lombok.Data;

/**
 * The logged-in user, kept as JSON in the pref "user_info".
 */
@Data
public class UserBean {

    private String id;
    private String account;
    private String mobile;
    private String mobile_mix;
    private String jwt_token;
    private String nickname;
    private String avatar;
    private String gender;
    private String gender_text;
    private String wx_account;
    private String id_card_name;
    /**
     * 实名认证
     */
    private boolean isAuth;
    private boolean bindCard;
    private String nice_number;
    private boolean have_nice_number;
    /**
     * 星级
     */
    private String level;
    /**
     * "a_b": the reward of a level upgrade not yet received, b its amount
     */
    private String level_rewards;
    private int role;
    private String coin;
    private float coin_float;
    private String stock;
    private String energy;
    private String contribution;
    private int location_code;

    public boolean getIsAuth() {
        return isAuth;
    }

    /** Written out: kotlinc does not see Lombok's getters (LiveItemFragment reads it). */
    public String getNickname() {
        return nickname;
    }
}
