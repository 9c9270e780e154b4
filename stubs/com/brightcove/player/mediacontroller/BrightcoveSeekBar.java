// Stand-in for the Brightcove Player SDK (not served by any registry): the controller's seek bar; it draws cue markers and reports drags to its subclasses as well as to its listener.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveSeekBar extends SeekBar {
    private final List<Integer> markers = new ArrayList<>();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekBarChangeListener clientListener;

    public BrightcoveSeekBar(Context context) {
        this(context, null);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setColor(Color.YELLOW);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onDragProgress(progress, fromUser);
                if (clientListener != null) {
                    clientListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onDragStart(getProgress());
                if (clientListener != null) {
                    clientListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onDragStop(getProgress());
                if (clientListener != null) {
                    clientListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.clientListener = listener;
    }

    void onDragStart(int progress) {
    }

    void onDragProgress(int progress, boolean fromUser) {
    }

    void onDragStop(int progress) {
    }

    void addMarker(int position) {
        markers.add(position);
        invalidate();
    }

    public void clearMarkers() {
        markers.clear();
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        if (max <= 0 || markers.isEmpty()) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        float radius = Math.max(2f, getHeight() / 8f);
        for (int marker : markers) {
            float x = getPaddingLeft() + width * (marker / (float) max);
            canvas.drawCircle(x, y, radius, markerPaint);
        }
    }
}
