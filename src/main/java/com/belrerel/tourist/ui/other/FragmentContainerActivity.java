/*
 * Opens a list screen chosen by the "fragment" extra and titled by the "title" extra. Only
 * "CollectBox" is handled: it lists the user's collected scenic spots in the shared scenic row and
 * opens a spot's detail on tap. Any other name shows the empty state and a toast, and sends no
 * request.
 */
package com.belrerel.tourist.ui.other;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;

/**
 * 按名字打开的页面（extras fragment、title）：CollectBox 收藏的景区；其余名字暂未开放
 */
public class FragmentContainerActivity extends SimpleListActivity<ScenicItem> {

    @Override
    protected String getTitleName() {
        // A missing extra gives a null title.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ScenicItem item) {
        ScenicListActivity.bindScenic(holder, item);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterHelper.toScenicDetail(this, mAdapter.getItem(position).getId()));
    }

    @Override
    protected void onLoadData() {
        // Putting the constant first copes with a missing extra: null goes to the not-available
        // branch.
        if (!"CollectBox".equals(getIntent().getStringExtra("fragment"))) {
            setViewState(STATE_EMPTY);
            showToast("暂未开放");
            return;
        }
        showProgress();
        addSubscribe(RetrofitHelper.getApis().getCollectScenic(firstPage())
                .compose(RxHelper.toMain())
                .subscribe(resp -> onList(resp, resp.getList()), RxHelper.getHideProgressConsumer(this)));
    }
}
