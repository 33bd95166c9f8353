/*
 * Looks up the check box, weight bar and label of one item_indicator_custom row once, so
 * IndicatorCustomAdapter can bind them without searching the layout again.
 */
package com.ralnetia.livable.adapter.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.R;
import com.ralnetia.livable.view.RangeSeekBar;

public class IndicatorCustomViewHolder extends RecyclerView.ViewHolder  {

    public CheckBox indicatorCheck;
    public RangeSeekBar indicatorWeight;
    public TextView indicatorOption;

    public IndicatorCustomViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null for an id that is absent from the layout, leaving the field
        // null until binding uses it.
        indicatorCheck = itemView.findViewById(R.id.indicator_check);
        // indicator_weight must be a RangeSeekBar in the layout.
        indicatorWeight = itemView.findViewById(R.id.indicator_weight);
        indicatorOption = itemView.findViewById(R.id.indicator_option);
    }

}
