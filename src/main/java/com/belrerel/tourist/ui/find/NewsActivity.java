/*
 * Screen for a news-reading task. It embeds a news view from AdManager and times the reading of
 * each selected article. It counts distinct article ids from 2200 events toward a goal of 3, then
 * completes the energy task. The view's lifecycle is forwarded to it. If no view is available the
 * screen finishes at once, which is why the back, destroy, pause and resume paths check for null.
 */
package com.belrerel.tourist.ui.find;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.NewsWebViewActivityBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.zx.sdk.view.widget.BaseNewsAdView;

import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.belrerel.tourist.manager.EnergyHelper;
import ad.league.util.AdReporter;

import java.util.ArrayList;

public class NewsActivity extends BaseTitleBarActivity<NewsWebViewActivityBinding> {

    private BaseNewsAdView newsAdView;

    /**
     * Holds the distinct article ids read during this activity's lifetime and is never cleared.
     */
    private final ArrayList<String> newsIds = new ArrayList<>();
    private boolean clearHistory = false;

    @Override
    public int getLayout() {
        return R.layout.news_web_view_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleText("新闻资讯任务");
        newsAdView = AdManager.getNewsView(this);
        if (newsAdView == null) {
            ToastUtils.showLong("新闻资讯任务加载错误");
            finish();
            return;
        }
        // -1 is MATCH_PARENT, so the news view fills the container in both directions.
        mDataBind.adViewContainer.addView(newsAdView, new FrameLayout.LayoutParams(-1, -1));
        mDataBind.adViewTimer.setTimeUpCallback(time -> onTimeUp(time));
        newsAdView.setListener(new BaseNewsAdView.NewsAdListener() {
            @Override
            public void onExit() {
                // The timer is stopped on exit, and the toast appears only if the required reading
                // time was not reached.
                mDataBind.adViewTimer.stop();
                if (!mDataBind.adViewTimer.isTimeUp()) {
                    showToast("阅读时长不足20S，无法获得活跃度");
                }
            }

            @Override
            public void onContentSelected(String outSideId) {
                // The shared energy type is set before timing begins, and the timer restarts for
                // each article selected, tagged with its outSideId.
                EnergyHelper.mEnergyType = "1038";
                mDataBind.adViewTimer.stop();
                mDataBind.adViewTimer.start(mDisposable, outSideId);
                ToastUtils.showLong("计时开始，20S后您将获得奖励");
                AdReporter.report("news",
                        "click", newsAdView.getAdInfo(),
                        newsAdView.getAdInfo().getLeague());
            }
        });
    }

    private void onTimeUp(int time) {
        mDataBind.adViewTimer.stop();
        // Once the time is up, the timer stops and the news view is marked visible to the user.
        newsAdView.setUserVisible(true);
    }

    @Override
    public void onBackPressed() {
        // When newsAdView.isBackHandled() returns true the press is consumed and the activity stays open.
        if (newsAdView != null && newsAdView.isBackHandled()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsAdView != null) {
            newsAdView.destroy();
        }
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);
        // Code 2200 carries an article id. Repeats count once, so reading A, B, A shows "2/3" and
        // asks for 1 more. doneEnergyTask runs on every such event once 3 is reached.
        switch (event.getCode()) {
            case 2200:
                String newsId = (String) event.getData();
                if (!newsIds.contains(newsId)) {
                    newsIds.add(newsId);
                }
                int size = newsIds.size();
                // The bar receives the raw distinct count, from 1 up to the number of distinct
                // ids, and is not clamped at 3.
                mDataBind.progressBar.setProgress(size);
                mDataBind.progressTxt.setText(size + "/" + 3);
                if (size >= 3) {
                    EnergyHelper.doneEnergyTask(this);
                } else {
                    UiHelper.showConfirmDialog(thisActivity, "再阅读" + (3 - size) + "篇文章就可以获得奖励了哦", null);
                }
                // A reward report is sent for every 2200 event, including repeated ids and counts
                // below the goal.
                AdReporter.report("news", "reward",
                        newsAdView.getAdInfo(), newsAdView.getAdInfo().getLeague());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (newsAdView != null) {
            newsAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newsAdView != null) {
            newsAdView.resume();
        }
    }

    /**
     * Nothing is fetched here because all content comes from the embedded news view.
     */
    @Override
    public void onLoadData() {

    }
}
