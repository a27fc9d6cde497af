/*
 * Pairs an ad network's config with the price it offers now, so ready ads can be sorted. The
 * constructor is private, so instances are made through of.
 */
package com.zx.sdk.model;

/**
 * 已就绪可参与排序的广告，排序后价格高的在前
 */
public class ReadyAdPosition implements Comparable<ReadyAdPosition> {
    private final AdInfo adInfo;
    private final int cpm;

    private ReadyAdPosition(AdInfo adInfo, int cpm) {
        this.adInfo = adInfo;
        this.cpm = cpm;
    }

    public static ReadyAdPosition of(AdInfo adInfo, int cpm) {
        return new ReadyAdPosition(adInfo, cpm);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * 单位：分
     */
    public int getCpm() {
        return cpm;
    }

    public String getMapPid() {
        return adInfo.getMapPid();
    }

    public String getLeague() {
        return adInfo.getLeague();
    }

    @Override
    public int compareTo(ReadyAdPosition other) {
        // The arguments are swapped so a higher cpm sorts first. With this at 800 and other at
        // 500, compare(500, 800) gives −1, which puts this first.
        return Integer.compare(other.cpm, cpm);
    }
}
