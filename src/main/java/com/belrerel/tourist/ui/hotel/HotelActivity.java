/*
 * Works only as a pass-through screen: it opens the configured web page for the key "hotel"
 * through ZzConfigs, then finishes itself straight away.
 */
package com.belrerel.tourist.ui.hotel;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.HotelActivityBinding;
import com.belrerel.tourist.manager.config.ZzConfigs;

/**
 * 酒店：打开配置里的酒店页面（web_url "hotel"）
 */
public class HotelActivity extends BaseTitleBarActivity<HotelActivityBinding> {

    @Override
    protected int getLayout() {
        return R.layout.hotel_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("酒店");
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        ZzConfigs.toWebActivityByUrl(this, "hotel");
        finish();
    }
}
