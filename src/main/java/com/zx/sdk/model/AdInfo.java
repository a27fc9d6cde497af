/*
 * Holds one ad network's settings for an ad slot, with getters only. isBiddingPosition is true
 * only when billType equals "bidding", so a null billType counts as not bidding.
 */
package com.zx.sdk.model;

/**
 * 一个广告位在某个联盟的配置（来自服务器配置 positions.targets/grounds）
 */
public class AdInfo {
    private String league;
    private String mapAppid;
    private String mapPid;
    private String billType;
    private int cpm;
    private int weight;

    public String getLeague() {
        return league;
    }

    public String getMapAppid() {
        return mapAppid;
    }

    public String getMapPid() {
        return mapPid;
    }

    public String getBillType() {
        return billType;
    }

    /**
     * 单位：元
     */
    public int getCpm() {
        return cpm;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isBiddingPosition() {
        return "bidding".equals(billType);
    }
}
