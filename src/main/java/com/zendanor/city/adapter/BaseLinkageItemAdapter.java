package com.zendanor.city.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zendanor.city.LinkageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of one level of a LinkageDialog: it holds the level's items and the one picked, and
 * reports a pick with its page (level) and item index.
 */
public abstract class BaseLinkageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int pageIndex, int itemIndex, LinkageItem item);
    }

    protected List<LinkageItem> mData = new ArrayList<>();
    protected int mSelectedIndex = -1;
    private int mPageIndex;
    private OnItemClickListener mListener;

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** New items for this level; nothing is picked among them yet. */
    public void setData(List<LinkageItem> data) {
        mData = data == null ? new ArrayList<>() : data;
        mSelectedIndex = -1;
        notifyDataSetChanged();
    }

    /** The picked item, or null when none is. */
    public LinkageItem getSelectLinkageItem() {
        return mSelectedIndex < 0 ? null : mData.get(mSelectedIndex);
    }

    public LinkageItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Subclasses call this when the item at position is tapped. */
    protected void onItemClicked(int position) {
        mSelectedIndex = position;
        notifyDataSetChanged();
        if (mListener != null) mListener.onItemClick(mPageIndex, position, mData.get(position));
    }
}
