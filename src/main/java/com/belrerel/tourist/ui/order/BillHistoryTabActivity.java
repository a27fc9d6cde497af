/*
 * Shows the user's orders on a list screen with two tabs, ticket orders and added-item orders,
 * starting on the tab given by the "index" extra. Each load refreshes the tabs, then fetches the
 * first page from the endpoint that matches mTabIndex.
 */
package com.belrerel.tourist.ui.order;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.order.ScenicOrder;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

/**
 * 订单记录：门票订单（extra index 0）与增值项目订单（index 1）两栏
 */
public class BillHistoryTabActivity extends SimpleListActivity<ScenicOrder> {

    @Override
    protected String getTitleName() {
        return "订单记录";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ScenicOrder item) {
        holder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_content, item.getOrder_sn())
                .setText(R.id.item_extra, item.getCreated_at());
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // A missing extra defaults to 0, the ticket tab.
        addTabs(new String[]{"门票订单", "增值项目"}, getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void onLoadData() {
        updateTabs();
        showProgress();
        // Index 0 requests ticket orders; any other index requests added-item orders.
        addSubscribe((mTabIndex == 0 ? RetrofitHelper.getApis().getScenicOrder(firstPage()) : RetrofitHelper.getApis().getAddedOrder(firstPage()))
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getList()), RxHelper.getHideProgressConsumer(this)));
    }
}
