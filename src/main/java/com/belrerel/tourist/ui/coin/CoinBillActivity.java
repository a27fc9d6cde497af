/*
 * Uses the same list and request as CoinRecordActivity; only the title differs.
 */
package com.belrerel.tourist.ui.coin;

/**
 * 积分账单：积分收支明细（与积分记录同一接口 /api/v2/coin/record）
 */
public class CoinBillActivity extends CoinRecordActivity {

    @Override
    protected String getTitleName() {
        return "积分账单";
    }
}
