package com.ralnetia.livable.adapter.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.R;

/**
 * Holds the check box and label of item_multi_select; MultiSelectAdapter keeps the check box's
 * state to read it later.
 */
public class MultiSelectViewHolder extends RecyclerView.ViewHolder {

    public CheckBox multiSelectCheck;
    public TextView multiSelectText;

    public MultiSelectViewHolder(@NonNull View itemView) {
        super(itemView);
        multiSelectCheck = itemView.findViewById(R.id.multi_select_check);
        multiSelectText = itemView.findViewById(R.id.multi_select_text);
    }
}
