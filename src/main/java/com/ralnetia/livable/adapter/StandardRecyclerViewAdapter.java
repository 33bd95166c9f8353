package com.ralnetia.livable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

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

    /**
     * Shows the check state kept under position and keeps each change there, so that a check box
     * on a recycled row never stands for the row it showed before.
     */
    protected void bindChecked(CompoundButton checkBox, final Map<Integer, Boolean> checked, final int position) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(Boolean.TRUE.equals(checked.get(position)));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked.put(position, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
