/*
 * Task center page that fetches task info and drives the daily reward-ad flow. It renders
 * exchangeable tasks, in-progress tasks, ad-watch progress and rules from that info. onLoadData
 * stores the response in mBean and updateInfo redraws the views from it, so handlers that change
 * server state reload afterwards. The start button chosen in initEventAndData routes by
 * today_task_times to a server-chosen ad, a real-person check, or a disclaimer followed by an SDK
 * reward ad; completion comes back through onEvent code 2100 and is reported to adVideoComplete.
 * The finish timestamp that updateAdStep writes to PrefHelper decides in onResume whether the
 * reward ad is preloaded.
 */
package com.belrerel.tourist.ui.present;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.ui.adapter.DataBindQuickAdapter;
import com.zendanor.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.task.TaskInfo;
import com.belrerel.tourist.databinding.TaskCenterActivityBinding;
import com.belrerel.tourist.databinding.TaskListItemBinding;
import com.belrerel.tourist.databinding.TaskPager1Binding;
import com.belrerel.tourist.databinding.TaskPager2Binding;
import com.belrerel.tourist.databinding.TaskPager2ItemBinding;
import com.belrerel.tourist.manager.AdapterHelper;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.ad.EventHelper;
import com.belrerel.tourist.ui.common.AbstractViewPagerAdapter;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.video.RewardVideoActivity;

import ad.league.util.AdLogger;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.business.Dialogs;
import com.blankj.utilcode.util.TimeUtils;
import com.zendanor.simplelib.core.PrefHelper;
import com.belrerel.tourist.utils.GuideHelper;
import com.belrerel.tourist.view.component.SimpleComponent;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.core.RxHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCenterActivity extends BaseTitleBarActivity<TaskCenterActivityBinding> implements View.OnClickListener {

    public ViewPager mViewPager;
    public AbstractViewPagerAdapter mAdapter;
    public TaskPager1Binding mPager1Bind;
    public TaskPager2Binding mPager2Bind;
    public View mPager3;
    public RecyclerView mPage3Recycler;
    public StatefulBindQuickAdapter<TaskInfo.RecordItem> mPage3Adapter;
    /**
     * Key prefix; the user id is appended so each account keeps its own last-finish timestamp,
     * written in updateAdStep and read in preloadRewardIfTaskNotFinish.
     */
    public static final String KEY_TASK_FINISH_DATE = "TASK_FINISH_DATE";
    /**
     * Latest task info from onTaskInfoLoaded; it is null until the first successful load, and
     * while it is null onClick reloads instead of acting.
     */
    public TaskInfo mBean;
    /**
     * Set by a successful realCheck response or by event 40102; once it is true, the
     * today_task_times == 4 branch in onClick is skipped and the disclaimer flow runs.
     */
    public boolean mRealCheck;
    /**
     * Reassigned for every task item in updatePage1, so after a render it holds the last item's
     * binding.
     */
    public TaskListItemBinding binding;
    /**
     * Null until initEventAndData picks start_ad or task_look; realCheck success and event 40102
     * restart the flow by clicking it.
     */
    public View startAdBtn = null;

    @Override
    public int getLayout() {
        return R.layout.task_center_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleBarVisible(false);

        AppHelper.transStatus(getWindow());

        mDataBind.setClick(this);
        mViewPager = mDataBind.pager;
        // initPager must run first because initAdapter reads the roots of both pager bindings.
        initPager();
        initAdapter();

        // The load is asynchronous, so mBean is still null while the buttons below are set up.
        onLoadData();
        checkAuth();

        // With the switch at "1", start_ad is the entry and task_look is invisible but keeps its
        // space; otherwise start_ad is disabled and task_look is shown. Both ids reach the same
        // onClick case.
        if ("1".equals(ZzConfigs.getClientConf().getAd_task_switch())){
            startAdBtn = mDataBind.startAd;
            mDataBind.startAd.setEnabled(true);
            mDataBind.taskLook.setVisibility(View.INVISIBLE);
        }else {
            startAdBtn = mDataBind.taskLook;
            mDataBind.startAd.setEnabled(false);
            mDataBind.taskLook.setVisibility(View.VISIBLE);
        }

    }

    private void checkAuth() {
        // Logged-out users get no prompt; only logged-in users without auth are offered the way to
        // the user info page.
        if (UserManager.notLogin()){
            return;
        }

        if (!UserManager.getUserBean().getIsAuth()) {
            UiHelper.showConfirmActionDialog(mContext,"您还没有实名认证，无法开启任务，是否前往认证？", (d,i)->goToUserInfo(d, i));
        }
    }

    private void goToUserInfo(DialogInterface d, int i) {
        Router.turnTo(mContext, UserInfoActivity.class).start();
        // Finishing here means returning from the user info page does not land back on this page.
        finish();
    }

    @Override
    public void onLoadData() {
        showProgress();
        // On success, onTaskInfoLoaded hides the progress; errors go to the consumer from
        // RxHelper.getHideProgressConsumer.
        addSubscribe(RetrofitHelper.getApis().taskInfo().compose(RxHelper.toMain()).subscribe((bean)->{
            onTaskInfoLoaded(bean);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    private void onTaskInfoLoaded(RespBean<TaskInfo> bean) throws Exception {
        hideProgress();
        // On a failed code the message is toasted and mBean keeps its previous value, so the views
        // stay as they were.
        if (bean.isCodeFail()){
            showToast(bean.getMsg());
            return;
        }

        mBean = bean.getData();
        updateInfo();
    }

    private void initAdapter() {
        // Tab names pair with the two pages by index.
        List<View> pageList = Arrays.asList(mPager1Bind.getRoot(), mPager2Bind.getRoot());
        List<String> tabNames = Arrays.asList("兑换奖励", "进行中奖励");
        mAdapter = new AbstractViewPagerAdapter(pageList, tabNames);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(4);
        mDataBind.tabLayout.setViewPager(mViewPager);
        mDataBind.tabLayout.onPageSelected(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void initPager() {
        mPager1Bind = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_pager_1, mViewPager, false);
        mPager2Bind = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_pager_2, mViewPager, false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.start_ad:
            case R.id.task_look:
                // Without task info the click only starts a reload, and the user has to click
                // again after the data arrives.
                if (mBean == null) {
                    onLoadData();
                    return;
                }
                //还没有兑换
                if (CollectionHelper.isEmpty(mBean.getTask_ing())) {
                    UiHelper.showConfirmDialog(mContext,"您还没有兑换奖励", null);
                    return;
                }

                // Trace: with 3 views today, the server-chosen ad is loaded. With 4 views and no
                // check yet, realCheck runs, and on success it clicks startAdBtn again, which now
                // passes the mRealCheck test and reaches the disclaimer. Any other count goes
                // straight to the disclaimer.
                if (mBean.getToday_task_times() == 3) {
                    loadTaskTarget();
                } else if (!mRealCheck && mBean.getToday_task_times() == 4) {
                    realCheck();
                } else {
                    Dialogs.showTaskDisclaimer(this, () -> {
                        startRewardAd();
                    });
                }

                break;
            case R.id.task_rule:
                // showContent is the state before the toggle: hidden content gets the up icon and
                // is made visible, while visible content gets the down icon and becomes gone.
                boolean showContent = (mDataBind.taskRuleContent.getVisibility() == View.VISIBLE);
                int drawable = !showContent ? R.drawable.task_sign_up : R.drawable.task_sign_down;
                Drawable image = getResources().getDrawable(drawable);
                mDataBind.taskRule.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null);
                UiHelper.setVisibleElseGone(mDataBind.taskRuleContent, !(mDataBind.taskRuleContent.getVisibility() == View.VISIBLE));
                break;
        }
    }

    private void startRewardAd() {
        EventHelper.reportEvent("task_center_start_ad"); // 统计事件，点击观看广告视频按钮
        // Both calls pass 2100, the same code that onEvent handles as the ad-completion event.
        if (mBean.is_complete_task()) {
            AdManager.preloadAndShowReward(thisActivity, 2100);
        } else {
            AdManager.showReward(thisActivity, 2100);
        }
    }

    public void realCheck() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().realCheck(Collections.emptyMap()).compose(RxHelper.toMain()).subscribe((bean)->{
            onRealCheckResult(bean);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    private void onRealCheckResult(RespBean<String> bean) throws Exception {
        hideProgress();
        // The assignment inside the condition stores the success flag, so a failed check leaves
        // mRealCheck false and the next click at 4 views runs the check again.
        if (mRealCheck = bean.isCodeSuc()) {
            //如果验证成功，再触发一次开始按钮
            startAdBtn.performClick();
        }
    }

    private void onAdRewardReported(RespBean bean) throws Exception {
        hideProgress();
        // Code "2001" marks today's task done: the done dialog is shown, the data reloads and
        // RxBus event 3020 is posted. Any other code shows a confirm dialog when isCodeFail and a
        // toast otherwise, and reloads as well.
        if ("2001".equals(bean.getCode())) {
            AdLogger.log("今日看广告任务已经完成");
            EventHelper.reportEvent("task_complete"); // 统计事件，每日任务完成
            Dialogs.showTaskSuc(mContext,"恭喜你，今日奖励已完成",bean.getMsg(),null);
            onLoadData();
            RxBus.get().postEvent(3020);
        } else {
            if (bean.isCodeFail()) {
                UiHelper.showConfirmDialog(mContext,bean.getMsg(),null);
            } else {
                UiHelper.showToast(bean.getMsg());
            }
            onLoadData();
        }
    }

    private void onAdFullPlayComplete(Object playComplete) {
        // The event data must be a non-null Map, which is passed unchanged as the parameter map of
        // adVideoComplete; each rejection shows a different toast so the two cases can be told
        // apart.
        if (playComplete == null) {
            UiHelper.showToast("完成广告奖励数据异常，请稍候再试");
            return;
        }

        if (!(playComplete instanceof Map)) {
            UiHelper.showToast("完成广告奖励数据异常，请稍候再试1");
            return;
        }

        addSubscribe(RetrofitHelper.getApis().adVideoComplete((Map<String, Object>) playComplete).compose(RxHelper.toMain()).subscribe((bean)->{
            onAdRewardReported(bean);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    private void loadTaskTarget() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().dailyTaskTarget(Collections.emptyMap()).compose(RxHelper.toMain()).subscribe((s)->{
            onTaskTargetLoaded(s);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    private void onTaskTargetLoaded(RespBean<AntsAd> s) throws Exception {
        hideProgress();
        if (s.isCodeFail()) {
            showToast(s.getMsg());
        } else {
            // An ad_id of 0 or below means there is no ad slot, so the flow falls back to the SDK
            // reward ad with code 2100.
            if (s.getData().getAd_id() <= 0) {
              //兼容没有广告位的情况
                AdManager.showReward(thisActivity, 2100);
            }  else {
                AntsAd adInfo = s.getData();
                // Stored under "ant_daily_task"; the 2100 event handler clears that key after
                // reporting.
                AntsAdHelper.setAdInfo(adInfo, "ant_daily_task");
                // Display type "video" opens RewardVideoActivity; any other type routes through
                // RouterHelper using the ad's display value.
                if ("video".equals(adInfo.getDisplay_type())) {
                    Router.turnTo(mContext, RewardVideoActivity.class).start();
                } else {
                    RouterHelper.router(thisActivity, adInfo.getDisplay());
                }
            }

        }
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);

        switch (event.getCode()) {
            case 970:
                onLoadData();
                break;
            case 2100: //任务广告完成事件了
                // The report comes first and the stored ad info is cleared next, and the clear
                // happens even when the data fails the checks in onAdFullPlayComplete.
                onAdFullPlayComplete(event.getData());
                AntsAdHelper.clearAdInfo("ant_daily_task");
                break;
            case 980:
                loadTaskTarget2();
                break;
            case 40102:
                mRealCheck = true;
                showToast("验证成功，正在加载广告资源");
                // clickStartAd runs once the 300 timer from RxHelper.timerConsumer fires, and it
                // re-enters onClick with mRealCheck already true.
                RxHelper.timerConsumer(300,(l)->{
                    clickStartAd(l);
                });
                break;

        }
    }

    private void clickStartAd(Long l) throws Exception {
        startAdBtn.performClick();
    }

    private void loadTaskTarget2() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getAdDailyTaskTarget2(Collections.emptyMap()).compose(RxHelper.toMain()).subscribe((s)->{
            onTaskTarget2Loaded(s);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    private void onTaskTarget2Loaded(RespBean<AntsAd> s) throws Exception {
        hideProgress();
        if (s.isCodeFail()) {
            showToast(s.getMsg());
        } else {
            // Unlike onTaskTargetLoaded, an ad_id of 0 or below does nothing here, with no
            // fallback reward ad.
            if (s.getData().getAd_id() > 0) {
                AntsAd adInfo = s.getData();
                AntsAdHelper.setAdInfo(adInfo, "ant_daily_task");
                if ("video".equals(adInfo.getDisplay_type())) {
                    Router.turnTo(mContext, RewardVideoActivity.class).start();
                } else {
                    RouterHelper.router(thisActivity, adInfo.getDisplay());
                }
            }
        }
    }

    private void confirmFetchTask(TaskInfo.ListBean bean, DialogInterface d, int i) {
        fetchTask(bean);
    }

    private void onTaskFetched(RespBean<Object> bean) throws Exception {
        hideProgress();
        if (bean.isCodeSuc()) {
            // The reload runs from the success dialog's callback, not right away, while RxBus
            // event 3020 is posted immediately.
            Dialogs.showTaskSuc(mContext,bean.getMsg(),"",()->{
                this.onLoadData();
            });
            RxBus.get().postEvent(3020);
            return;
        }

        showToast(bean.getMsg());
    }

    private void loadRecord(int page) {
        Map<String, String> q = new HashMap<>();
        q.put("page", String.valueOf(page));
        // Page numbers are sent as strings; request errors switch mPage3Adapter's view state
        // through RxHelper.getSwitchErrorConsumer.
        addSubscribe(RetrofitHelper.getApis().taskRecord(q).compose(RxHelper.toMain()).subscribe((t)->{
            onRecordLoaded(page, t);
        }, RxHelper.getSwitchErrorConsumer(mPage3Adapter::setViewState)));
    }

    private void onRecordLoaded(int page, PageRespBean<TaskInfo.RecordItem> pageRespBean) throws Exception {
        if (pageRespBean.isCodeFail()) {
            AdapterHelper.showLoadFail(mPage3Recycler, page, pageRespBean);
            return;
        }

        mPage3Adapter.solveData(pageRespBean.getList(), page, pageRespBean.getPageInfo().getCountPage());
    }

    public void fetchTask(TaskInfo.ListBean bean) {
        showProgress();
        Map<String, String> q = new HashMap<>();
        q.put("task_id", String.valueOf(bean.getTask_id()));
        addSubscribe(RetrofitHelper.getApis().fetchTask(q).compose(RxHelper.toMain()).subscribe((s)->{
            onTaskFetched(s);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from randomLayout is swallowed, so the preload below still runs on every
        // resume.
        try{
            mDataBind.startAd.randomLayout();
        }catch (Exception e){
            
        }
        preloadRewardIfTaskNotFinish();
    }

    /**
     * 任务未完成，且需要观看广告视频，则提前加载广告资源和视频资源
     */
    private void preloadRewardIfTaskNotFinish() {
        // The default of 0 is never today, so a user with no stored finish date gets the preload;
        // once updateAdStep stores today's time, the preload stops until the date changes.
        Long lastFinishDate = PrefHelper.getLong(KEY_TASK_FINISH_DATE + UserManager.getUserId(), 0L);
        if (!TimeUtils.isToday(lastFinishDate)) {
            AdManager.preloadRewardOnly(thisActivity, 2100);
        }
    }

    private void updateInfo() {
        updatePage1();
        updatePage2();
        updateAdStep();

        mDataBind.taskRuleContent.setText(Html.fromHtml(mBean.getTask_rule()));
        mDataBind.needWatchCountTv.setText("观看" + mBean.getNeed_task_times() + "个广告视频");

        // The rule header is set to gone after every load, whatever the rule text is.
        UiHelper.setVisibleElseGone(mDataBind.taskRule, false);

        // Posting to the content view defers the guide check until the items added by updatePage1
        // are laid out, and scheduleGuideCheck adds a further 200 timer delay; the exchange guide
        // is checked before the start-video guide.
        mPager1Bind.content.post(() -> {
            scheduleGuideCheck();
        });
    }

    private void scheduleGuideCheck() {
        RxHelper.timerConsumer(200, (tick) -> checkGuides(tick));
    }

    private void checkGuides(Long aLong) throws Exception {
        checkGuideExchange();
        checkGuideStartVideo();
    }

    /**
     * 还没兑换到10米也的情况
     * 提示兑换
     */
    public void checkGuideExchange() {
        // Guard chain: the user is authenticated, coin_float is exactly 10, there is no
        // in-progress task, at least one task item is rendered, and the "task_step2" first-time
        // flag holds; if any one fails, the guide is skipped.
        if(!UserManager.getUserBean().getIsAuth()){
            return;
        }

        //未兑换到10米
        if (UserManager.getUserBean().getCoin_float() != 10) {
            return;
        }
        //已经兑换过
        if (CollectionHelper.isNotEmpty(mBean.getTask_ing())) {
            return;
        }

        // The guide targets the exchange_task view inside the first item in content, which holds
        // the type-1 tasks.
        final View itemView = mPager1Bind.content.getChildAt(0);
        if (itemView == null) return;

        // The guide shows only while PrefHelper.isFirstTimes reports true for this key.
        if (!PrefHelper.isFirstTimes("task_step2")){
            return;
        }

        itemView.findViewById(R.id.exchange_task).post(() -> {
            showExchangeGuide(itemView);
        });
    }

    private void showExchangeGuide(View itemView) {
        SimpleComponent textTip = new SimpleComponent();
        textTip.setContent("先领取推广奖励");
        GuideHelper.showCircleGuideView(thisActivity, 25, itemView.findViewById(R.id.exchange_task), textTip);
    }

    /**
     * 还没开始观看和没完成的情况下
     * 提示开启观看
     */
    public void checkGuideStartVideo() {
        if(!UserManager.getUserBean().getIsAuth()){
            return;
        }

        // These guards require coin_float 0 and exactly one in-progress task, so in the combined
        // check below only today_task_times == 0 adds a new condition.
        if (UserManager.getUserBean().getCoin_float() != 0) {
            return;
        }
        if (mBean.getTask_ing().size() != 1) {
            return;
        }

        boolean isNotFinist = mBean.getToday_task_times() == 0 && CollectionHelper.isNotEmpty(mBean.getTask_ing()) && UserManager.getUserBean().getCoin_float() == 0;
        if (isNotFinist) {
            if (!PrefHelper.isFirstTimes("task_step3")){
                return;
            }

            mDataBind.taskLook.post(() -> {
                showTaskLookGuide();
            });
        }
    }

    private void showTaskLookGuide() {
        SimpleComponent textTip = new SimpleComponent();
        textTip.setContent("完成每日奖励，获得门票奖励");
        GuideHelper.showCircleGuideView(thisActivity, 14, mDataBind.taskLook, textTip);
    }

    /**
     * 更新任务1的内容
     */
    public void updatePage1() {
        // Both containers are cleared first so repeated loads do not stack duplicate items.
        mPager1Bind.content.removeAllViews();
        mPager1Bind.content2.removeAllViews();
        List<TaskInfo.ListBean> tasks = mBean.getTask_list();
        for (int i = 0; i < tasks.size(); i++) {
            LinearLayout layout = mPager1Bind.content;
            final TaskInfo.ListBean bean = tasks.get(i);

            // Type 1 goes to content and type 2 goes to content2; an item of any other type is
            // inflated and bound but never added.
            switch (bean.getType()){
                case 1:
                    layout = mPager1Bind.content;
                    break;
                case 2:
                    layout = mPager1Bind.content2;
                    break;
            }

            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_list_item, layout, false);
            binding.setBean(tasks.get(i));
            // bean is captured per iteration, so each item's click acts on its own task.
            binding.setClick(v -> onTaskItemClick(bean, v));

            switch (bean.getType()){
                case 1:
                    mPager1Bind.content.addView(binding.getRoot());
                    break;
                case 2:
                    mPager1Bind.content2.addView(binding.getRoot());
                    break;
             }
        }
    }

    private void onTaskItemClick(TaskInfo.ListBean bean, View v) {
        // Without auth the user is sent to the user info page, and this page stays open, unlike in
        // goToUserInfo.
        if (!UserManager.getUserBean().getIsAuth()) {
            showToast("您还没有完成实人认证");
            Router.turnTo(mContext, UserInfoActivity.class).start();
            return;
        }
        // The message comes from client config; only "确定" calls fetchTask, and "取消" has no
        // listener.
        UiHelper.showChoiceDialog(mContext,
                ZzConfigs.getClientConf().getTask_fetch_tip(),
                Pair.create("确定", (DialogInterface.OnClickListener) (d, i) -> confirmFetchTask(bean, d, i)),
                Pair.create("取消", null));
    }

    /**
     * 更新任务2的内容
     */
    public void updatePage2() {
        mPager2Bind.setBean(mBean);
        mPager2Bind.content.removeAllViews();
        // One item per in-progress task, added in list order after the container is cleared.
        List<TaskInfo.IngBean> list = mBean.getTask_ing();
        for (int i = 0; i < list.size(); i++) {
            TaskPager2ItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_pager2_item, null, false);
            binding.setBean(list.get(i));
            mPager2Bind.content.addView(binding.getRoot());
        }
    }

    /**
     * 更新广告观看步骤
     */
    private void updateAdStep() {
        // A complete task also stores the current time under the per-user key. Otherwise progress
        // is shown, for example 2 of 5 views gives "(未完成 2/5)".
        if (mBean.is_complete_task()) {
            mDataBind.taskStatus.setText("(已完成) ");
            mDataBind.taskStatus.setTextColor(UiHelper.getColor(R.color.green_primary));
            PrefHelper.putLong(KEY_TASK_FINISH_DATE + UserManager.getUserId(), System.currentTimeMillis());
        } else {
            mDataBind.taskStatus.setText("(未完成 " + mBean.getToday_task_times() + "/" + mBean.getNeed_task_times() + ")");
        }
    }

    private void updatePage3() {
        mPage3Recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mPage3Recycler.setAdapter(mPage3Adapter = new StatefulBindQuickAdapter<TaskInfo.RecordItem>(R.layout.task_pager3_item, null) {
            @Override
            public void loadPageData(int page) {
                TaskCenterActivity.this.loadRecord(page);
            }

            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder holder, TaskInfo.RecordItem item) {
                holder.getBinding().setVariable(1, item);
            }
        });

        mPage3Recycler.setAdapter(mPage3Adapter);
        mPage3Adapter.bindToRecyclerView(mPage3Recycler);

        // task_record is loaded as page 1, with a total of 3 pages when it has more than 10
        // records and 1 otherwise, e.g. 12 records give 3 and 10 give 1.
        mPage3Adapter.solvePageData(mBean.getTask_record(), 1, mBean.getTask_record().size() > 10 ? 3 : 1);
    }

}
