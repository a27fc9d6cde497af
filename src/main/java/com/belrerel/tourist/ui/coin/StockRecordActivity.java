/*
 * Lists the first page of stock records, binding title, creation time and stock into the shared
 * row views. Loading follows the same progress and onList path as CoinRecordActivity but calls
 * stockRecord directly.
 */
package com.belrerel.tourist.ui.coin;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.StockRecord;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

/**
 * 门票仓库记录（/api/v2/coin/stockRecord）
 */
public class StockRecordActivity extends SimpleListActivity<StockRecord> {

    @Override
    protected String getTitleName() {
        return "仓库记录";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, StockRecord item) {
        holder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_content, item.getCreated_at())
                .setText(R.id.item_extra, item.getStock());
    }

    @Override
    protected void onLoadData() {
        showProgress();
        // firstPage requests page 1 with a page size of 50.
        addSubscribe(RetrofitHelper.getApis().stockRecord(firstPage())
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getList()), RxHelper.getHideProgressConsumer(this)));
    }
}
