/*
 * Binds Indicator items into item_indicator rows and picks each row's icon by its position. In
 * mode 0, a tap on a row is passed to onItemClickListener, and only the row at clickPosition shows
 * its status mark. In mode 1, taps do nothing, and rows other than 0, 11 and 12 show a
 * RangeSeekBar bound to weightHashMap. getWeight reads that map for rows 1 to 10. setMode and
 * setClickPosition only change fields, so a row shows the change once it is bound again.
 */
package com.ralnetia.livable.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.view.IndicatorViewHolder;
import com.ralnetia.livable.entity.Indicator;
import com.ralnetia.livable.view.RangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists indicators with an icon per row. Mode 0 marks the tapped row; mode 1 shows weight bars and
 * keeps their weights for getWeight.
 */
public class IndicatorAdapter extends StandardRecyclerViewAdapter<Indicator, IndicatorViewHolder> {

    /**
     * Row whose status mark shows in mode 0; it starts at 0, so the first row is marked until
     * setClickPosition changes it.
     */
    private int clickPosition = 0;
    private int mode = 0;     //0单选 1多选
    /**
     * Weight set at each position in mode 1, kept apart from the recycled bars.
     */
    private HashMap<Integer, Float> weightHashMap = new HashMap<>();

    public IndicatorAdapter(Context context, List<Indicator> datas) {
        super(context, datas);
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(layoutInflater.inflate(R.layout.item_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, final int position) {
        Indicator indicator = dataList.get(position);
        if (!TextUtils.isEmpty(indicator.getName())) {
            holder.indicatorName.setText(indicator.getName());
        }
        //显示图标
        if (position == 0) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable11);
        } else if (position == 1) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable01);
        } else if (position == 2) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable02);
        } else if (position == 3) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable03);
        } else if (position == 4) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable04);
        } else if (position == 5) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable05);
        } else if (position == 6) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable06);
        } else if (position == 7) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable07);
        } else if (position == 8) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable08);
        } else if (position == 9) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable09);
        } else if (position == 10) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable10);
        } else if (position == 11) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable15);
        } else if (position == 12) {
            holder.indicatorIcon.setImageResource(R.mipmap.icon_livable16);
        }

        // Both modes set the click listener and the status and weight visibility, since holders are
        // recycled.
        if (mode == 0) {
            holder.indicatorWeight.setVisibility(View.GONE);
            holder.indicatorRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is the value captured at bind time; it stays current because
                        // every bind sets a new listener.
                        onItemClickListener.onItemClickListener(v, position);
                    }
                }
            });
            // Only one row can match clickPosition, so at most one status mark shows once all rows
            // are bound again.
            if (position == clickPosition) {
                holder.indicatorStatus.setVisibility(View.VISIBLE);
            } else {
                holder.indicatorStatus.setVisibility(View.INVISIBLE);
            }
        } else if (mode == 1 ) {
            holder.indicatorStatus.setVisibility(View.INVISIBLE);
            // Rows 0, 11 and 12 hide their bar, which matches getWeight reading only rows 1 to 10.
            if (position == 0 || position == 11 || position == 12) {
                holder.indicatorWeight.setVisibility(View.GONE);
            } else {
                holder.indicatorWeight.setVisibility(View.VISIBLE);
            }
            holder.indicatorRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The bar shows and keeps this position's weight, whichever row it showed before.
            holder.indicatorWeight.bindProgress(weightHashMap, position);
        }
    }
    /**
     * Returns ten weights for rows 1 to 10 in order; a row whose bar was never moved gives the
     * default.
     */
    public List<Integer> getWeight() {
        List<Integer> weightList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // The (int) cast drops any fraction; for example, a row whose bar was moved to 55.7
            // gives 55.
            weightList.add((int) RangeSeekBar.progressOf(weightHashMap, i));
        }
        return weightList;
    }

    /**
     * Only stores the index; the marks move when the affected rows are bound again, for example
     * after the caller notifies the adapter.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The weights in weightHashMap are kept when switching modes, so going from 1 to 0 and back
     * shows the same bars.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
