/*
 * Shows the logged-in user's coin tasks: a sign-in calendar, bound coin info and one portal row
 * for each known key in the map the server returns. onLoadData fetches that map, and
 * onCoinInfoLoaded rebuilds the portals, converts the map to CoinInfo2 and feeds the sign-in
 * adapter. The video task runs startAd, which first asks realCheck when exactly one task remains
 * and the user has not been verified. It then shows a disclaimer and AdManager.showReward with
 * code 2100, and an event with that code reports completion through adVideoComplete and reloads.
 * mRealCheck and mRealChecking are shared by startAd, onRealCheckResult, onEvent and
 * onHiddenChanged.
 */
package com.belrerel.tourist.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.coin.CoinInfo2;
import com.belrerel.tourist.bean.coin.SignInfo;
import com.belrerel.tourist.databinding.ItemMakeCoinPortalBinding;
import com.belrerel.tourist.databinding.MakeCoinFragmentBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.ui.coin.CoinBillActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.scenic.ScenicTabActivity;

import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.zendanor.simplelib.util.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MakeCoinFragment extends BaseStatefulFragment<MakeCoinFragmentBinding> implements View.OnClickListener {

  /**
   * Null until the first successful load; startAd reloads and returns instead of continuing while
   * it is null.
   */
  private CoinInfo2 coinInfo;
  /**
   * Created once with the fragment and reused on every reload; setNewData swaps its list and
   * recomputes today's index.
   */
  private final SignInInfoAdapter signInInfoAdapter = new SignInInfoAdapter(R.layout.item_sign_in_info);
  /**
   * 是否已通过实名验证
   */
  private boolean mRealCheck = false;
  /**
   * True only while a realCheck started by startAd is pending, so a later 40102 event can resume
   * the ad.
   */
  private boolean mRealChecking = false;

  @Override public void initEventAndData() {
    mDataBind.setClick(this);
    // Pull-to-refresh runs the same load as the first display.
    mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);

    mDataBind.signInInfoRecyclerView.setAdapter(signInInfoAdapter);

    onLoadData();
  }


  @Override public void onClick(View v) {
    switch (v.getId()) {
    case R.id.login:
      UserManager.routeLogin(mContext);
      break;

    case R.id.coin_bill_portal:
      Router.turnTo(mContext, CoinBillActivity.class).start();
      break;

    default:
    }
  }

  /**
   * Codes 300 and 900 reload; 900 is also posted by CancellationNextActivity after logout, so the
   * login gate in onLoadData then disables refresh. 2100 is the code startAd hands to
   * AdManager.showReward.
   */
  @Override public void onEvent(CommonEvent msg) {
    super.onEvent(msg);
    switch (msg.getCode()) {
    case 300:
    case 900:
      onLoadData();
      break;
    case 2100:
      onRewardSuc();
      // Runs after onRewardSuc has started the completion request.
      AntsAdHelper.clearAdInfo("ant_daily_task");
      break;
    case 40102:
      // Acts only when this fragment is waiting on its own real-name check; otherwise the event is
      // ignored.
      if (mRealChecking) {
        mRealChecking = false;
        mRealCheck = true;
        showToast("验证成功，正在加载广告资源");
        // mRealCheck is already true, so the delayed startAd skips the real-name branch and goes
        // straight to the disclaimer.
        RxHelper.timerConsumer(300, this::onDelayFinished);
      }
      break;
    default:
    }
  }


  private void onDelayFinished(Long aLong) throws Exception {
    startAd();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      onLoadData();
    } else {
      // 隐藏时取消实名验证等待状态
      mRealChecking = false;
    }
  }

  @Override public void onLoadData() {
    // Logged-out users get no request and no pull-to-refresh; whatever was bound before stays on
    // screen.
    mDataBind.swipeRefresh.setEnabled(UserManager.isLogin());
    if (!UserManager.isLogin()) {
      return;
    }

    addSubscribe(RetrofitHelper.getApis()
      .getCoinInfo2(Collections.emptyMap()) //加载积分任务
      .compose(RxHelper.toMain())
      .subscribe(this::onCoinInfoLoaded, e -> {
        // The spinner is stopped on network errors too, not only in onCoinInfoLoaded.
        mDataBind.swipeRefresh.setRefreshing(false);
        showToast("加载失败，请稍后重试");
      }));
    // This runs at once, before the response arrives, so it rebinds the coinInfo already held.
    mDataBind.invalidateAll();
  }

  private void onCoinInfoLoaded(RespBean<Map<String, Object>> resp) throws Exception {
    if (resp.isCodeFail()) {
      mDataBind.swipeRefresh.setRefreshing(false);
      showToast(resp.getMsg());
      return;
    }
    // Portals are built from the raw map before conversion, so each top-level key maps to at most
    // one row.
    setMakeCoinPortals(resp.getData());
    // Round-trips the map through JSON to get the typed CoinInfo2 used by the binding and startAd.
    coinInfo = JsonHelper.toObject(JsonHelper.toJson(resp.getData()), CoinInfo2.class);

    coinInfo.getCan_sign();

    signInInfoAdapter.setNewData(coinInfo.getSign_list());
    // Scrolls so today sits two items in from the start: if today is index 5, position 3 is
    // scrolled to.
    mDataBind.signInInfoRecyclerView.getLayoutManager().scrollToPosition(signInInfoAdapter.getTodayPosition() - 2);

    mDataBind.setCoinInfo(coinInfo);
    mDataBind.swipeRefresh.setRefreshing(false);
  }

  /**
   * Clears the container and inflates one row per recognised key, in the map's key order; the
   * defaults below belong to the video task row.
   */
  private void setMakeCoinPortals(Map<String, Object> specs) {
    ViewGroup mPortalContainer = mDataBind.portalContainer;
    mPortalContainer.removeAllViews();

    List<String> keys = new ArrayList<>(specs.keySet());
    for (int i = 0; i < keys.size(); i++) {
      String key = keys.get(i);
      Map<String, Object> value = MapUtils.getMap(specs, key, null);
      String total = MapUtils.getString(value, "total", "");
      String finish = MapUtils.getString(value, "finish", "");

      int resId = R.drawable.ic_watch_video;
      String btn = "去完成";
      boolean cardSub = true;
      boolean infoArea = true;
      View.OnClickListener listener = this::onVideoPortalClick;

      switch (key) {
      case "task":
        cardSub = false;
        infoArea = true;
        try {
          int mTotal = Integer.parseInt(total); // 任务总数
          int mFinish = Integer.parseInt(finish); // 任务进度
          // The second button shows only when finish is at least total, e.g. finish "3", total "3"
          // shows it. Text that won't parse leaves it hidden.
          cardSub = mFinish >= mTotal;
        } catch (Exception ignored) {
        }
        btn = "去完成";
        resId = R.drawable.ic_watch_video;
        listener = this::onVideoPortalClick;
        break;
      case "scenic":
        cardSub = false;
        infoArea = false;
        btn = "去买票";
        resId = R.drawable.ic_make_points_scenic_portal;
        listener = this::onScenicPortalClick;
        break;
      case "hotel":
        cardSub = false;
        infoArea = false;
        btn = "去订房";
        resId = R.drawable.ic_make_points_hotel_portal;
        listener = this::onHotelPortalClick;
        break;
      case "share":
        cardSub = false;
        infoArea = false;
        btn = "去推广";
        resId = R.drawable.ssmy_make_coin_label;
        listener = this::onSharePortalClick;
        break;
      case "train":
        cardSub = false;
        infoArea = false;
        btn = "去订票";
        resId = R.drawable.ic_make_points_traffic_portal;
        listener = this::onTrafficPortalClick;
        break;
      case "store":
        cardSub = false;
        infoArea = false;
        btn = "去购物";
        resId = R.drawable.ic_make_points_mall_portal;
        listener = this::onMallPortalClick;
        break;
      default:
        // 未知入口不显示
        continue;
      }
      // Inflated with attach set to true, so the row is already in the container.
      ItemMakeCoinPortalBinding binding = ItemMakeCoinPortalBinding.inflate(getLayoutInflater(), mPortalContainer, true);

      UiHelper.setVisibleElseGone(binding.infoContainer, infoArea);
      binding.icon.setImageResource(resId);
      binding.btn1.setText(btn);
      binding.btn1.setOnClickListener(listener);
      UiHelper.setVisibleElseGone(binding.btn2, cardSub);
      binding.title.setText(MapUtils.getString(value, "title", ""));
      binding.description.setText(MapUtils.getString(value, "desc", ""));
      binding.info2.setText(total + "");
      binding.info1.setText(finish + "");

      // The divider is hidden only on the row whose key is the last one in the map.
      if (i == keys.size() - 1) {
        binding.divider.setVisibility(View.GONE);
      }
    }
  }

  private void onMallPortalClick(View view) {
    ZzConfigs.toWebActivityByUrl(mContext, "mall");
  }

  private void onSharePortalClick(View view) {
    // When the login check returns true, the share screen is not opened.
    if (UserManager.isNotLoginElseTurn(mContext)) {
      return;
    }

    Router.turnTo(mContext, ShareActivity.class).start();
  }

  private void onVideoPortalClick(View view) {
    startAd();
  }

  private void onTrafficPortalClick(View view) {
    ZzConfigs.toWebActivityByUrl(mContext, "traffic");
  }

  private void onHotelPortalClick(View view) {
    ZzConfigs.toWebActivityByUrl(mContext, "hotel");
  }

  private void onScenicPortalClick(View view) {
    Router.turnTo(mContext, ScenicTabActivity.class).start();
  }

  /**
   * Gate order: login check, then a reload if no data yet, then the real-name check on the last
   * task, then the disclaimer and reward ad.
   */
  private void startAd() {
    if (UserManager.isNotLoginElseTurn(mContext)) {
      return;
    }

    if (coinInfo == null) {
      onLoadData();
      return;
    }

    if (!mRealCheck) {
      int total = coinInfo.getTask().getTotalInt();
      int finish = coinInfo.getTask().getFinishInt();
      // Only when exactly one task remains: total 5 and finish 4 send realCheck; total 5 and
      // finish 3 go straight to the disclaimer.
      if (total - finish == 1) {
        //最后一个需要验证是否实名验证
        showProgress();
        // Set before the request so either onRealCheckResult or a 40102 event can resume the ad.
        mRealChecking = true;
        addSubscribe(RetrofitHelper.getApis()
          .realCheck(Collections.emptyMap())
          .compose(RxHelper.toMain())
          .subscribe(this::onRealCheckResult, RxHelper.getHideProgressConsumer(this)));
        return;
      }
    }

    Dialogs.showTaskDisclaimer((BaseActivity) getActivity(), new Runnable() {
      @Override public void run() {
        AdManager.showReward(getActivity(), 2100);
      }
    });
  }

  /**
   * On success it sets the flags and re-enters startAd, which now passes the check; on failure
   * mRealChecking stays true, so a later 40102 event still resumes.
   */
  private void onRealCheckResult(RespBean bean) throws Exception {
    hideProgress();
    if (bean.isCodeSuc()) {
      // 实名验证成功
      mRealChecking = false;
      mRealCheck = true;

      startAd();
    }
  }

  /**
   * Binds SignInfo items into the calendar and records the index of the first item whose day type
   * is "today".
   */
  public static class SignInInfoAdapter extends BaseQuickAdapter<SignInfo, BaseViewHolder> {
    private int todayPosition;

    public SignInInfoAdapter(int layoutResId) {
      super(layoutResId);
    }

    @Override public void convert(BaseViewHolder helper, SignInfo item) {
      View signInInfo = helper.getView(R.id.sign_in_state);
      TextView signInInfoPoints = (TextView) helper.getView(R.id.sign_in_points);
      TextView signInInfoDate = (TextView) helper.getView(R.id.sign_in_date);

      // The state and text are reset on every bind because item views are reused between rows.
      signInInfo.setEnabled(true);
      signInInfo.setSelected(false);

      signInInfoPoints.setText("");
      signInInfoDate.setText(item.getTime());
      switch (item.getDay_type()) {
      case "yesterday":
        // Yesterday looks enabled and selected only when is_sign is 1; otherwise it is disabled.
        signInInfo.setEnabled(item.getIs_sign() == 1);
        signInInfo.setSelected(item.getIs_sign() == 1);
        break;
      case "today":
        // 今日
        signInInfoDate.setText("今天");
        // 今日已签到则选中, 未签到显示加号
        if (item.getIs_sign() == 1) {
          signInInfo.setSelected(true);
        } else {
          signInInfoPoints.setText("+" + item.getCoin());
        }
        break;
      case "tomorrow":
        // 明日显示加号
        signInInfoPoints.setText("+" + item.getCoin());
        break;
      }
    }

    public int getTodayPosition() {
      return todayPosition;
    }

    @Override public void setNewData(@Nullable List<SignInfo> signInfos) {
      if (signInfos == null) {
        signInfos = new ArrayList<>();
      }
      super.setNewData(signInfos);

      // Stops at the first "today" match; a list without one leaves todayPosition unchanged.
      for (int i = 0; i < signInfos.size(); i++) {
        if (signInfos.get(i).getDay_type().equals("today")) {
          todayPosition = i;
          break;
        }
      }

    }
  }

  /**
   * Reports the watched video; the reply goes to onRewardTaskResult.
   */
  public void onRewardSuc() {
    addSubscribe(RetrofitHelper.getApis()
      .adVideoComplete(Collections.emptyMap())
      .compose(RxHelper.toMain())
      .subscribe(this::onRewardTaskResult, RxHelper.getHideProgressConsumer(this)));
  }

  private void onRewardTaskResult(RespBean bean) throws Exception {
    hideProgress();
    // Data is reloaded whatever the reply says, so task counts refresh before the dialog or toast.
    onLoadData();
    // Code "2001" shows the task-complete dialog, other failures show a confirm dialog, and
    // anything else shows a toast with the server message.
    if ("2001".equals(bean.getCode())) {
      //任务完成
      Dialogs.showTaskSuc(mContext, "恭喜你，今日任务已完成", bean.getMsg(), null);
    } else if (bean.isCodeFail()) {
      UiHelper.showConfirmDialog(mContext, bean.getMsg(), null);
    } else {
      UiHelper.showToast(bean.getMsg());
    }
  }

  @Override public int getLayoutId() {
    return R.layout.make_coin_fragment;
  }

}
