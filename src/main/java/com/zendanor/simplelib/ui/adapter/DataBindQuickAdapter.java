package com.zendanor.simplelib.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A quick adapter whose item layout is a binding layout: each holder carries the item's binding.
 */
public abstract class DataBindQuickAdapter<T> extends BaseQuickAdapter<T, DataBindQuickAdapter.DataBindViewHolder> {

    public DataBindQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DataBindQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @NonNull
    @Override
    protected DataBindViewHolder createBaseViewHolder(@NonNull View view) {
        return new DataBindViewHolder(view, this);
    }

    @Override
    public abstract void convert(@NonNull DataBindViewHolder holder, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public static class DataBindViewHolder extends BaseViewHolder {
        private final ViewDataBinding mBinding;
        private final BaseQuickAdapter<?, ?> mAdapter;

        public DataBindViewHolder(View view, BaseQuickAdapter<?, ?> adapter) {
            super(view);
            // the adapter's own views (empty, load more) are no binding layouts and have none
            mBinding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : null;
            mAdapter = adapter;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /** Passes a click on the view to the adapter's item child click listener. */
        public DataBindViewHolder addOnClickListener(int viewId) {
            getView(viewId).setOnClickListener(v -> {
                if (mAdapter.getOnItemChildClickListener() == null) return;
                int position = getAdapterPosition() - mAdapter.getHeaderLayoutCount();
                if (position < 0) return;
                mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, position);
            });
            return this;
        }
    }
}
