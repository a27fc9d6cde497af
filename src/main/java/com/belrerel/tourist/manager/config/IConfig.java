/*
 * Base class for per-variant page configuration. Subclasses implement init, and callers get the
 * bottom tab list and the tourism portal entries. Both lists are built on first request and cached
 * in public fields, so later calls return the same instance. Each entry is a Triple of a drawable
 * id, a label, and either a Fragment or a RouterCallback that navigates on tap. getProductHost
 * stores the product URL resource in the dev_api preference when none is saved.
 */
package com.belrerel.tourist.manager.config;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.UiHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.me.MeAntFragment;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.scenic.ScenicTabActivity;
import com.belrerel.tourist.ui.scenic.TourismConfigFragment;
import com.zx.sdk.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public abstract class IConfig {

    /**
     * Filled once by getMainFragment; a non-empty list skips rebuilding, so clearing it forces
     * fresh fragments on the next call.
     */
    public List<Triple<Integer, String, Fragment>> mHomeFragment = new ArrayList<>();
    public List<Triple<Integer, String, ZzConfigs.RouterCallback>> mTourismPortal = new ArrayList<>();
    public String coinName = UiHelper.getString(R.string.coin);
    public int visibleSearchBar = 0;

    /**
     * Unlike ZzConfigs.getProductHost, this prefers a stored dev_api and writes the product URL
     * back when it is empty, so later reads of dev_api find that URL.
     */
    public String getProductHost() {
        String devUrl = PrefHelper.getString("dev_api");
        if (StringHelper.isEmpty(devUrl)) {
            devUrl = UiHelper.getString(R.string.api_product);
            PrefHelper.putString("dev_api", devUrl);
        }
        return devUrl;
    }

    abstract void init();

    public List<Triple<Integer, String, Fragment>> getMainFragment() {
        if (CollectionHelper.isNotEmpty(mHomeFragment)) {
            return mHomeFragment;
        }
        mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_home, "旅游", new TourismConfigFragment()));


        // The video tab is optional: when AdManager returns null the result has two tabs (home,
        // me) instead of three.
        Fragment videoFragment = AdManager.getShortVideoFragment();
        if (videoFragment != null) {
            mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_video, "视频", videoFragment));
        }
        mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_me, "我的", new MeAntFragment()));

        return mHomeFragment;
    }

    public List<Triple<Integer, String, ZzConfigs.RouterCallback>> getTourismPortal() {
        if (CollectionHelper.isNotEmpty(mTourismPortal)) {
            return mTourismPortal;
        }
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_1, "景区", it -> Router.turnTo(it, ScenicTabActivity.class).start()));
        // Records open only when isNotAuthElseTurn returns false; when it returns true the web
        // page is not opened.
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_3, "预约记录", it -> {
            if (!UserManager.isNotAuthElseTurn(it)) {
                ZzConfigs.toWebActivityByUrl(it, "scenic_order");
            }
        }));
        // This entry and the next only show a '暂未开放' toast and navigate nowhere.
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.fee_charge, "话费充值", it -> UiHelper.showToast("暂未开放")));
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_4, "旅游线路", it -> UiHelper.showToast("暂未开放")));
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_6, "商城", it -> ZzConfigs.toWebActivityByUrl(it, "mall")));
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_5, "酒店", it -> ZzConfigs.toWebActivityByUrl(it, "hotel")));
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_tra, "出行", it -> {
            // Precondition: the context must be a FragmentActivity, since the cast is unchecked; a
            // failed permission check returns before the traffic page opens.
            if (!BusinessHelper.checkPermission((FragmentActivity) it)) return;
            ZzConfigs.toWebActivityByUrl(it, "traffic");
        }));
        // Here the Router's checkLogin handles the login requirement, not UserManager as in the
        // records entry.
        mTourismPortal.add(Triple.<Integer, String, ZzConfigs.RouterCallback>of(R.drawable.travel_item_share, "推广好友", it -> Router.turnTo(it, ShareActivity.class).checkLogin(true).start()));
        return mTourismPortal;
    }

    public int getVisibleSearchBar() {
        return visibleSearchBar;
    }

}
