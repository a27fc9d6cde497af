package com.zendanor.simplelib.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zendanor.simplelib.ui.interfaces.BaseStateView;
import com.zendanor.simplelib.view.state.field.FieldStateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged binding adapter: its empty view shows the list's state (loading, error, empty), and
 * scrolling to the end asks for the next page through loadPageData.
 */
public abstract class StatefulBindQuickAdapter<T> extends DataBindQuickAdapter<T> implements LoadMoreModule {
    private FieldStateLayout mStateLayout;
    private int mPage = 1;

    public StatefulBindQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public abstract void loadPageData(int page);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mStateLayout == null) {
            mStateLayout = new FieldStateLayout(recyclerView.getContext(), RecyclerView.LayoutParams.MATCH_PARENT);
            mStateLayout.setReloadListener(v -> loadPageData(1));
            setEmptyView(mStateLayout);
            getLoadMoreModule().setOnLoadMoreListener(() -> loadPageData(mPage + 1));
        }
    }

    /** 0 content, 1 error, 2 empty, 3 loading. */
    public void setViewState(int state) {
        if (mStateLayout != null) mStateLayout.setViewState(state);
        if (state == BaseStateView.STATE_ERROR && getLoadMoreModule().isLoading()) getLoadMoreModule().loadMoreFail();
    }

    /** One page of data: a page shorter than pageSize is the last one. */
    public void solveData(List<T> data, int page, int pageSize) {
        solve(data, page, data != null && data.size() >= pageSize);
    }

    /** One page of data out of pageCount pages. */
    public void solvePageData(List<T> data, int page, int pageCount) {
        solve(data, page, page < pageCount);
    }

    private void solve(List<T> data, int page, boolean hasMore) {
        mPage = page;
        if (data == null) data = new ArrayList<>();
        if (page <= 1) {
            setList(data);
        } else {
            addData(data);
        }
        setViewState(getData().isEmpty() ? BaseStateView.STATE_EMPTY : BaseStateView.STATE_CONTENT);
        if (hasMore) {
            getLoadMoreModule().loadMoreComplete();
        } else {
            getLoadMoreModule().loadMoreEnd(page <= 1);
        }
    }
}
