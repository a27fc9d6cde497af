/*
 * Lists the user's directly referred members, first page only, and shows their total in the title.
 * onChildren passes the list to onList and, on success, rewrites the title with the server's
 * total.
 */
package com.belrerel.tourist.ui.me.recommend;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.me.ChildrenResp;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;

/**
 * 我的团队：直推的好友（/api/v2/recommend/directChildren）及人数
 */
public class MyTeamActivity extends SimpleListActivity<ChildrenResp.Child> {

    @Override
    protected String getTitleName() {
        return "我的团队";
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ChildrenResp.Child item) {
        // Rows show the nickname, the mobile_mix value and the created_at string as the server
        // returns them.
        holder.setText(R.id.item_title, item.getNickname())
                .setText(R.id.item_content, item.getMobile_mix())
                .setText(R.id.item_extra, item.getCreated_at());
    }

    @Override
    protected void onLoadData() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().directChildren(firstPage())
                .compose(RxHelper.toMain())
                .subscribe(this::onChildren, RxHelper.getHideProgressConsumer(this)));
    }

    private void onChildren(RespBean<ChildrenResp> resp) {
        // On a failed code, null is passed instead of reading getData().
        onList(resp, resp.isCodeFail() ? null : resp.getData().getList());
        // The count comes from total, not from the list size, so it can differ from the number of
        // rows on this first page.
        if (resp.isCodeSuc()) setTitleText("我的团队（" + resp.getData().getTotal() + "）");
    }
}
