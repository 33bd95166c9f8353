/*
 * Keeps the colour swatch and description label of one item_legend row for LegendAdapter to fill.
 */
package com.ralnetia.livable.adapter.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.R;

public class LegendViewHolder extends RecyclerView.ViewHolder {

    public View legendColor;
    public TextView legendDescription;

    public LegendViewHolder(@NonNull View itemView) {
        super(itemView);
        // Any View type works for legend_color, since only setBackgroundColor is called on it.
        legendColor = itemView.findViewById(R.id.legend_color);
        legendDescription = itemView.findViewById(R.id.legend_description);
    }
}
