/*
 * Plays the video ad stored under the key "ant_daily_task" full screen and, once playback
 * completes, posts event 2100 carrying the ad's id and closes. initEventAndData builds the player
 * and its completion listener before calling onLoadData, which starts playback or, with no ad,
 * closes at once.
 */
package com.belrerel.tourist.ui.video;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.databinding.RewardVideoActivityBinding;
import com.belrerel.tourist.manager.ad.AntsAdHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台视频广告（每日任务 "ant_daily_task"）：播完后发 2100（ad_id），任务中心据此完成任务
 */
public class RewardVideoActivity extends BaseTitleBarActivity<RewardVideoActivityBinding> {

    private VideoView mVideoView;
    private AntsAd mAd;

    @Override
    protected int getLayout() {
        return R.layout.reward_video_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleBarVisible(false);
        // May be null when no ad is stored under this key; onLoadData checks for that.
        mAd = AntsAdHelper.getAdInfo("ant_daily_task");
        mVideoView = new VideoView(this);
        // The root is stretched to full height so the VideoView added to it fills the screen.
        mDataBind.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((ViewGroup) mDataBind.getRoot()).addView(mVideoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Completion can only fire after onLoadData has started playback, which it does only with
        // a non-null mAd, so mAd is set here.
        mVideoView.setOnCompletionListener(mp -> {
            Map<String, Object> data = new HashMap<>();
            data.put("ad_id", mAd.getAd_id());
            // The payload is a map with the single key ad_id.
            RxBus.get().postEvent(2100, data);
            finish();
        });
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        if (mAd == null) {
            showToast("广告已失效，请稍后再试");
            finish();
            return;
        }
        mVideoView.setVideoPath(mAd.getUrl());
        mVideoView.start();
    }
}
