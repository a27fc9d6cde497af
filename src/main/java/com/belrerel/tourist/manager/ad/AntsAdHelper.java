/*
 * Keeps one AntsAd per scene in a static map, and reports clicks and exposures to the server
 * without using the response. Failures go to the shared error consumer.
 */
package com.belrerel.tourist.manager.ad;

import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台自己的广告：记下正在进行的广告（按场景），上报点击和曝光
 */
public class AntsAdHelper {

    /**
     * A second setAdInfo for the same scene replaces the first, and getAdInfo returns null for a
     * scene that has nothing stored.
     */
    private static final Map<String, AntsAd> mAdInfos = new HashMap<>();

    public static void setAdInfo(AntsAd adInfo, String scene) {
        mAdInfos.put(scene, adInfo);
    }

    public static AntsAd getAdInfo(String scene) {
        return mAdInfos.get(scene);
    }

    public static void clearAdInfo(String scene) {
        mAdInfos.remove(scene);
    }

    public static void adClicked(int adId) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_id", String.valueOf(adId));
        RetrofitHelper.getApis().adClicked(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                }, RxHelper.getErrorConsumer());
    }

    /**
     * @param adIds 逗号分隔的广告 id
     */
    public static void exposeAd(String adIds) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_ids", adIds);
        RetrofitHelper.getApis().adExpose(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                }, RxHelper.getErrorConsumer());
    }
}
