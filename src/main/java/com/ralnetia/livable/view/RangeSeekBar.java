package com.ralnetia.livable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.Map;

/**
 * A weight bar: a platform SeekBar whose thumb is read through getLeftSeekBar().
 */
public class RangeSeekBar extends SeekBar {

    /**
     * The weight a bar shows until it is moved.
     */
    public static final float DEFAULT_PROGRESS = 5;

    private final LeftSeekBar leftSeekBar = new LeftSeekBar();

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftSeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    /**
     * Shows the progress kept under key and keeps each change there, so that a bar on a recycled
     * row never stands for the row it showed before.
     */
    public void bindProgress(final Map<Integer, Float> progresses, final int key) {
        setOnSeekBarChangeListener(null);
        setProgress((int) progressOf(progresses, key));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progresses.put(key, getLeftSeekBar().getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The progress kept under key, or the default for a row whose bar was never moved.
     */
    public static float progressOf(Map<Integer, Float> progresses, int key) {
        Float progress = progresses.get(key);
        return progress == null ? DEFAULT_PROGRESS : progress;
    }

    public class LeftSeekBar {
        public float getProgress() {
            return RangeSeekBar.this.getProgress();
        }
    }
}
