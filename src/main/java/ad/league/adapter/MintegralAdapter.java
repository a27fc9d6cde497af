/*
 * Connects the MBridge SDK (com.mbridge.msdk) to the mediation layer for splash and rewarded video
 * ads, with a plain path and a bidding path. On the bidding path BidManager first gets a
 * BidResponsed for the pid. bidResponses keeps it for three uses: pricing the slot in getCpmByPid,
 * sending win or loss notices, and supplying the token that loads the ad when it is shown. Plain
 * loads go straight through MBRewardVideoHandler or MBSplashHandler, whose listeners pass SDK
 * events on to the shared callbacks. Pids have the form appId@@unitId and are split again at each
 * load and show.
 */
package ad.league.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.mbbid.out.SplashBidRequestParams;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import ad.league.callback.AdCallback;
import ad.league.callback.SplashCallback;
import ad.league.util.AdLogger;
import com.zx.sdk.util.RunnableHelper;

import java.util.Collections;
import java.util.HashMap;

/**
 * Reward slots are typed Object because rewardMap holds either a loaded handler or, after a won
 * bid, a bare placeholder; banners get no implementation here.
 */
public class MintegralAdapter extends MediationAdapter<MBSplashHandler, Object, Object> {

    /**
     * 按 pid 保存的 mtg 竞价结果：getPrice 用于出价，getBidToken 用于按竞价加载广告
     */
    private final HashMap<String, BidResponsed> bidResponses = new HashMap<>();
    /**
     * Holds the most recent reward callback, written by onLoadReward and again when a reward bid
     * succeeds.
     */
    private AdCallback callback = null;

    @Override
    public String getName() {
        return "mtg";
    }

    @Override
    public void clearFilledBiddingAd(String sdkPid, String key) {
        // Drops the bid response together with the base-class cache, so a later show for this pid
        // cannot pick up the old token.
        super.clearFilledBiddingAd(sdkPid, key);
        bidResponses.remove(key);
    }

    @Override
    public int getCpmByPid(String adType, String itemPid) {
        int cacheCpm = super.getCpmByPid(adType, itemPid);
        // Only a stored bid response replaces the base price. If the price string fails to parse,
        // the base value stays, e.g. a price of "0.5" gives 0.5 * 100 * 6.5 = 325. Like the GDT
        // version, the result is written to cpmCache under the type joined to the pid.
        if (bidResponses.containsKey(itemPid)) {
            try {
                // 美元价格换算为人民币分（汇率按 6.5）
                cacheCpm = (int) (Double.parseDouble(bidResponses.get(itemPid).getPrice()) * 100 * 6.5);
                AdLogger.log("MTG 请求价格成功", itemPid, bidResponses.get(itemPid).getPrice() + "美元 ", cacheCpm + "分人民币");
            } catch (Exception ignored) {
            }
        }
        // 有新的了，覆盖新的
        cpmCache.put(adType + itemPid, cacheCpm);
        return cacheCpm;
    }


    @Override
    public boolean isPreResReady(String sdkPid, String key) {
        // A loaded plain handler reports its own readiness. A bidding placeholder, being a bare
        // Object, falls through to the base-class check.
        Object value = getFilledRewardByPid(key);
        if (value instanceof MBRewardVideoHandler) {
            return ((MBRewardVideoHandler) value).isReady();
        }
        return super.isPreResReady(sdkPid, key);
    }

    @Override
    public void notifyBiddingLose(String type, String pid, ReadyAdPosition winner, ZxSDK.LoseReason reason) {
        BidResponsed responsed = bidResponses.get(pid);
        if (responsed == null) {
            return;
        }
        // Whatever the reason passed in, the loss is reported as bidPriceNotHighest; the own and
        // winner prices are only logged.
        responsed.sendLossNotice(ZxSDK.getContext().getApplicationContext(), BidLossCode.bidPriceNotHighest());
        AdLogger.log(getName(), "notifyBiddingLose", pid, "selfPrice =" + getCpmByPid(type, pid), "WinnerPrice = " + winner.getCpm());
    }

    @Override
    public void notifyBiddingWin(String type, String pid, @Nullable ReadyAdPosition winner) {
        BidResponsed responsed = bidResponses.get(pid);
        if (responsed == null) {
            return;
        }
        // The loser's price is only logged, with 0 when there is no loser.
        responsed.sendWinNotice(ZxSDK.getContext().getApplicationContext());
        AdLogger.log(getName(), "notifyBiddingWin", pid, "selfPrice =" + getCpmByPid(type, pid), "LoserPrice = " + (winner != null ? winner.getCpm() : 0));
    }

    @Override
    public void onInit(Context context, String mapAppConfig, boolean isInited) {
        // Skips set-up when the SDK is already initialised.
        if (isInited) {
            return;
        }
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // The parts of mapAppConfig before and after "@@" go into the configuration map together
        // with the host app channel. A value without "@@" makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        sdk.init(sdk.getMBConfigurationMap(mapAppConfig.split("@@")[0], mapAppConfig.split("@@")[1], ZxSDK.getAppChannel()), context);
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo index, String type, String adType, AdCallback callback) {
        // Splits the pid into app id and unit id, e.g. "111@@222" gives "111" and "222".
        String pid = index.getMapPid();
        String mobAppId = pid.split("@@")[0];
        String adUnitId = pid.split("@@")[1];
        this.callback = callback;
        // Bidding only fetches a price here. Success stores the response and a placeholder in
        // rewardMap, and the video is loaded from the bid token later in onShowReward. A failed
        // bid goes out as a preload error or a no-ad, depending on type.
        if ("bidding".equals(adType)) {
            BidManager bidManager = new BidManager(mobAppId, adUnitId);
            bidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String msg) {
                    AdLogger.log("MTG 请求价格失败", pid, msg);
                    forwardRewardError(MintegralAdapter.this, msg, type, callback, index);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    getBidResponses(MintegralAdapter.this).put(pid, bidResponsed);
                    // 占位，展示时再按竞价 token 加载
                    rewardMap.put(pid, new Object());
                    setCallback(MintegralAdapter.this, callback);
                }
            });
            bidManager.bid();
        } else {
            // Plain loads use a listener that either shows or caches the video, depending on type.
            MBRewardVideoHandler handler = new MBRewardVideoHandler(activity, mobAppId, adUnitId);
            handler.setRewardVideoListener(createRewardListener(handler, index, type, callback));
            // Loading is posted to the main looper, and the result arrives through the listener.
            RunnableHelper.postDelay(0, handler::load);
        }
    }

    @Override
    public void onLoadSplash(AdInfo index, ViewGroup root, String type, String adType, SplashCallback splashCallback) {
        String pid = index.getMapPid();
        String mobAppId = pid.split("@@")[0];
        String adUnitId = pid.split("@@")[1];
        // For bidding, the splash handler is built only after a successful bid and put straight
        // into splashMap. It is built in FETCH_AND_SHOW mode, because onShowSplash then loads and
        // shows it from the token in one step.
        if ("bidding".equals(adType)) {
            SplashBidRequestParams params = new SplashBidRequestParams(mobAppId, adUnitId);
            BidManager bidManager = new BidManager(params);
            bidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String msg) {
                    AdLogger.log("MTG 请求价格失败", pid, msg);
                    forwardSplashError(MintegralAdapter.this, msg, type, splashCallback, index);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    getBidResponses(MintegralAdapter.this).put(pid, bidResponsed);
                    MBSplashHandler splashHandler = buildSplashHandler(MintegralAdapter.this, pid, root, "FETCH_AND_SHOW", splashCallback, index, mobAppId, adUnitId);
                    splashMap.put(pid, splashHandler);
                }
            });
            bidManager.bid();
        } else {
            loadSplash2(pid, root, type, splashCallback, index, mobAppId, adUnitId);
        }
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo index, @Nullable Object value, AdCallback callback) {
        // Three cases: a loaded plain handler is shown directly; a placeholder needs a stored bid
        // response so that a bid handler can load from its token and show once loaded; null
        // returns false.
        if (value instanceof MBRewardVideoHandler) {
            ((MBRewardVideoHandler) value).show();
        } else if (value != null) {
            String pid = index.getMapPid();
            if (!bidResponses.containsKey(pid)) {
                return false;
            }
            MBBidRewardVideoHandler handler = new MBBidRewardVideoHandler(activity, pid.split("@@")[0], pid.split("@@")[1]);
            handler.setRewardVideoListener(createRewardListener(handler, index, "FETCH_AND_SHOW", callback));
            handler.loadFromBid(bidResponses.get(pid).getBidToken());
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onShowSplash(AdInfo index, ViewGroup root, @Nullable MBSplashHandler value, SplashCallback splashCallback) {

        if (value == null) return false;

        // A stored bid response means nothing was preloaded, so the handler loads and shows by
        // token; otherwise the preloaded handler just shows into root.
        if (bidResponses.containsKey(index.getMapPid())) {
            value.loadAndShowByToken(bidResponses.get(index.getMapPid()).getBidToken(), root);
        } else {
            value.show(root);
        }

        return true;
    }

    @NonNull
    private MBSplashHandler createSplashHandler(String pid, ViewGroup root, String switchType, SplashCallback splashCallback, AdInfo index, String mobAppId, String adUnitId) {
        // root must belong to an Activity, because its context is cast to one for the handler.
        MBSplashHandler splashHandler = new MBSplashHandler(((Activity) root.getContext()), mobAppId, adUnitId);
        splashHandler.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds ids, int i) {
                // The load is reported with 0 as the long argument. Only FETCH_ONLY caches the
                // handler; in FETCH_AND_SHOW it shows on its own.
                splashCallback.onADLoaded(MintegralAdapter.this, 0, index);
                // 仅预加载时缓存，等待展示
                if ("FETCH_ONLY".equals(switchType)) {
                    saveSplash(pid, splashHandler, root);
                }
            }

            @Override
            public void onLoadFailed(MBridgeIds ids, String s, int i) {
                forwardSplashError(MintegralAdapter.this, s, switchType, splashCallback, index);
            }

            @Override
            public void isSupportZoomOut(MBridgeIds mBridgeIds, boolean b) {
            }
        });
        splashHandler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(MBridgeIds mbBridgeIds) {
                splashCallback.onADExposure(MintegralAdapter.this, index);
            }

            @Override
            public void onShowFailed(MBridgeIds mbBridgeIds, String s) {
                // Show failures follow the same mode split as sendSplashNoAd, with code "-1".
                switch (switchType) {
                    case "FETCH_ONLY":
                        splashCallback.onPreLoadNoAD(MintegralAdapter.this, new ZxError("-1", s), index);
                        break;
                    case "FETCH_AND_SHOW":
                        splashCallback.onNoAD(MintegralAdapter.this, new ZxError("-1", s), index);
                        break;
                }
            }

            @Override
            public void onAdClicked(MBridgeIds mbBridgeIds) {
                splashCallback.onADClicked(MintegralAdapter.this, index);
            }

            @Override
            public void onDismiss(MBridgeIds mbBridgeIds, int type) {
                splashCallback.onADDismissed(MintegralAdapter.this, index);
            }

            @Override
            public void onAdTick(MBridgeIds mbBridgeIds, long l) {
                splashCallback.onADTick(MintegralAdapter.this, l, index);
            }

            @Override
            public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {
            }
        });
        return splashHandler;
    }

    private void loadSplash2(String pid, ViewGroup root, String switchType, SplashCallback splashCallback, AdInfo index, String mobAppId, String adUnitId) {
        /*
         * 创建开屏 handler
         * */
        MBSplashHandler handler = createSplashHandler(pid, root, switchType, splashCallback, index, mobAppId, adUnitId);
        // For any other mode the handler is created but nothing is loaded.
        switch (switchType) {
            case "FETCH_AND_SHOW":
                handler.loadAndShow(root);
                break;
            case "FETCH_ONLY":
                handler.preLoad();
                break;
        }
    }

    /**
     * The handler is typed Object so that plain and bid reward handlers can share one listener.
     */
    private RewardVideoListener createRewardListener(Object handler, AdInfo index, String type, AdCallback callback) {
        return new RewardVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds p0) {

            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds ids) {
                // Load success is reported first. Then FETCH_AND_SHOW plays the video with show or
                // showFromBid, chosen by the handler's class, and FETCH_ONLY caches the handler
                // for onShowReward.
                callback.onADLoad(MintegralAdapter.this, index);
                switch (type) {
                    case "FETCH_AND_SHOW":
                        if (handler instanceof MBRewardVideoHandler) {
                            ((MBRewardVideoHandler) handler).show();
                        } else if (handler instanceof MBBidRewardVideoHandler) {
                            ((MBBidRewardVideoHandler) handler).showFromBid();
                        }
                        break;
                    case "FETCH_ONLY":
                        saveReward(index.getMapPid(), handler);
                        break;
                }
            }

            @Override
            public void onVideoLoadFail(MBridgeIds ids, String msg) {
                forwardRewardError(MintegralAdapter.this, msg, type, callback, index);
            }

            @Override
            public void onAdShow(MBridgeIds ids) {
                callback.onADExpose(MintegralAdapter.this, index);
            }

            @Override
            public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                // Close is reported before the reward, and the reward is given only when the view
                // was complete, with an empty map.
                callback.onADClose(MintegralAdapter.this, index);
                if (rewardInfo.isCompleteView()) {
                    callback.onReward(MintegralAdapter.this, Collections.emptyMap(), index);
                }
            }

            @Override
            public void onShowFail(MBridgeIds ids, String msg) {
                callback.onVideoPlayError(MintegralAdapter.this, new ZxError("-1", msg), index);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds ids) {
                callback.onADClick(MintegralAdapter.this, index);
            }

            @Override
            public void onVideoComplete(MBridgeIds ids) {
                callback.onVideoComplete(MintegralAdapter.this, index);
            }

            @Override
            public void onEndcardShow(MBridgeIds ids) {
            }
        };
    }

    /**
     * Splash no-fill is split by mode; every error gets code "-1" and the SDK message.
     */
    private void sendSplashNoAd(String s, String switchType, SplashCallback splashCallback, AdInfo index) {
        switch (switchType) {
            case "FETCH_ONLY":
                splashCallback.onPreLoadNoAD(MintegralAdapter.this, new ZxError("-1", s), index);
                break;
            case "FETCH_AND_SHOW":
                splashCallback.onNoAD(MintegralAdapter.this, new ZxError("-1", s), index);
                break;
        }
    }

    /**
     * The reward version of the same split: preload errors go to onPreLoadADError, immediate-show
     * errors to onNoAD.
     */
    private void sendRewardNoAd(String s, String switchType, AdCallback callback, AdInfo index) {
        switch (switchType) {
            case "FETCH_ONLY":
                callback.onPreLoadADError(MintegralAdapter.this, new ZxError("-1", s), index);
                break;
            case "FETCH_AND_SHOW":
                callback.onNoAD(MintegralAdapter.this, new ZxError("-1", s), index);
                break;
        }
    }

    /**
     * These static helpers take the adapter explicitly and are called from the anonymous listeners
     * above.
     */
    public static void forwardSplashError(MintegralAdapter obj, String msg, String type, SplashCallback callback, AdInfo index) {
        obj.sendSplashNoAd(msg, type, callback, index);
    }

    public static void forwardRewardError(MintegralAdapter obj, String msg, String type, AdCallback callback, AdInfo index) {
        obj.sendRewardNoAd(msg, type, callback, index);
    }

    public static AdCallback setCallback(MintegralAdapter mintegralAdapter, AdCallback callback) {
        mintegralAdapter.callback = callback;
        return callback;
    }

    /**
     * Returns the live map rather than a copy, so the listeners' put calls change bidResponses
     * directly.
     */
    public static HashMap getBidResponses(MintegralAdapter mintegralAdapter) {
        return mintegralAdapter.bidResponses;
    }

    /**
     * Used on the bidding success path to build the splash handler that is then stored in
     * splashMap.
     */
    public static MBSplashHandler buildSplashHandler(MintegralAdapter mintegralAdapter, String pid, ViewGroup root, String switchType, SplashCallback splashCallback, AdInfo index, String mobAppId, String adUnitId) {
        return mintegralAdapter.createSplashHandler(pid, root, switchType, splashCallback, index, mobAppId, adUnitId);
    }
}
