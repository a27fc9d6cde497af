/*
 * Shows the accounts a user follows: the uid extra is sent as user_id to the follow-list API, the
 * base list activity receives the rows through onList, and each row shows a nickname and an
 * avatar. Tapping a row opens that account's profile with its uid.
 */
package com.belrerel.tourist.ui.video;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.video.FocusBean;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注列表（extras uid、name），点击进入对方主页
 */
public class FocusListActivity extends SimpleListActivity<FocusBean> {

    @Override
    protected String getTitleName() {
        // Builds the title from the name extra, e.g. name "A" gives "A 的关注".
        return getIntent().getStringExtra("name") + " 的关注";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, FocusBean item) {
        holder.setText(R.id.item_title, item.getNickname()).setVisible(R.id.item_image, true);
        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_image), item.getAvatar());
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The base setup runs first, then the listener is set on mAdapter; the item is read at the
        // tapped position, so the uid passed on belongs to the row shown.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                Router.turnTo(this, VideoProfileActivity.class)
                        .putExtra("uid", mAdapter.getItem(position).getUid())
                        .start());
    }

    @Override
    protected void onLoadData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getIntent().getStringExtra("uid"));
        // Errors go to a consumer that hides this progress again; replies go to onList together
        // with their data.
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getFocusList(params)
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getData()), RxHelper.getHideProgressConsumer(this)));
    }
}
