/*
 * Configuration variant that ZzConfigs.init installs as the active one. Its tab list matches
 * TllImpl's, inserting a ticket tab before the profile tab, while the portal entries and the
 * search bar flag come from IConfig.
 */
package com.belrerel.tourist.manager.config;

import androidx.fragment.app.Fragment;

import com.zendanor.simplelib.core.CollectionHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.TicketFragment;
import com.belrerel.tourist.ui.me.MeAntFragment;
import com.belrerel.tourist.ui.scenic.TourismConfigFragment;

import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public class XrsImpl extends IConfig{

    @Override
    void init() {

    }

    @Override
    public List<Triple<Integer, String, Fragment>> getMainFragment() {
        // A non-empty cached list is returned as is, so the fragments below are created only once
        // per instance.
        if (CollectionHelper.isNotEmpty(mHomeFragment)) {
            return mHomeFragment;
        }
        mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_home, "旅游", new TourismConfigFragment()));

        Fragment videoFragment = AdManager.getShortVideoFragment();
        if (videoFragment != null) {
            mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_video, "视频", videoFragment));
        }
        // Tab order is home, optional video, tickets, me; a null video fragment leaves three tabs.
        mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_ticket, "门票", new TicketFragment()));
        mHomeFragment.add(Triple.<Integer, String, Fragment>of(R.drawable.main_action_me, "我的", new MeAntFragment()));

        return mHomeFragment;
    }
}
