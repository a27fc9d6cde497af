/*
 * Shows one user's video profile with a two-tab pager of their works and liked videos, and lets
 * the viewer follow or unfollow that user. initEventAndData reads the uid and the starting follow
 * state from the intent. init then decides whether the viewer owns the profile and calls
 * onLoadData, which fetches the home-page bean. The first successful reply builds the pager; later
 * replies rebuild its two entries with fresh counts. Follow state changes when the viewer toggles
 * it here or when event 40014 brings a value from BusinessHelper.mVideoFocus.
 */
package com.belrerel.tourist.ui.video;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zendanor.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.HomePageBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.ActivityVideoHomeBinding;
import com.belrerel.tourist.view.popup.CommonSharePopup;

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoProfileActivity extends BaseStatefulActivity<ActivityVideoHomeBinding> implements View.OnClickListener {

    /**
     * Holds the pager's title and fragment pairs. It is null until the first profile load, and the
     * adapter reads it directly.
     */
    public List<Pair<String, Fragment>> mContent;
    public boolean mIsFollow; //初级判断
    public String mProfileUid;
    /**
     * Stays null until a profile reply succeeds. The follow-list and share clicks check it before
     * use.
     */
    public HomePageBean mHomePageBean;
    public boolean mIsSelf;
    /**
     * Stays false until the pager has been built once; onProfileLoaded uses it to choose between
     * building the pager and refreshing it.
     */
    public boolean isLoad;

    /**
     * The follow request is a toggle and the reply carries no state. On success the local flag is
     * flipped and the new state is published through BusinessHelper.putFollow.
     */
    private void onFollowResult(RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
        } else {
            mIsFollow = !mIsFollow;
            showToast(mIsFollow ? "已关注" : "取消关注");
            updateFollow();
            BusinessHelper.putFollow(mProfileUid, mIsFollow);
        }

    }

    private void onProfileLoaded(RespBean bean) throws Exception {
        // A failed reply is dropped without a message, and any earlier bean and pages stay.
        if (bean.isCodeFail()) {
            return;
        }
        mHomePageBean = (HomePageBean) bean.getData();
        mDataBind.setBean((HomePageBean) bean.getData());
        if (isLoad) {
            // Rebuilds both entries with new VideoHomeFragment instances, so the tab titles show
            // the new counts, for example "作品 " plus the formatted video count.
            mContent.clear();
            mContent.add(Pair.create("作品 " + StringHelper.formatCount(mHomePageBean.getVideo_qty()), getFragments("2", 0)));
            mContent.add(Pair.create("喜欢 " + StringHelper.formatCount(mHomePageBean.getLike_qty()), getFragments("0", 1)));
            mDataBind.viewPage.getAdapter().notifyDataSetChanged();
        } else {
            // The pager is built only on the first successful load; later loads replace its pages
            // with the new counts.
            initViewPager();
            isLoad = true;
        }
    }

    /**
     * Needs mHomePageBean and mProfileUid to be set, because the titles take their counts from the
     * bean and each page gets the uid. Page 0 uses type "2" for works and page 1 uses type "0" for
     * likes.
     */
    private void initViewPager() {
        mContent = new ArrayList<>();
        mContent.add(Pair.create("作品 " + StringHelper.formatCount(mHomePageBean.getVideo_qty()), getFragments("2", 0)));
        mContent.add(Pair.create("喜欢 " + StringHelper.formatCount(mHomePageBean.getLike_qty()), getFragments("0", 1)));
        mDataBind.viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mContent.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mContent.get(position).second;
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return mContent.get(position).first;
            }
        });
        mDataBind.tabLayout.setViewPager(mDataBind.viewPage);
        mDataBind.tabLayout.onPageSelected(0);
        mDataBind.viewPage.setCurrentItem(0);
        // An offscreen limit of 2, the page count, keeps both tabs alive.
        mDataBind.viewPage.setOffscreenPageLimit(mContent.size());
    }

    private void updateFollow() {
        mDataBind.follow.setText(mIsFollow ? "取消关注" : "+ 关注");
    }

    /**
     * Builds a new VideoHomeFragment each call and passes the list type and the profile uid as
     * arguments. setPageIndex returns the fragment, so the call can be chained.
     */
    public Fragment getFragments(String type, int index) {
        Fragment fragment;
        Bundle bundle;
        fragment = new VideoHomeFragment().setPageIndex(index);
        bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("uid", mProfileUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A logged-out viewer is never the owner. A logged-in viewer is the owner only when their id
     * equals mProfileUid. In every other case mIsSelf keeps its earlier value, which is false on
     * the first call.
     */
    public void init() {
        if (UserManager.notLogin()) {
            mIsSelf = false;
        } else if (UserManager.getUserId().equals(mProfileUid)) {
            mIsSelf = true;
        }
        mDataBind.setClick(this);
        updateFollow();
        // The owner sees the myhome area and no follow button; everyone else sees the reverse.
        UiHelper.setVisibleElseGone(mDataBind.myhome, mIsSelf);
        UiHelper.setVisibleElseGone(mDataBind.follow, !mIsSelf);
        onLoadData();
    }

    @Override
    public void initEventAndData() {
        AppHelper.transStatus(getWindow());
        // The follow state is only a starting guess from the caller and defaults to false. The
        // server reply is not read back.
        mIsFollow = getIntent().getBooleanExtra("Video_Index_isFocus", false);
        mProfileUid = getIntent().getStringExtra("uid");
        mDataBind.adViewTimer.bindDisposable(mDisposable);
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.follow:
                Map<String, String> map = new HashMap<>();
                map.put("author_uid", mProfileUid);
                // The follow request sends only author_uid. An error hides the progress through
                // the shared consumer, and the follow flag does not change.
                addSubscribe(RetrofitHelper.getApis().videoFocus(map)
                        .compose(RxHelper.toMain())
                        .subscribe(this::onFollowResult, RxHelper.getHideProgressConsumer(this)));
                break;
            case R.id.ll_focus:
                // The follow list needs the nickname from the loaded bean, so the click is refused
                // until a load has succeeded.
                if (mHomePageBean == null) {
                    showToast("网络异常，请稍后重试");
                    return;
                }
                Router.turnTo(mContext, FocusListActivity.class)
                        .putExtra("uid", mProfileUid)
                        .putExtra("name", mHomePageBean.getNickname())
                        .start();
                break;
            case R.id.presentrecord:
                Router.turnTo(mContext, MyGiftListActivity.class).start();
                break;
            case R.id.share:
                if (mHomePageBean == null) {
                    showToast("网络异常，请稍后重试");
                    return;
                }
                CommonSharePopup sharePopupWindow;
                // The share link ends with the loaded profile's uid as its last query parameter.
                String url = "fairymountain://platform/app?id=11071&uid=" + mHomePageBean.getUid();
                sharePopupWindow = new CommonSharePopup(thisActivity).setTitle(mHomePageBean.getNickname() + " 的主页", url);
                sharePopupWindow.showPopupWindow(v);
                break;
        }
    }

    @Override
    public void onLoadData() {
        addSubscribe(RetrofitHelper.getApis().videoHomePage(mProfileUid)
                .compose(RxHelper.toMain())
                .subscribe(this::onProfileLoaded, RxHelper.getErrorConsumer()));
    }

    @Override
    public void onEvent(CommonEvent message) {
        super.onEvent(message);
        switch (message.getCode()) {
            case 40014:
                // The uid is matched without regard to case, and the first match sets the button
                // state.
                for (Map.Entry<String, Boolean> entry : BusinessHelper.mVideoFocus.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(mProfileUid)) {
                        mIsFollow = entry.getValue();
                        updateFollow();
                        break;
                    }
                }
                break;
            // Event 60002 closes this screen.
            case 60002:
                finish();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_video_home;
    }

}
