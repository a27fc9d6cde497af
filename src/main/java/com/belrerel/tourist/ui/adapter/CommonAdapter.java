/*
 * getView does all the work: it looks up the holder through BaseViewHolder.getViewHolder with the
 * recycled view, calls the subclass's convert, and then returns the holder's view.
 */
package com.belrerel.tourist.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belrerel.tourist.manager.holder.BaseViewHolder;

import java.util.List;

/**
 * An adapter for list and grid views: each row is layoutId, bound by convert through a reused BaseViewHolder.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutId;
    /**
     * Held by reference, not copied, so changes to the caller's list appear after
     * notifyDataSetChanged.
     */
    private final List<T> mData;

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        // Null data counts as empty, so getItem, which has no null check, is never reached with
        // null data.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.getViewHolder(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
