package com.belrerel.tourist.ui.find;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.NewsWebViewActivityBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.zx.sdk.view.widget.BaseNewsAdView;

import app.base.lib.helper.MessageUtils;
import app.base.lib.event.bean.EventMessage;
import app.client.core.manager.NewsRewardHelper;
import app.ads.sdk.util.LeagueFormatter;
import app.ads.sdk.util.AdReporter;

import java.util.ArrayList;

/**
 * News reading task. It hosts the news view, times reading, and counts distinct articles toward a
 * reward at 3.
 */
public class NewsActivity extends BaseTitleBarActivity<NewsWebViewActivityBinding> {

    private BaseNewsAdView newsAdView;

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
        // With no view the screen closes at once. Later callbacks check newsAdView for null for
        // this case.
        if (newsAdView == null) {
            ToastUtils.showLong("新闻资讯任务加载错误");
            finish();
            return;
        }
        mDataBind.adViewContainer.addView(newsAdView, new FrameLayout.LayoutParams(-1, -1));
        mDataBind.adViewTimer.setTimeUpCallback(time -> onTimeUp(time));
        newsAdView.setListener(new BaseNewsAdView.a_2() {
            @Override
            public void a() {
                mDataBind.adViewTimer.l();
                if (!mDataBind.adViewTimer.a()) {
                    showToast("阅读时长不足20S，无法获得活跃度");
                }
            }

            @Override
            public void b(String outSideId) {
                // This is a static field, so it is set before the timer starts for this scene.
                NewsRewardHelper.sceneCode = "1038";
                mDataBind.adViewTimer.l();
                mDataBind.adViewTimer.o(mDisposable, outSideId);
                ToastUtils.showLong("计时开始，20S后您将获得奖励");
                AdReporter.report("news",
                        "click", newsAdView.getAdInfo(),
                        LeagueFormatter.format(newsAdView.getAdInfo().getLeague()));
            }
        });
    }

    private void onTimeUp(int time) {
        mDataBind.adViewTimer.l();
        newsAdView.a(true);
    }

    @Override
    public void onBackPressed() {
        // When newsAdView.b() returns true the press is consumed and the activity stays open.
        if (newsAdView != null && newsAdView.b()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsAdView != null) {
            newsAdView.c();
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Code 2200 carries an article id. Repeats count once, so reading A, B, A shows "2/3" and
        // asks for 1 more. grantReward runs on every such event once 3 is reached.
        switch (event.getCode()) {
            case 2200:
                String newsId = event.getArticleId();
                if (!newsIds.contains(newsId)) {
                    newsIds.add(newsId);
                }
                int size = newsIds.size();
                mDataBind.progressBar.setProgress(size);
                mDataBind.progressTxt.setText(size + "/" + 3);
                if (size >= 3) {
                    NewsRewardHelper.grantReward(thisActivity);
                } else {
                    MessageUtils.showMessage(thisActivity, "再阅读" + (3 - size) + "篇文章就可以获得奖励了哦", null);
                }
                AdReporter.report("news", "reward",
                        newsAdView.getAdInfo(), LeagueFormatter.format(newsAdView.getAdInfo().getLeague()));
                break;
        }
    }

    /**
     * Pause and resume are forwarded only when the view was created.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newsAdView != null) {
            newsAdView.d();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newsAdView != null) {
            newsAdView.e();
        }
    }

    @Override
    public void onLoadData() {

    }
}
