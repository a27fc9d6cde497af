/*
 * Main screen with a bottom tab bar built from ZzConfigs.mConfig.getMainFragment(), where each tab
 * is an icon resource, a title and a fragment. onCreate builds one equal-width TextView per tab
 * and shows the first tab. It then subscribes to CommonEvent on RxBus and routes any Uri in the
 * launch intent. selectTab switches the visible fragment and mCurrent; tab clicks and code-101
 * events call it. onNewIntent routes links that arrive later, and onResume checks the clipboard
 * through CopyHelper.
 */
package com.belrerel.tourist.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.CopyHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.x.livelibrary.LiveSdk;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.apache.commons.lang3.tuple.Triple;

/**
 * 主界面：底部标签（图标、标题、碎片）来自 ZzConfigs.mConfig.getMainFragment()，点击切换；
 * 推送或链接带来的 Uri（intent data）交给 RouterHelper
 */
public class MainConfigActivity extends BaseActivity {

    /**
     * In each triple, left is the icon drawable resource, middle is the title and right is the
     * fragment. A tab's position in this list is the index that selectTab and events use.
     */
    private List<Triple<Integer, String, Fragment>> mTabs;
    private LinearLayout mTabBar;
    /**
     * -1 means no tab is shown yet, so the first selectTab(0) has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_config_activity);
        mTabBar = findViewById(R.id.main_tab_bar);
        if (savedInstanceState != null) {
            // 系统恢复的旧标签碎片先移除，由下方重新添加
            FragmentTransaction clear = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.main_container) clear.remove(restored);
            }
            // commitNow runs the removal at once, before any tab is added. Without it, a restored
            // copy could sit in main_container beside the new fragment instances from the config.
            clear.commitNow();
        }
        mTabs = ZzConfigs.mConfig.getMainFragment();
        for (int i = 0; i < mTabs.size(); i++) {
            Triple<Integer, String, Fragment> tab = mTabs.get(i);
            TextView item = new TextView(this);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(11);
            item.setText(tab.getMiddle());
            item.setCompoundDrawablesWithIntrinsicBounds(0, tab.getLeft(), 0, 0);
            // The lambda captures this copy of i, so each item selects its own tab.
            int index = i;
            item.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly; with four tabs, each takes a quarter.
            mTabBar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // With an empty tab list this does nothing, because the range check rejects index 0.
        selectTab(0);

        // Events are observed on the main thread because selectTab and the login and live calls
        // touch views and fragments.
        addSubscribe(RxBus.get().toObservable(CommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent, Logs::e));
        handleLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent for anything that reads it
        // later.
        setIntent(intent);
        handleLink(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 剪贴板里的平台链接
        CopyHelper.router(this);
    }

    public void selectTab(int index) {
        // Out-of-range indices and taps on the tab already shown are ignored. For example, a 101
        // event carrying 5 with four tabs does nothing.
        if (index < 0 || index >= mTabs.size() || index == mCurrent) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            ft.hide(mTabs.get(mCurrent).getRight());
        }
        Fragment fragment = mTabs.get(index).getRight();
        // A fragment is added to the container only the first time it is chosen. After that it is
        // only hidden or shown, so each tab keeps its state.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.main_container, fragment);
        }
        // Allowing state loss lets a tab switch triggered by an RxBus event still commit after
        // onSaveInstanceState.
        ft.commitAllowingStateLoss();
        mCurrent = index;
        // The cast relies on the bar holding only the TextViews added in onCreate, in the same
        // order as mTabs.
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            TextView item = (TextView) mTabBar.getChildAt(i);
            item.setSelected(i == index);
            item.setTextColor(UiHelper.getColor(i == index ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    /** 推送（JpushReceiver）与外部链接放在 intent data 里的地址 */
    private void handleLink(Intent intent) {
        // A null intent, or one without data, does nothing.
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return;
        RouterHelper.router(this, data.toString());
    }

    public void onEvent(CommonEvent event) {
        switch (event.getCode()) {
            case 101: // 切换标签
                // Only Integer data is used as a tab index; any other data is dropped.
                if (event.getData() instanceof Integer) {
                    selectTab((Integer) event.getData());
                }
                break;
            case 192847: // 推送：进入直播间
                // A user who is not logged in is sent to login instead, and nothing here opens the
                // live room after login.
                if (UserManager.notLogin()) {
                    UserManager.routeLogin(this);
                    return;
                }
                // String.valueOf turns the event data into the room id, whatever its type, and the
                // stored user's nickname is passed along with it.
                LiveSdk.watchLive(this, String.valueOf(event.getData()), UserManager.getUserBean().getNickname());
                break;
        }
    }
}
