/*
 * Lists the user's saved addresses on the shared list screen. onLoadData fetches them and passes
 * the response and its data to onList, and bindItem fills each row.
 */
package com.belrerel.tourist.ui.me.address;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.AddressItemBean;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

/**
 * 收货地址列表（/api/v2/User/getAddresses）
 */
public class AddressListActivity extends SimpleListActivity<AddressItemBean> {

    @Override
    protected String getTitleName() {
        return "收货地址";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, AddressItemBean item) {
        // The title joins name and mobile with two spaces. The row's extra text and image are not
        // set here.
        holder.setText(R.id.item_title, item.getName() + "  " + item.getMobile())
                .setText(R.id.item_content, item.getAddress());
    }

    @Override
    protected void onLoadData() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getAddresses()
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getData()), RxHelper.getHideProgressConsumer(this)));
    }
}
