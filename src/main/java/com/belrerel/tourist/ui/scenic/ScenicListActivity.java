/*
 * Lists scenic spots of one type, given by the "Scenic_Type" extra, and opens a spot's detail on
 * tap. Its two static helpers are shared. scenicParams builds the first-page request for a type
 * and is also used by the tab screen. bindScenic fills a shared row and is also used by the tab
 * and collection screens.
 */
package com.belrerel.tourist.ui.scenic;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

import java.util.Map;

/**
 * 某一类景区的列表（extra Scenic_Type），点击进入景区详情
 */
public class ScenicListActivity extends SimpleListActivity<ScenicItem> {

    @Override
    protected String getTitleName() {
        // The title is the display name that BusinessHelper gives for the type code.
        return BusinessHelper.getScenicType(getIntent().getStringExtra("Scenic_Type"));
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ScenicItem item) {
        bindScenic(holder, item);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // A click looks up the item at the tapped position and opens its detail by id.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterHelper.toScenicDetail(this, mAdapter.getItem(position).getId()));
    }

    @Override
    protected void onLoadData() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getScenicList(scenicParams(getIntent().getStringExtra("Scenic_Type")))
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getList()), RxHelper.getHideProgressConsumer(this)));
    }

    /** 某类景区第一页的参数，type 为空时不分类 */
    public static Map<String, String> scenicParams(String type) {
        Map<String, String> params = firstPage();
        // A null type becomes an empty string, so the type key is always present in the request.
        params.put("type", type == null ? "" : type);
        return params;
    }

    public static void bindScenic(BaseViewHolder holder, ScenicItem item) {
        holder.setText(R.id.item_title, item.getName())
                .setText(R.id.item_content, item.getAddress())
                .setText(R.id.item_extra, "¥" + item.getPrice())
                .setVisible(R.id.item_image, true);
        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_image), item.getImg());
    }
}
