package com.ralnetia.livable.adapter.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.R;
import com.ralnetia.livable.view.RangeSeekBar;

/**
 * Caches the views of item_indicator_custom so binding skips findViewById.
 */
public class IndicatorCustomViewHolder extends RecyclerView.ViewHolder  {

    public CheckBox indicatorCheck;
    public RangeSeekBar indicatorWeight;
    public TextView indicatorOption;

    public IndicatorCustomViewHolder(@NonNull View itemView) {
        super(itemView);
        indicatorCheck = (CheckBox) itemView.findViewById(R.id.indicator_check);
        // The cast requires indicator_weight to be a RangeSeekBar in the layout.
        indicatorWeight = (RangeSeekBar) itemView.findViewById(R.id.indicator_weight);
        indicatorOption = (TextView) itemView.findViewById(R.id.indicator_option);
    }

}
