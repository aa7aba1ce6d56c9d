/*
 * A SeekBar turned to run vertically. Measurement and size changes pass width and height swapped,
 * drawing rotates the canvas by -90 degrees, and touch position along y is mapped to progress with
 * the top at the maximum. setProgress and touch handling call onSizeChanged again so the thumb is
 * placed for the swapped size.
 */
package com.samsung.systemui.lockstar.settings.items;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating -90 and shifting by the height makes the horizontal track run from bottom to
        // top inside the view.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as a horizontal bar with the specs swapped, then swaps the result back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Calls onSizeChanged again so the thumb position is recomputed for the swapped size.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // y = 0 gives max and y = height gives 0; with max 100, height 400 and y 100,
                // progress is 100 - 25 = 75. SeekBar clamps values that fall outside the range.
                setProgress(getMax() - Math.round(event.getY() * (float) getMax() / getHeight()));

                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // While enabled, every event, including cancel, is consumed.
        return true;
    }
}
