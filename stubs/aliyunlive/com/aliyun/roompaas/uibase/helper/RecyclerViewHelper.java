// Stand-in for the Aliyun live-room SDK (roompaas uibase): only the members the project calls.
package com.aliyun.roompaas.uibase.helper;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of one item layout, bound by a renderer. */
public class RecyclerViewHelper<T> {
    public interface HolderRenderer<T> {
        void render(ViewHolder holder, T model, int position, int itemCount);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }

    private final List<T> dataList = new ArrayList<>();
    private final RecyclerView.Adapter<ViewHolder> adapter;

    private RecyclerViewHelper(RecyclerView recyclerView, int layoutRes, HolderRenderer<T> renderer) {
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                renderer.render(holder, dataList.get(position), position, dataList.size());
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public static <T> RecyclerViewHelper<T> of(RecyclerView recyclerView, int layoutRes, HolderRenderer<T> renderer) {
        return new RecyclerViewHelper<>(recyclerView, layoutRes, renderer);
    }

    public void addData(List<T> list) {
        int start = dataList.size();
        dataList.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    public void insertCell(int index, T model) {
        dataList.add(index, model);
        adapter.notifyItemInserted(index);
    }

    public void removeData(int index) {
        dataList.remove(index);
        adapter.notifyItemRemoved(index);
    }

    public void removeDataWithoutAnimation(int start, int count) {
        dataList.subList(start, Math.min(dataList.size(), start + count)).clear();
        adapter.notifyDataSetChanged();
    }

    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }
}
