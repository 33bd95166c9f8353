package com.ralnetia.livable.adapter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.R;
import com.ralnetia.livable.view.RangeSeekBar;

/**
 * Caches item_indicator views; IndicatorAdapter keeps what indicatorWeight is set to for getWeight.
 */
public class IndicatorViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout indicatorRoot;
    public ImageView indicatorIcon;
    public TextView indicatorName;
    public ImageView indicatorStatus;
    public RangeSeekBar indicatorWeight;

    public IndicatorViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each view must have its field's type in the layout, or construction throws
        // ClassCastException.
        indicatorRoot = itemView.findViewById(R.id.indicator_root);
        indicatorIcon = itemView.findViewById(R.id.indicator_icon);
        indicatorName = itemView.findViewById(R.id.indicator_name);
        indicatorStatus = itemView.findViewById(R.id.indicator_status);
        indicatorWeight = itemView.findViewById(R.id.indicator_weight);
    }
}
