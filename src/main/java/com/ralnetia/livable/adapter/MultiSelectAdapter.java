package com.ralnetia.livable.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.view.MultiSelectViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Check-box list of strings; getOptions joins the checked ones.
 */
public class MultiSelectAdapter extends StandardRecyclerViewAdapter<String, MultiSelectViewHolder> {

    private HashMap<Integer, CheckBox> checkBoxHashMap = new HashMap<>();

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

        // Kept so getOptions can read this row's state later.
        checkBoxHashMap.put(position, holder.multiSelectCheck);

    }

    /**
     * Joins checked items in list order with commas, e.g. "a,b"; returns "" when none are checked.
     * Every position must have been bound first.
     */
    public String getOptions() {
        StringBuffer options = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            String text = dataList.get(i);
            if (checkBoxHashMap.get(i).isChecked()) {
                options.append(text).append(",");
            }
        }
        // Drops the trailing comma; skipped when nothing was appended.
        if (options.length() >= 1) {
            options = new StringBuffer(options.substring(0, options.length() - 1));
        }

        return options.toString();
    }
}
