/*
 * Reuses CoinRecordActivity's rows and loading, and swaps only the title and the request that
 * loadRecords returns.
 */
package com.belrerel.tourist.ui.coin;

import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.coin.CoinRecord;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 贡献值记录（/api/v2/coin/contributionRecord）
 */
public class ContributionRecordActivity extends CoinRecordActivity {

    @Override
    protected String getTitleName() {
        return "贡献值记录";
    }

    @Override
    protected Observable<PageRespBean<CoinRecord>> loadRecords(Map<String, String> params) {
        return RetrofitHelper.getApis().contributionRecord(params);
    }
}
