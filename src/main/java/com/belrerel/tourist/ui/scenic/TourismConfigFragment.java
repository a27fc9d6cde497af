/*
 * Drives a tourism home screen: setup builds the portal grid, the mall recommendation grid, the
 * scenic project list and a placeholder banner, then calls onLoadData. When ZzConfigs already
 * holds index info, onLoadData runs updateInfo (rate, banner, live list, version check, scenic
 * binding) and posts event 40001. Otherwise it sets a state on mFieldStateLayout and asks
 * BusinessHelper to load the info, continuing in onNetworkStateResult. Event 40001 fills the
 * marquee, mall items and projects from the shared ZzConfigs state. Network replies arrive through
 * subscriptions registered with addSubscribe, and clicks go through onClick or per-list handlers
 * to other screens, the QR scanner or the live SDK.
 */
package com.belrerel.tourist.ui.scenic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.ui.adapter.DataBindQuickAdapter;
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.zendanor.simplelib.view.state.field.FieldStateLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.find.BannerBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.home.MallRecommendBean;
import com.belrerel.tourist.bean.home.Project;
import com.belrerel.tourist.bean.live.LiveHot;
import com.belrerel.tourist.databinding.TourismConfigFragmentBinding;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.holder.GlideBannerLoader;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.belrerel.tourist.view.GridOffsetItemDecoration;
import com.stay4it.banner.Banner;
import com.x.livelibrary.LiveSdk;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.holder.BaseViewHolder;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.AppUpdateManager;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.ImageHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.ui.adapter.CommonAdapter;
import com.belrerel.tourist.utils.BitmapUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Triple;

public class TourismConfigFragment extends BaseStatefulFragment<TourismConfigFragmentBinding> implements View.OnClickListener {
    /**
     * Created empty in initMallAdapter; items arrive only through updateMallRecommend's
     * setNewData.
     */
    public DataBindQuickAdapter<MallRecommendBean> mMallAdapter;
    public DataBindQuickAdapter<Project> mProjectAdapter;
    /**
     * Serves as the mall adapter's empty view and as the load or error indicator driven by
     * onLoadData and onNetworkStateResult. It must exist before onLoadData runs, which is why
     * initEventAndData calls initMallAdapter first.
     */
    public FieldStateLayout mFieldStateLayout;

    /**
     * On a failed code only the message is shown and the live section keeps its current state. On
     * success an empty list hides the section; otherwise it is shown and rewired.
     */
    private void handleLiveResponse(RespBean respBean) throws Exception {
        if (respBean.isCodeFail()) {
            showToast(respBean.getMsg());

        } else {
            LiveHot liveHot = (LiveHot) respBean.getData();
            if (CollectionHelper.isEmpty(liveHot.getList())) {
                mDataBind.liveContainer.setVisibility(View.GONE);
            } else {
                mDataBind.liveContainer.setVisibility(View.VISIBLE);
                mDataBind.liveMore.setOnClickListener(v -> {
                    openLiveWebUrl(liveHot, v);
                });

                // Rebinding on every reply is harmless because setOnClickListener replaces the
                // earlier listener.
                mDataBind.refreshLiveHot.setOnClickListener(this::onRefreshLiveClick);
                // A new adapter is built on each reply, so a refresh swaps out the old list rather
                // than merging into it.
                DataBindQuickAdapter adapter = new DataBindQuickAdapter<LiveHot.Live>(R.layout.tourism_live_item, liveHot.getList()) {
                    @Override
                    public void convert(DataBindViewHolder helper, LiveHot.Live item) {
                        // data-binding variable id of the live item
                        helper.getBinding().setVariable(11, item);
                    }
                };
                adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    // The click handler reads the item from this same adapter, so positions always
                    // match the list it shows.
                    onLiveItemClick(adapter, baseQuickAdapter, view, position);
                });
                mDataBind.liveRecycler.setAdapter(adapter);
            }
        }
    }

    private void openLiveWebUrl(LiveHot liveHot, View v) {
        RouterHelper.router(getActivity(), liveHot.getWeb_url());
    }

    private void onRefreshLiveClick(View view) {
        updateLive();
    }

    /**
     * Position indexes the list passed to initBanner. Only banners whose type is "2" are routed
     * and reported as ad clicks; taps on any other type do nothing.
     */
    private void onBannerItemClick(List<BannerBean> banners, int position) {
        BannerBean b = banners.get(position);
        if (b.getType().equals("2")) {
            RouterHelper.router(getActivity(), b.getUrl());
            AntsAdHelper.adClicked(b.getAd_id());
        }
    }

    private void stopRefreshing() {
        mDataBind.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Pull-to-refresh reloads only the live list. The spinner is stopped after a fixed 1000 ms
     * whether or not the request has finished.
     */
    private void onSwipeRefresh() {
        updateLive();
        mDataBind.swipeRefreshLayout.postDelayed(this::stopRefreshing, 1000L);
    }

    private void initMallAdapter() {
        // Three columns per row.
        mDataBind.mallRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBind.mallRecycler.setNestedScrollingEnabled(false);
        // Starts with null data, so the empty view is shown until updateMallRecommend supplies
        // items.
        mMallAdapter = new DataBindQuickAdapter<MallRecommendBean>(R.layout.tourism_mall_item, null) {
            @Override
            public void convert(DataBindViewHolder helper, MallRecommendBean item) {
                // data-binding variable id of the mall item
                helper.getBinding().setVariable(1, item);
                ImageHelper.loadImageRound((ImageView) helper.getView(R.id.image), item.getSku_img(), 12);
                // When tag_energy is 1 the name is shown with a badge image in front of its text;
                // any other value shows the plain name.
                if (item.getTag_energy() == 1) {
                    Bitmap bmp = BitmapFactory.decodeResource(TourismConfigFragment.this.getContext().getResources(), R.mipmap.ic_zhyd);
                    bmp = BitmapUtils.resize(bmp, (int) (47), (int) (4));
                    ImageSpan imgSpan = new ImageSpan(TourismConfigFragment.this.getContext(), bmp);
                    SpannableString spanString = new SpannableString(item.getSku_name());
                    // The span covers characters 0 to 1, so the badge is drawn in place of the
                    // name's first character.
                    spanString.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.<TextView>getView(R.id.tv_name).setText(spanString);
                } else {
                    helper.<TextView>getView(R.id.tv_name).setText(item.getSku_name());
                }
            }
        };
        mMallAdapter.bindToRecyclerView(mDataBind.mallRecycler);
        // This sets the adapter library's default load-more view rather than a setting on this
        // adapter alone.
        LoadMoreModuleConfig.setDefLoadMoreView(new SimpleLoadMoreView());
        mFieldStateLayout = new FieldStateLayout(mContext, UiHelper.dp2px(180));
        // The state layout doubles as the empty view, so its loading and error states appear
        // inside the mall grid.
        mMallAdapter.setEmptyView(mFieldStateLayout);
        mMallAdapter.setHeaderWithEmptyEnable(true);

        mMallAdapter.setOnItemClickListener((adapter, view, position) -> onMallItemClick(adapter, view, position));
        // Reload from the state layout repeats the whole onLoadData path.
        mFieldStateLayout.setReloadListener(this::onReloadClick);
        // Rows are spaced 5 dp apart both ways, and the first row gets no top offset.
        mDataBind.mallRecycler.addItemDecoration(new GridOffsetItemDecoration(1)
                .setHideFirstRowTopOffset(true)
                .setVerticalItemOffsets(UiHelper.dp2px(5))
                .setHorizontalItemOffsets(UiHelper.dp2px(5))
        );

    }

    private void initProjectAdapter() {
        mProjectAdapter = new DataBindQuickAdapter<Project>(R.layout.home_scenic_project_item) {
            @Override
            public void convert(DataBindViewHolder helper, Project item) {
                // data-binding variable id of the scenic project item
                helper.getBinding().setVariable(13, item);
            }
        };
        mDataBind.scenicProjectRecyclerView.setAdapter(mProjectAdapter);
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> onProjectItemClick(adapter, view, position));
    }

    private void initTopGrid() {
        // Binding and clicks both index the tourism portal list, so that list must not change
        // while the grid is shown.
        mDataBind.portalContainer.gridCommon.setAdapter(new CommonAdapter<Triple<Integer, String, ZzConfigs.RouterCallback>>(mContext, R.layout.item_tourism_portal, ZzConfigs.mConfig.getTourismPortal()) {
            @Override
            public void convert(BaseViewHolder holder, Triple<Integer, String, ZzConfigs.RouterCallback> portal, int position) {
                ImageView imageView = (ImageView) holder.getViewByViewId(R.id.iv_res);
                imageView.setImageResource(portal.getLeft());
                TextView textView = (TextView) holder.getViewByViewId(R.id.tv_name);
                textView.setText(portal.getMiddle());
            }
        });
        // The click handler looks the entry up by position in the same portal list the grid was
        // bound to.
        mDataBind.portalContainer.gridCommon.setOnItemClickListener((parent, view, position, id) -> onPortalItemClick(parent, view, position, id));
    }

    /**
     * Runs twice: from setup with null, giving the single local placeholder image, and from
     * updateInfo with the real banners. For a non-empty list it reports exposure of every positive
     * ad id as one comma-joined string; ad ids 5, 0 and 7 give "5,7", and when no ad id is
     * positive the joined string is empty.
     */
    public void initBanner(Banner banner, List<BannerBean> banners) {
        banner.setImageLoader(new GlideBannerLoader());
        banner.setBannerStyle(0);
        if (CollectionHelper.isEmpty(banners)) {
            List<Integer> datas = Arrays.asList(R.drawable.slide_show2);
            banner.setImages(datas);
        } else {
            // Image URLs keep the banner order, so a banner position maps straight back into the
            // banners list in onBannerItemClick.
            List<String> images = new ArrayList<String>(banners.size());
            List<String> adIds = new ArrayList<String>();
            int total = banners.size();
            for (int i = 0; i < total; i++) {
                images.add(banners.get(i).getImg_url());
                if (banners.get(i).getAd_id() > 0) {
                    adIds.add(String.valueOf(banners.get(i).getAd_id()));
                }
            }
            AntsAdHelper.exposeAd(TextUtils.join(",", adIds));
            banner.setImages(images);
            banner.setOnBannerListener(position -> onBannerItemClick(banners, position));
        }
        // Started only after the loader, style and images are set.
        banner.start();
    }

    @Override
    public void initEventAndData() {
        // Order matters: the mall adapter creates mFieldStateLayout, which onLoadData uses when
        // index info is not yet loaded.
        initTopGrid();
        initMallAdapter();
        initProjectAdapter();
        initBanner(mDataBind.banner, null);
        onLoadData();

        // Hands this fragment to the layout as its click handler, so bound views reach onClick.
        mDataBind.setClick(this);
        mDataBind.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tourism_config_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // scan request started in onScanPermissionResult
            case 23409:
                // The scanned text is handed to RouterHelper as a route target, the same way
                // banner and live links are opened.
                String result = data.getStringExtra("codedContent");
                Logs.i("scan", "获取到扫码结果 " + result);
                RouterHelper.router(getActivity(), result);
                break;
        }
    }

    /**
     * Continues only when the camera permission was granted. The scanner starts with request code
     * 23409, so its result comes back to onActivityResult under that code with the text in
     * "codedContent".
     */
    private void onScanPermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) return;
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.white);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(true);
        // The scanner reads its settings from the "zxingConfig" extra; here it decodes barcodes
        // too and scans in full screen with white frame and line colours.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 23409);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_favorite:
                // The favorites screen is opened with checkLogin(true), and the extras name the
                // fragment to show and its title.
                Router.turnTo(mContext, FragmentContainerActivity.class)
                        .checkLogin(true)
                        .putExtra("fragment", "CollectBox")
                        .putExtra("title", "收藏夹")
                        .start();
                break;

            case R.id.scan:
                RxPermissions permissions = new RxPermissions(this);
                // The permission request is registered with addSubscribe, and its answer arrives
                // in onScanPermissionResult.
                addSubscribe(permissions.request(Manifest.permission.CAMERA).subscribe(this::onScanPermissionResult));
                break;

            case R.id.mall_more:
                ZzConfigs.toWebActivityByUrl(mContext, "mall");
                break;

            case R.id.marquee1:
                Dialogs.showNotice(getActivity(), ZzConfigs.getClientConf().getMarquee());
                break;

            case R.id.scenicProtocol:
                // Uses the scenic id from the loaded index info, which onLoadData makes sure has
                // been fetched first.
                RouterHelper.toScenicDetail(getActivity(), ZzConfigs.mIndexInfo.getScenic().getScenic_id());
                break;

            case R.id.search:
                Router.turnTo(mContext, ScenicListActivity.class)
                        .putExtra("Scenic_Type", "110")
                        .start();
                break;
        }
    }

    /**
     * Users who are not logged in are sent to login; logged-in users join the live room by its
     * live number, using their nickname.
     */
    private void onLiveItemClick(DataBindQuickAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiveHot.Live live = (LiveHot.Live) adapter.getItem(position);
        if (!UserManager.isLogin()) {
            UserManager.routeLogin(getContext());
        } else {
            LiveSdk.watchLive(getContext(), live.getLive_number(), UserManager.getUserBean().getNickname());
        }
    }

    private void onMallItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItemOrNull returns null for a position outside the list, so stale clicks do nothing.
        MallRecommendBean item = mMallAdapter.getItemOrNull(position);
        if (item == null) {
            return;
        }
        if (StringHelper.isNotEmpty(item.getUrl())) {
            String url = item.getUrl();
            Router.turnTo(mContext, YcWebViewActivity.class)
                    .putExtra("web_view_url", url)
                    .putExtra("web_view_title_visible", false)
                    .start();
        }
        // The ad click is reported even when the item has no URL and nothing is opened.
        AntsAdHelper.adClicked(item.getAd_id());
    }

    private void onReloadClick(View view) {
        onLoadData();
    }

    /**
     * Any project tap, whatever its position, behaves like tapping the scenic protocol view and
     * opens the scenic detail.
     */
    private void onProjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        onClick(mDataBind.scenicProtocol);
    }

    private void onPortalItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The third element of the portal triple holds the callback that opens that portal's
        // screen.
        Triple<Integer, String, ZzConfigs.RouterCallback> portal = ZzConfigs.mConfig.getTourismPortal().get(position);
        portal.getRight().onCallBack(mContext);
    }

    /**
     * Callback from BusinessHelper.loadIndexConfig. When the network is available it sets state 0
     * and refreshes through updateInfo; otherwise it sets state 1 and shows a network error toast.
     */
    private void onNetworkStateResult(boolean isAvailable) {
        if (isAvailable) {
            mFieldStateLayout.setViewState(0);
            updateInfo();
        } else {
            mFieldStateLayout.setViewState(1);
            showToast("网络异常，请检查网络后再试");
        }
    }

    /**
     * Without a non-blank "live_api" URL in the client config the live section is hidden and no
     * request is made. Otherwise an empty form is posted to that base URL with "/open/recommend"
     * appended.
     */
    private void updateLive() {
        ClientConfig.WebUrl webUrl = ZzConfigs.getClientConf().getWeb_url().get("live_api");
        if (webUrl == null || StringHelper.isEmpty(webUrl.getUrl())) {
            mDataBind.liveContainer.setVisibility(View.GONE);
            return;
        }
        addSubscribe(RetrofitHelper.getApis()
                .postLiveHot(webUrl.getUrl() + "/open/recommend", Collections.<String, String>emptyMap())
                .compose(RxHelper.toMain())
                .subscribe(this::handleLiveResponse, RxHelper.getErrorTextConsumer(this))
        );
    }

    /**
     * An empty list returns early, leaving the adapter's earlier data and reporting no exposure.
     */
    private void updateMallRecommend() {
        List<MallRecommendBean> mallBeans = ZzConfigs.mIndexInfo.getMall_recommend();
        if (CollectionHelper.isEmpty(mallBeans)) return;
        List<String> adIds = new ArrayList<>();
        for (MallRecommendBean bean : mallBeans) {
            if (bean.getAd_id() > 0) {
                adIds.add(String.valueOf(bean.getAd_id()));
            }
        }
        AntsAdHelper.exposeAd(TextUtils.join(",", adIds));
        mMallAdapter.setNewData(mallBeans);
    }

    private void updateProject() {
        // An empty project list hides the whole project section rather than showing an empty list.
        ArrayList<Project> data = ZzConfigs.mIndexInfo.getScenic().getProject();
        if (CollectionHelper.isEmpty(data)) {
            mDataBind.scenicProjectContainer.setVisibility(View.GONE);
        } else {
            mDataBind.scenicProjectContainer.setVisibility(View.VISIBLE);
            mProjectAdapter.setNewData(data);
        }
    }

    /**
     * On success the reply data is read as a string map and its "coinToUnit" value is shown in
     * rateTxt; on a failed code only the message is shown.
     */
    private void handleRateResponse(RespBean respBean) throws Exception {
        if (respBean.isCodeFail()) {
            showToast(respBean.getMsg());
        } else {
            Map<String, String> resp = (Map<String, String>) respBean.getData();
            String rate = resp.get("coinToUnit");
            mDataBind.rateTxt.setText(rate);
        }
    }

    @Override
    public void onEvent(CommonEvent e) {
        super.onEvent(e);
        // 40001: client config has been loaded
        if (e.getCode() == 40001) {
            ClientConfig.NoticeItem anouncement = ZzConfigs.getClientConf().getMarquee();
            // The marquee view is hidden when the client config has no marquee notice, and its
            // title is set only when one exists.
            UiHelper.setVisibleElseGone(mDataBind.marquee1, anouncement != null);
            if (anouncement != null) {
                mDataBind.marquee1.setText(anouncement.getTitle());
            }
            updateMallRecommend();
            updateProject();
        }
    }

    @Override
    public void onLoadData() {
        // ZzConfigs holds a blank IndexConfig, without config, until the index info has loaded.
        if (ZzConfigs.mIndexInfo.getConfig() != null) {
            updateInfo();
            // Posting 40001 makes onEvent fill the marquee, mall items and projects from the index
            // info already held.
            RxBus.get().postEvent(40001);
        } else {
            // Shows state 3 on the layout while the index info loads; the outcome arrives in
            // onNetworkStateResult.
            mFieldStateLayout.setViewState(3);
            BusinessHelper.loadIndexConfig(this::onNetworkStateResult);
        }
    }

    /**
     * Requires loaded index info in ZzConfigs. Each call adds a new rate subscription and rebuilds
     * the banner from the loaded list.
     */
    public void updateInfo() {
        addSubscribe(RetrofitHelper.getApis().rateInfo()
                .compose(RxHelper.toMain())
                .subscribe(this::handleRateResponse, RxHelper.getErrorTextConsumer(this)));

        initBanner(mDataBind.banner, ZzConfigs.mIndexInfo.getBanner());
        updateLive();
        AppUpdateManager.checkVersion2(getActivity(), false, ZzConfigs.mIndexInfo.getVersion());
        // Binds the scenic object to the layout, which also supplies the data the project and
        // protocol views display.
        mDataBind.setScenic(ZzConfigs.mIndexInfo.getScenic());
    }

}
