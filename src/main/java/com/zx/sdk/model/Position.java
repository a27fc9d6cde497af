/*
 * One ad slot's config: the networks ranked against each other, the fallback networks, and the
 * minimum bidding price.
 */
package com.zx.sdk.model;

import java.util.ArrayList;

/**
 * 一个广告位：targets 参与排序（含 bidding），grounds 是兜底
 */
public class Position {
    private ArrayList<AdInfo> targets;
    private ArrayList<AdInfo> grounds;
    private int minBidCpm;

    public ArrayList<AdInfo> getTargets() {
        return targets;
    }

    public ArrayList<AdInfo> getGrounds() {
        return grounds;
    }

    /**
     * 单位：分
     */
    public int getMinBidCpm() {
        return minBidCpm;
    }
}
