package com.ralnetia.livable.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's list adapters: holds the rows, an inflater and the row click listener.
 */
public abstract class StandardRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected LayoutInflater layoutInflater;
    protected List<T> dataList;
    protected OnItemClickListener onItemClickListener;

    public StandardRecyclerViewAdapter(Context context, List<T> datas) {
        layoutInflater = LayoutInflater.from(context);
        dataList = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
