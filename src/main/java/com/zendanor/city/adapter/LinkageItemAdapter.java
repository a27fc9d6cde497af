/*
 * Renders each item of one linkage level as a single inflated TextView, red when its index equals
 * the base class's mSelectedIndex and black otherwise. A tap goes through onItemClicked, which
 * records the pick, rebinds every row and notifies the listener.
 */
package com.zendanor.city.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The default list of a LinkageDialog level: one line of text per item, the picked one in red.
 */
public class LinkageItemAdapter extends BaseLinkageItemAdapter {
    private final Context mContext;

    public LinkageItemAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(com.zendanor.city.R.layout.item_linkage, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(getItem(position).getLinkageName());
        // After setData, mSelectedIndex is -1, so every row is black until a tap.
        textView.setTextColor(position == mSelectedIndex ? Color.RED : Color.BLACK);
        // The position is read at click time rather than captured at bind time, so the click
        // follows the row's current place in the adapter.
        textView.setOnClickListener(v -> onItemClicked(holder.getAdapterPosition()));
    }
}
