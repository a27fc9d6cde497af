/*
 * Lists the gifts received: the first page of the gift API is loaded into the base list activity,
 * and each row shows a nickname, the record's time, the quantity and the gift image.
 */
package com.belrerel.tourist.ui.video;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.MyGiftListBean;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

/**
 * 收到的礼物记录（/api/v2/video/gift）
 */
public class MyGiftListActivity extends SimpleListActivity<MyGiftListBean> {

    @Override
    protected String getTitleName() {
        return "礼物记录";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MyGiftListBean item) {
        holder.setText(R.id.item_title, item.getNickname())
                .setText(R.id.item_content, item.getCreated_at())
                .setText(R.id.item_extra, "x" + item.getGift_qty())
                .setVisible(R.id.item_image, true);
        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_image), item.getGift_img());
    }

    @Override
    protected void onLoadData() {
        showProgress();
        // Only firstPage() is requested here; errors hide the progress through the shared
        // consumer.
        addSubscribe(RetrofitHelper.getApis().getMyGiftList(firstPage())
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getData()), RxHelper.getHideProgressConsumer(this)));
    }
}
