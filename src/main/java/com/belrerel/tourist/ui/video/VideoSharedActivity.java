/*
 * Plays one video given by the Vid extra: initEventAndData adds a full-screen VideoView and then
 * calls onLoadData, which fetches the video's details by vid and hands them to onVideo to set the
 * title and start playback. The title reads 视频 until the details arrive.
 */
package com.belrerel.tourist.ui.video;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.VideoShareActivityBinding;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享来的视频（extra Vid）：取视频详情并播放
 */
public class VideoSharedActivity extends BaseTitleBarActivity<VideoShareActivityBinding> {

    private VideoView mVideoView;

    @Override
    protected int getLayout() {
        return R.layout.video_share_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("视频");
        mVideoView = new VideoView(this);
        // Root height is set to fill the screen so the added VideoView, itself MATCH_PARENT, takes
        // the whole page.
        mDataBind.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((ViewGroup) mDataBind.getRoot()).addView(mVideoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must come after the VideoView exists, since onVideo uses it.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        Map<String, String> params = new HashMap<>();
        params.put("vid", getIntent().getStringExtra("Vid"));
        // Errors hide the progress through the shared consumer; onVideo hides it itself on every
        // reply.
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getVideoDetail(params)
                .compose(RxHelper.toMain())
                .subscribe(this::onVideo, RxHelper.getHideProgressConsumer(this)));
    }

    private void onVideo(RespBean<VideoListBean> resp) {
        // Hidden before the code check so a failed reply does not leave the progress showing.
        hideProgress();
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        setTitleText(resp.getData().getTitle());
        mVideoView.setVideoPath(resp.getData().getUrl());
        mVideoView.start();
    }
}
