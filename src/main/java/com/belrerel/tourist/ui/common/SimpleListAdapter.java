/*
 * Shows a list of items of any type as rows of the shared screen_list_item layout, and leaves
 * every cell to a Binder passed in by the caller. The list library calls convert for each row it
 * binds, and convert hands that row to the Binder. Either attachTo overload wires the adapter into
 * a vertical RecyclerView. The ViewGroup overload also creates that RecyclerView itself.
 */
package com.belrerel.tourist.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerel.tourist.R;

/**
 * 列表页共用的行（screen_list_item：图片、标题、内容、右侧文字），每行怎么填由 Binder 决定
 */
public class SimpleListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Called for each row being bound. Because RecyclerView reuses row views, a binder should set
     * every view it relies on.
     */
    public interface Binder<T> {
        void bind(BaseViewHolder holder, T item);
    }

    private final Binder<T> mBinder;

    public SimpleListAdapter(Binder<T> binder) {
        super(R.layout.screen_list_item);
        mBinder = binder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        mBinder.bind(holder, item);
    }

    /** 作为 recycler 的竖直列表 */
    public SimpleListAdapter<T> attachTo(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(this);
        return this;
    }

    /** 放进 parent 的竖直列表，占满 parent */
    public SimpleListAdapter<T> attachTo(ViewGroup parent) {
        // Each call creates and adds a new RecyclerView, so calling it twice on one parent puts
        // two lists inside it.
        RecyclerView recycler = new RecyclerView(parent.getContext());
        attachTo(recycler);
        // This changes the parent's existing layout params, so the parent must already have some,
        // for example from being inflated into a layout.
        parent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        parent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        parent.addView(recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }
}
