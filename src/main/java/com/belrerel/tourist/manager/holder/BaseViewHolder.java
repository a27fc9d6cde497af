/*
 * Keeps an inflated list-item view together with lookups of its child views, for adapters that
 * recycle rows. getViewHolder either inflates the layout and stores a new holder as the view's
 * tag, or reads the holder back from a recycled view's tag. getViewByViewId searches the view tree
 * only the first time an id is asked for, then answers from a sparse array. getConvertView returns
 * the root view the holder wraps.
 */
package com.belrerel.tourist.manager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

public class BaseViewHolder {
    /**
     * Maps a view id to its child view and is filled lazily by getViewByViewId, so each id costs
     * one findViewById.
     */
    private SparseArrayCompat<View> viewSparseArrayCompat;
    private View convertView;

    public BaseViewHolder (View convertView) {
        this.viewSparseArrayCompat = new SparseArrayCompat<>();
        this.convertView = convertView;
    }
    public static BaseViewHolder getViewHolder (Context context, View convertView, ViewGroup parent, int resLayoutId) {
        BaseViewHolder viewHolder;
        // A non-null convertView must have been created here, because its tag is cast straight to
        // BaseViewHolder.
        if (convertView == null) {
            // Passing false for attachToRoot uses parent only for layout params and leaves adding
            // the view to the caller.
            View itemView = LayoutInflater.from (context).inflate (resLayoutId, parent, false);
            viewHolder = new BaseViewHolder (itemView);
            itemView.setTag (viewHolder);
        } else {
            viewHolder = (BaseViewHolder)convertView.getTag ();
        }
        return viewHolder;
    }

    public View getViewByViewId (int viewId) {
        View view = viewSparseArrayCompat.get (viewId);
        // A null from findViewById is stored too, and since get then returns null, the lookup
        // repeats on the next call.
        if (view == null) {
            view = convertView.findViewById (viewId);
            viewSparseArrayCompat.put (viewId, view);
        }
        return view;
    }

    public View getConvertView () {
        return convertView;
    }
}
