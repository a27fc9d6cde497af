/*
 * Carries the values for building an order. user_id is taken from UserManager when the object is
 * created, and every other field is set through the constructor. The class has only getters, so
 * its values stay fixed after construction.
 */
package com.belrerel.tourist.bean;

import com.belrerel.tourist.manager.UserManager;

public class BuildOrderParamsBean {

    /**
     * Evaluated per instance at construction, so it holds whatever UserManager.getUserId returns
     * at that moment.
     */
    private String user_id = UserManager.getUserId();
    private float price;
    private String packageid;
    private String username;
    private String mobile;
    private String address;
    private int order_type;
    private int order_num;
    private String sign;

    /**
     * Arguments are stored as given, with no checks for null or range.
     */
    public BuildOrderParamsBean(float price, String packageid, String username, String mobile, String address, int order_type, int order_num, String sign) {
        this.price = price;
        this.packageid = packageid;
        this.username = username;
        this.mobile = mobile;
        this.address = address;
        this.order_type = order_type;
        this.order_num = order_num;
        this.sign = sign;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getPackageid() {
        return packageid;
    }

    public float getPrice() {
        return price;
    }

    public String getSign() {
        return sign;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }
}
