/*
 * Hosts a tabbed ViewPager of video pages. It always offers a short-video page from AdManager, and
 * a live page is added in front when the live API returns sessions. initEventAndData sets up the
 * padding and builds the pager, then loadLive asks for the live list. A non-empty reply rebuilds
 * mFragments with the live page at index 0. When the live page reports that every session is done,
 * resetPages rebuilds the pager without it. loadLive runs again when a page is selected or the
 * fragment is shown while no live page exists. Each rebuild goes through initFragments followed by
 * initViewpager, which both reads and replaces mFragments and mAdapter.
 */
package com.belrerel.tourist.ui.video;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.live.LiveItem;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.databinding.VideoMainFragmentBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.video.live.LiveFragment;

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.AppHelper;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class VideoMainFragment extends BaseStatefulFragment<VideoMainFragmentBinding> implements View.OnClickListener {
    public List<Pair<String, Fragment>> mFragments = new ArrayList<>();

    /**
     * Static, so the last selected page index is shared by every instance; only onPageSelected
     * writes it here.
     */
    public static int mCurPage = 0;

    public FragmentStatePagerAdapter mAdapter;

    private ViewPager.OnPageChangeListener mPageChangeListener;

    private Fragment getKsFragment() {
        return AdManager.getShortVideoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_main_fragment;
    }


    @Override
    public void initEventAndData() {
        mDataBind.setClick(this);
        AppHelper.transStatus(getActivity().getWindow());
        // The top bar takes the status-bar height as its top padding, because transStatus just
        // above makes content draw under the status bar.
        mDataBind.topField.setPadding(UiHelper.dp2px(15.0F), BarUtils.getStatusBarHeight(), UiHelper.dp2px(15.0F), UiHelper.dp2px(15.0F));
        initPage();
        onLoadData();
    }

    private void initFragments() {

        mFragments.clear();
        Fragment fragment;

        // The short-video page is added only when AdManager returns one, so mFragments can be
        // empty and the pager can show no pages.
        fragment = getKsFragment();
        if (fragment != null) {
            mFragments.add(Pair.create("热门", fragment));
        }
    }

    private void initPage() {
        try {
            // enableNewStateManager is a static switch in AndroidX fragment, so it applies to
            // every FragmentManager in the process. Any exception is only printed so that page
            // setup still runs.
            getChildFragmentManager();
            FragmentManager.enableNewStateManager(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initFragments();
        initViewpager(false);
        loadLive();
    }

    private void initViewpager(boolean isLive) {
        // initViewpager runs on every rebuild, so the old listener is removed first. Without this,
        // each rebuild would add another listener and a single page change would start several
        // live requests.
        mDataBind.viewPage.removeOnPageChangeListener(mPageChangeListener);
        mDataBind.viewPage.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurPage = position;
                // While no live page is in the list, every tab selection retries the live request.
                if (noLiveFragment()) {
                    loadLive();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each rebuild installs a new adapter. getCount, getItem and getPageTitle read mFragments
        // directly, so the list must be complete before this call.
        mDataBind.viewPage.setAdapter(mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position).second;
            }

            @Override
            public CharSequence getPageTitle(int index) {
                return mFragments.get(index).first;
            }
        });

        mDataBind.tabLayout.setViewPager(mDataBind.viewPage);
        // Using the page count as the offscreen limit keeps every page alive. With the live and
        // short-video pages that is 2.
        mDataBind.viewPage.setOffscreenPageLimit(mFragments.size());
        // After the live page is inserted at index 0, index 1 is the short-video page when one
        // exists, so the view stays on that page. If there is only the live page, ViewPager clamps
        // index 1 to 0.
        if (isLive) {
            mDataBind.tabLayout.onPageSelected(1);
            mDataBind.viewPage.setCurrentItem(1);
        } else {
            mDataBind.tabLayout.onPageSelected(0);
            mDataBind.viewPage.setCurrentItem(0);
        }
    }

    private void loadLive() {
        ClientConfig.WebUrl url = ZzConfigs.getClientConf().getWeb_url().get("live_api");
        // Nothing is requested unless the config has a non-empty "live_api" URL. A failed request
        // leaves the pages as they are.
        if (url != null && StringHelper.isNotEmpty(url.getUrl())) {
            addSubscribe(RetrofitHelper.getApis().postLiveList(url.getUrl() + "/api/open/distributionLiveSessionList", Collections.emptyMap())
                    .compose(RxHelper.toMain())
                    .subscribe(this::onLiveListLoaded,
                            throwable -> {

                            }));
        }
    }

    /**
     * An empty session list changes nothing. Otherwise the list is rebuilt from initFragments
     * before the live page is inserted, so repeated replies never hold two live pages.
     */
    private void onLiveListLoaded(ListRespBean<LiveItem> bean) throws Exception {
        if (!bean.getData().isEmpty()) {
            LiveFragment liveFragment = new LiveFragment();
            liveFragment.setOnLiveAllCompletionListener(() -> resetPages());
            initFragments();
            mFragments.add(0, Pair.create("直播", liveFragment));
            initViewpager(true);
        }
    }

    /**
     * Returns Unit because the completion listener takes a Kotlin function type.
     */
    private Unit resetPages() {
        initFragments();
        initViewpager(false);
        return null;
    }

    private boolean noLiveFragment() {
        for (Pair<String, Fragment> pair : mFragments) {
            if (pair.second instanceof LiveFragment) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoadData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.push:
                Router.turnTo(mContext, VideoPublishActivity.class).start();
                break;
            case R.id.my:
                Router.turnTo(mContext, VideoProfileActivity.class).putExtra("uid", UserManager.getUserId()).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The parent's hidden state is passed to each page by hand. Then, once the fragment is
        // visible again and still has no live page, the live list is requested again.
        for (Pair<String, Fragment> pair : mFragments) {
            pair.second.onHiddenChanged(hidden);
        }
        if(hidden == false) {
            if(noLiveFragment()) {
                loadLive();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause resets the shared AppHelper.mCurMainTabIndex to -1.
        AppHelper.mCurMainTabIndex = -1;
    }
}
