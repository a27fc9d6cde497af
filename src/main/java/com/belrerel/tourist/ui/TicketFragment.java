/*
 * Loads the scenic list into a SimpleListAdapter attached to the refresh layout. It reloads on
 * pull-to-refresh and opens the scenic detail by item id on tap. onLoadData serves both the first
 * load and every refresh. Each outcome stops the refresh spinner, and failures switch the fragment
 * to an error state.
 */
package com.belrerel.tourist.ui;

import android.view.ViewGroup;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.databinding.RecyclerRefreshBinding;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListAdapter;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;

/**
 * 门票：可购票的景区（/api/v2/scenic/all，全部类型）及票价，下拉刷新，点击进入景区详情购票
 */
public class TicketFragment extends BaseStatefulFragment<RecyclerRefreshBinding> {

    private SimpleListAdapter<ScenicItem> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_refresh;
    }

    @Override
    protected void initEventAndData() {
        // The layout's recycler is hidden, and the adapter is attached to swipeRefresh instead.
        mDataBind.recycler.setVisibility(android.view.View.GONE);
        mAdapter = new SimpleListAdapter<ScenicItem>(ScenicListActivity::bindScenic)
                .attachTo(mDataBind.swipeRefresh);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterHelper.toScenicDetail(getActivity(), mAdapter.getItem(position).getId()));
        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // The request parameters come from ScenicListActivity.scenicParams, so both screens build
        // their query the same way.
        addSubscribe(RetrofitHelper.getApis().getScenicList(ScenicListActivity.scenicParams(""))
                .compose(RxHelper.toMain())
                .subscribe(this::onScenicList, throwable -> {
                    mDataBind.swipeRefresh.setRefreshing(false);
                    RxHelper.getSwitchErrorConsumer(this).accept(throwable);
                }));
    }

    private void onScenicList(PageRespBean<ScenicItem> resp) {
        // Stopped before the code check, so the spinner also ends on failure.
        mDataBind.swipeRefresh.setRefreshing(false);
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            // A failed code shows the message and the error state, and leaves the adapter's
            // current data in place.
            setViewState(STATE_ERROR);
            return;
        }
        mAdapter.setList(resp.getList());
        // An empty successful list shows the empty state rather than a blank content view.
        setViewState(mAdapter.getData().isEmpty() ? STATE_EMPTY : STATE_CONTENT);
    }
}
