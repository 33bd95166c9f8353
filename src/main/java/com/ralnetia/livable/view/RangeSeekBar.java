package com.ralnetia.livable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A weight bar: a platform SeekBar whose thumb is read through getLeftSeekBar().
 */
public class RangeSeekBar extends SeekBar {

    private final LeftSeekBar leftSeekBar = new LeftSeekBar();

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftSeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public class LeftSeekBar {
        public float getProgress() {
            return RangeSeekBar.this.getProgress();
        }
    }
}
