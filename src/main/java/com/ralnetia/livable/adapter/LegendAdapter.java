/*
 * Binds Legend items into item_legend rows, filling a swatch with the item's colour string and a
 * label with its description.
 */
package com.ralnetia.livable.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.view.LegendViewHolder;
import com.ralnetia.livable.entity.Legend;

import java.util.List;

public class LegendAdapter extends StandardRecyclerViewAdapter<Legend, LegendViewHolder> {

    public LegendAdapter(Context context, List<Legend> datas) {
        super(context, datas);
    }

    @Override
    public LegendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LegendViewHolder(layoutInflater.inflate(R.layout.item_legend, parent, false));
    }

    @Override
    public void onBindViewHolder(LegendViewHolder holder, int position) {
        Legend legend = dataList.get(position);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unknown colour, which makes the bind fail.
        holder.legendColor.setBackgroundColor(Color.parseColor(legend.getColor()));
        if (!TextUtils.isEmpty(legend.getDescription())) {
            holder.legendDescription.setText(legend.getDescription());
        }
    }
}
