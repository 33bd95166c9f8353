/*
 * Binds IndexSelect items into rows with a check box, a weight bar and an option label. Each row's
 * check state and weight are stored in maps keyed by position, so they outlast view recycling. A
 * tap on the label is passed to onItemClickListener with the row position. getWeight combines both
 * maps into one weight per item and counts only checked rows.
 */
package com.ralnetia.livable.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.view.IndicatorCustomViewHolder;
import com.ralnetia.livable.entity.IndexSelect;
import com.ralnetia.livable.view.RangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndicatorCustomAdapter extends StandardRecyclerViewAdapter<IndexSelect, IndicatorCustomViewHolder> {


    /**
     * Check state and weight set at each position, keyed by adapter position, kept apart from the
     * recycled views.
     */
    private HashMap<Integer, Boolean> checkedHashMap = new HashMap<>();
    private HashMap<Integer, Float> weightHashMap = new HashMap<>();
    public IndicatorCustomAdapter(Context context, List<IndexSelect> datas) {
        super(context, datas);
    }

    @Override
    public IndicatorCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorCustomViewHolder(layoutInflater.inflate(R.layout.item_indicator_custom, parent, false));
    }

    @Override
    public void onBindViewHolder(IndicatorCustomViewHolder holder, final int position) {
        IndexSelect indexSelect = dataList.get(position);
        if (!TextUtils.isEmpty(indexSelect.getName())) {
            holder.indicatorOption.setText(indexSelect.getName());
        }
        // Only the label forwards taps to the listener.
        holder.indicatorOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, position);
                }
            }
        });
        bindChecked(holder.indicatorCheck, checkedHashMap, position);
        holder.indicatorWeight.bindProgress(weightHashMap, position);


    }

    /**
     * One weight per data item in list order; unchecked items give 0.
     */
    public List<Integer> getWeight() {
        List<Integer> weightList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            int weight = 0;
            // A row that was never checked has no map entry; Boolean.TRUE.equals treats that null
            // as unchecked instead of failing on unboxing.
            if (Boolean.TRUE.equals(checkedHashMap.get(i))) {
                // Example: item 2 checked with weight 40.9 gives 40, and an unchecked item 3 gives
                // 0 whatever its bar shows.
                weight = (int) RangeSeekBar.progressOf(weightHashMap, i);

            }
            weightList.add(weight);
        }
        return weightList;
    }
}
