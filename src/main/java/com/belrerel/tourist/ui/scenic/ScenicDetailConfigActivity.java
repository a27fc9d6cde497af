/*
 * Shows one scenic spot chosen by the "Id" extra, with an address line and a buy button built in
 * code. onLoadData requests the detail for that id, and onDetail stores it and fills in the
 * address. Once the detail has loaded, tapping the address opens AmapHelper's navigation popup.
 * The buy button opens the spot's detail page through RouterHelper using only the id.
 */
package com.belrerel.tourist.ui.scenic;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.databinding.ScenicDetailConfigActivityBinding;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.utils.AmapHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 景区详情（extra Id）：地址、导航，购票进入景区详情网页
 */
public class ScenicDetailConfigActivity extends BaseTitleBarActivity<ScenicDetailConfigActivityBinding> {

    private String mId;
    /**
     * Stays null until a successful response, so the address click does nothing before then.
     */
    private ScenicDetailBean mDetail;
    private TextView mAddress;

    @Override
    protected int getLayout() {
        return R.layout.scenic_detail_config_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("景区详情");
        mId = getIntent().getStringExtra("Id");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mAddress = new TextView(this);
        mAddress.setOnClickListener(v -> {
            if (mDetail != null) {
                // The popup is anchored on the decor view and shown at the bottom of the whole
                // window.
                AmapHelper.showNavigatePop(this, mDetail).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        root.addView(mAddress);
        TextView buy = new TextView(this);
        buy.setText("购票");
        // Buying needs only mId, so it still works if the detail request failed.
        buy.setOnClickListener(v -> RouterHelper.toScenicDetail(this, mId));
        root.addView(buy);
        ((ViewGroup) mDataBind.getRoot()).addView(root);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        Map<String, String> params = new HashMap<>();
        // A missing extra puts a null id into the request map.
        params.put("id", mId);
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getScenicDetail(params)
                .compose(RxHelper.toMain())
                .subscribe(this::onDetail, RxHelper.getHideProgressConsumer(this)));
    }

    private void onDetail(RespBean<ScenicDetailBean> resp) {
        hideProgress();
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        mDetail = resp.getData();
        // The address text ends with a navigation hint, since tapping it opens navigation.
        mAddress.setText("地址：" + mDetail.getAddress() + "（导航）");
    }
}
