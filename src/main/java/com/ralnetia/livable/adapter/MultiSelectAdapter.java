/*
 * Shows strings as rows with a check box and remembers which positions are checked; getOptions
 * joins the checked strings. Check states are keyed by position, so if the list changes they stay
 * with positions, not with strings.
 */
package com.ralnetia.livable.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.view.MultiSelectViewHolder;

import java.util.HashMap;
import java.util.List;

public class MultiSelectAdapter extends StandardRecyclerViewAdapter<String, MultiSelectViewHolder> {

    /**
     * Check state for each adapter position; positions that were never touched have no entry.
     */
    private HashMap<Integer, Boolean> checkedHashMap = new HashMap<>();

    public MultiSelectAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public MultiSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MultiSelectViewHolder(layoutInflater.inflate(R.layout.item_multi_select, parent, false));
    }

    @Override
    public void onBindViewHolder(MultiSelectViewHolder holder, int position) {
        String text = dataList.get(position);
        if (!TextUtils.isEmpty(text)) {
            holder.multiSelectText.setText(text);
        }

        // This row's state is kept apart from the recycled check box, so getOptions can read it later.
        bindChecked(holder.multiSelectCheck, checkedHashMap, position);

    }

    /**
     * Joins checked items in list order with commas, e.g. "a,b"; returns "" when none are checked.
     */
    public String getOptions() {
        StringBuffer options = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            String text = dataList.get(i);
            // Missing entries count as unchecked through Boolean.TRUE.equals.
            if (Boolean.TRUE.equals(checkedHashMap.get(i))) {
                options.append(text).append(",");
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b"; with nothing checked the buffer is
        // empty and is left as it is.
        if (options.length() >= 1) {
            options = new StringBuffer(options.substring(0, options.length() - 1));
        }

        return options.toString();
    }
}
