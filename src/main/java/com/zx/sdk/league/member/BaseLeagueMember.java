/*
 * Shared base for one ad network member: it initializes the network before each load, records a
 * fetch event and delegates the actual request to subclass hooks. Preloaded splash ads of type S
 * and reward ads of type R are kept in two maps keyed by placement id. Subclasses store them with
 * saveSplash and saveReward, and showSplash or showReward removes the entry before asking the
 * subclass to display it. A map hit makes a later load return early, so a stored ad is reused
 * rather than fetched again.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxShortVideoListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.util.EventHelper;
import com.zx.sdk.util.LogHelper;
import com.zx.sdk.util.RunnableHelper;

import java.util.HashMap;

public abstract class BaseLeagueMember<S, R> {
    protected String appId;
    protected Context context;
    /**
     * If onInit throws, this stays false, so the next init call passes needInit true again and
     * initialization is retried.
     */
    protected boolean initialized = false;
    /**
     * Keyed by pid; a put for a pid that is already present replaces the earlier ad.
     */
    private final HashMap<String, S> splashMap = new HashMap<>();
    private final HashMap<String, R> rewardMap = new HashMap<>();

    /**
     * 每次加载前都会调用，具体的初始化交由子类的onInit处理
     */
    private void init(Context context, String appId) {
        LogHelper.d("联盟成员 = " + getName() + " 开始初始化 appId = " + appId);
        // Context and appId are overwritten on every call, so showSplash and showReward log the
        // appId of the most recent load.
        this.context = context;
        this.appId = appId;
        // needInit is true until a call has returned normally and false after that.
        // initialized is set only after onInit returns without throwing.
        onInit(context, appId, !initialized);
        initialized = true;
    }

    /**
     * 加载Splash广告，已预加载过该Pid时直接返回
     *
     * @param context   ActivityContext
     * @param appId     AppId
     * @param pid       Pid
     * @param container 显示广告的容器
     * @param mode      加载模式
     * @param listener  加载回调
     */
    public final void loadSplash(Context context, String appId, String pid, ViewGroup container, String mode, BaseZxSplashListener listener) {
        // init runs before the cache check, so the network is initialized again even when a
        // preloaded ad is about to be reused.
        RunnableHelper.tryRun(() -> init(context, appId));
        // Only presence is checked: there is no availability test as in loadReward, and no
        // listener callback is made on this early return.
        if (splashMap.containsKey(pid)) {
            LogHelper.d("联盟成员 = " + getName() + "已经预加载成功，无需加载Splash广告 appId = " + appId + " pid =" + pid + " mode = " + mode);
            return;
        }
        EventHelper.record(getName(), "SPLASH", appId, pid, "fetch");
        LogHelper.d("联盟成员 = " + getName() + " 开始加载Splash广告 appId = " + appId + " pid =" + pid + " mode = " + mode);
        onLoadSplash(pid, container, mode, listener);
    }

    protected abstract void onInit(Context context, String appId, boolean needInit);

    protected abstract void onLoadSplash(String pid, ViewGroup container, String mode, BaseZxSplashListener zxSplashListener);

    /**
     * 将预加载好的广告存入个Map中以便后续的直接使用Pid调用
     *
     * @param pid
     * @param splashAd
     */
    public void saveSplash(String pid, S splashAd) {
        splashMap.put(pid, splashAd);
        LogHelper.d("联盟成员 = " + getName() + " 加载Splash广告完成并存入Map appId = " + appId + " pid =" + pid);
    }

    public boolean showSplash(String thirdPid, ViewGroup container) {
        LogHelper.e("联盟成员 = " + getName() + " 开始显示Splash广告 appId = " + appId + " thirdPid = " + thirdPid);
        // Removing before the checks makes each cached ad single-use: it is dropped even if the
        // container is null or onShowSplash returns false.
        S splashAd = splashMap.remove(thirdPid);
        if (splashAd == null) {
            LogHelper.e("联盟成员 = " + getName() + " 开始显示Splash广告失败，加载Map里没有pid对应的广告 appId = " + appId + " thirdPid = " + thirdPid);
            return false;
        }
        if (container == null) {
            LogHelper.e("联盟成员 = " + getName() + " 显示Splash广告失败，container为空！ appId = " + appId + " thirdPid = " + thirdPid);
            return false;
        }

        if (onShowSplash(thirdPid, container, splashAd)) {
            LogHelper.d("联盟成员 = " + getName() + " 显示Splash广告 appId = " + appId + " thirdPid = " + thirdPid);
            return true;
        }
        return false;
    }

    public abstract boolean onShowSplash(String thirdPid, ViewGroup container, S splashAd);

    /**
     * 加载激励视频广告，参数用R做区分
     */
    public final void loadReward(Activity activity, String appId, String pid, String rewardTitle, String mode, BaseZxRewardListener rewardListener) {
        RunnableHelper.tryRun(() -> init(activity, appId));
        LogHelper.d("联盟成员 = " + getName() + " 开始加载Reward广告 appId = " + appId + " pid =" + pid + " mode = " + mode);
        // Example: with the pid cached and isRewardAvailable true, the method returns before
        // recording the fetch event; if the check reports false, a new load is requested and the
        // stale entry stays until saveReward replaces it or showReward removes it.
        if (rewardMap.containsKey(pid) && isRewardAvailable(rewardMap.get(pid), appId, pid)) {
            LogHelper.d("联盟成员 = " + getName() + "已经预加载成功，无需加载Reward广告 appId = " + appId + " pid =" + pid + " mode = " + mode);
            return;
        }
        EventHelper.record(getName(), "REWARD", appId, pid, "fetch");
        onLoadReward(activity, appId, pid, rewardTitle, mode, rewardListener);
    }

    public abstract void onLoadReward(Activity activity, String appId, String pid, String rewardTitle, String mode, BaseZxRewardListener rewardListener);

    /**
     * The default treats every stored reward ad as usable; a subclass may override it, and both
     * loadReward and showReward consult it.
     */
    public boolean isRewardAvailable(R rewardAd, String appId, String pid) {
        return true;
    }

    /**
     * 显示激励视频广告，参数用R做区分
     */
    public boolean showReward(Activity activity, String thirdPid) {
        LogHelper.e("联盟成员 = " + getName() + " 开始显示Reward广告 appId = " + appId + " thirdPid = " + thirdPid);
        // As with splash, the entry is removed first, so an ad found unavailable below is
        // discarded rather than kept.
        R rewardAd = rewardMap.remove(thirdPid);
        if (rewardAd == null) {
            LogHelper.e("联盟成员 = " + getName() + " 开始显示Reward广告失败，加载Map里没有pid对应的广告 appId = " + appId + " thirdPid = " + thirdPid);
            return false;
        }

        if (!isRewardAvailable(rewardAd, appId, thirdPid)) {
            LogHelper.e("联盟成员 = " + getName() + " 开始显示Reward广告失败，加载Map里pid对应的广告已经失效 appId = " + appId + " thirdPid = " + thirdPid);
            return false;
        }

        if (onShowReward(activity, thirdPid, rewardAd)) {
            LogHelper.d("联盟成员 = " + getName() + " 显示Reward广告 appId = " + appId + " thirdPid = " + thirdPid);
            return true;
        }
        return false;
    }

    public abstract boolean onShowReward(Activity activity, String thirdPid, R rewardAd);

    public void saveReward(String pid, R rewardAd) {
        rewardMap.put(pid, rewardAd);
        LogHelper.d("联盟成员 = " + getName() + " 加载Reward广告完成并存入Map appId = " + appId + " pid =" + pid);
    }

    public Fragment getShortVideoFragment(String appId, String pid, BaseZxShortVideoListener baseZxShortVideoListener) {
        // Uses the context stored by the previous init, so calling this before any load passes a
        // null context to init.
        RunnableHelper.tryRun(() -> init(context, appId));
        LogHelper.d("联盟成员 = " + getName() + " 获取短视频Fragment appId = " + appId + " pid =" + pid);
        return onGetShortVideoFragment(appId, pid, baseZxShortVideoListener);
    }

    /**
     * The default returns null, which is what a member with no short-video support yields.
     */
    protected Fragment onGetShortVideoFragment(String appId, String pid, BaseZxShortVideoListener baseZxShortVideoListener) {
        return null;
    }

    public abstract String getName();
}
