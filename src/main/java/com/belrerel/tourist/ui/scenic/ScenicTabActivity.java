/*
 * Shows scenic spots in four tabs, one per type code in TYPES, and opens a spot's detail on tap.
 * Tab labels come from BusinessHelper.getScenicType. Each load refreshes the tabs, then fetches
 * the first page for the type at mTabIndex through ScenicListActivity.scenicParams.
 */
package com.belrerel.tourist.ui.scenic;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

/**
 * 景区：按类型分栏（景区、特惠、预约、免预约），点击栏目切换列表，点击景区进入详情
 */
public class ScenicTabActivity extends SimpleListActivity<ScenicItem> {

    /**
     * Type codes sent to the server, in tab order, so mTabIndex indexes this array directly.
     */
    private static final String[] TYPES = {"0", "10", "20", "30"};

    @Override
    protected String getTitleName() {
        return "景区";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ScenicItem item) {
        ScenicListActivity.bindScenic(holder, item);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        String[] names = new String[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            names[i] = BusinessHelper.getScenicType(TYPES[i]);
        }
        // Starts on the first tab, which is TYPES[0].
        addTabs(names, 0);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterHelper.toScenicDetail(this, mAdapter.getItem(position).getId()));
    }

    @Override
    protected void onLoadData() {
        updateTabs();
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getScenicList(ScenicListActivity.scenicParams(TYPES[mTabIndex]))
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getList()), RxHelper.getHideProgressConsumer(this)));
    }
}
