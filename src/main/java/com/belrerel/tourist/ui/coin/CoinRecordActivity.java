/*
 * Shows the first page of coin records in SimpleListActivity's list. Subclasses change the request
 * by overriding loadRecords and the title by overriding getTitleName, and keep the row binding and
 * the loading.
 */
package com.belrerel.tourist.ui.coin;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.coin.CoinRecord;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 积分记录（/api/v2/coin/record）；子类换成别的记录
 */
public class CoinRecordActivity extends SimpleListActivity<CoinRecord> {

    @Override
    protected String getTitleName() {
        return "积分记录";
    }

    /**
     * Hook for subclasses, called only from onLoadData with the first-page parameters.
     */
    protected Observable<PageRespBean<CoinRecord>> loadRecords(Map<String, String> params) {
        return RetrofitHelper.getApis().coinRecord(params);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CoinRecord item) {
        holder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_content, item.getCreated_at())
                .setText(R.id.item_extra, item.getCoin());
    }

    @Override
    protected void onLoadData() {
        showProgress();
        // The progress indicator is hidden by onList on success, or by the hide-progress consumer
        // on error.
        addSubscribe(loadRecords(firstPage())
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getList()), RxHelper.getHideProgressConsumer(this)));
    }
}
