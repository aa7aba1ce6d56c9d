/*
 * Arranges visible children in rows, starting a new row when the next child would go past the
 * available width. onMeasure measures each child, groups the children into Line records and keeps
 * them in lines. onLayout walks the same children again, repeats the width check, and uses each
 * stored line's tallest child to move down. Spacing comes from styled attributes, with a default
 * of 5 px, and x positions are mirrored in RTL.
 */
package com.samsung.systemui.lockstar.settings.edit.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.lockstar.StyleableAttrs;
import com.samsung.systemui.lockstar.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WrapLayout extends ViewGroup {
    private final int horizontalSpacing;
    /**
     * Empty until the first measure pass; onMeasure always stores at least one line, which
     * onLayout's first iterator.next() depends on.
     */
    private List<Line> lines = Collections.emptyList();
    private final int verticalSpacing;

    /**
     * Tracks the width a row has used, including spacing, and the height of its tallest child.
     */
    private final class Line {
        private final int maxSize;
        private int usedWidth;
        private int maxHeight;
        private final int mode;

        Line(int maxSize, int mode) {
            this.maxSize = maxSize;
            this.mode = mode;
        }

        int getMaxHeight() {
            return maxHeight;
        }

        /**
         * With maxSize 300, spacing 5 and usedWidth 200, a 100 px child needs 305 and overflows.
         * Under UNSPECIFIED width, a row never overflows.
         */
        boolean wouldOverflow(int childWidth) {
            boolean overflow = false;
            if (mode != MeasureSpec.UNSPECIFIED &&
                    (usedWidth != 0 ? childWidth + (usedWidth + WrapLayout.this.horizontalSpacing) : childWidth) > maxSize) {
                overflow = true;
            }

            return overflow;
        }

        void addItem(int childWidth, int childHeight) {
            // Spacing is added only between items, never before the first one.
            usedWidth = usedWidth != 0 ? (usedWidth + WrapLayout.this.horizontalSpacing) + childWidth : childWidth;
            maxHeight = Math.max(maxHeight, childHeight);
        }

        int getUsedWidth() {
            return usedWidth;
        }
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.WRAP_LAYOUT);

        // Index 0 is horizontal spacing and index 1 is vertical spacing; 5 is used in pixels when
        // an attribute is absent.
        horizontalSpacing = a.getDimensionPixelSize(
                0, 5);
        verticalSpacing = a.getDimensionPixelSize(
                1, 5);
        a.recycle();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // Padding is removed so rows wrap inside the content area and children are measured
        // against it.
        widthSpecSize -= getPaddingLeft() + getPaddingRight();
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        heightSpecSize -= getPaddingTop() + getPaddingBottom();
        List<Line> lines = new ArrayList<>();
        Line currentLine = new Line(widthSpecSize, widthSpecMode);
        lines.add(currentLine);
        int width = 0;
        for (View child : getVisibleChildren()) {
            LayoutParams p = (LayoutParams) child.getLayoutParams();
            // Each child is measured against the content size, using the parent's mode as mapped
            // by makeChildMeasureSpec.
            child.measure(
                    makeChildMeasureSpec(p.width, widthSpecSize, widthSpecMode),
                    makeChildMeasureSpec(p.height, heightSpecSize, heightSpecMode));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (currentLine.wouldOverflow(childWidth)) {
                currentLine = new Line(widthSpecSize, widthSpecMode);
                lines.add(currentLine);
            }
            currentLine.addItem(childWidth, childHeight);
        }

        int totalHeight = 0;
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            totalHeight += line.getMaxHeight();
            // Vertical spacing goes only between rows; row heights 40, 40 and 30 with spacing 5
            // add up to 120.
            if (i < lines.size() - 1) {
                totalHeight += this.verticalSpacing;
            }
            width = Math.max(width, line.getUsedWidth());
        }

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Without an exact width, the result is the widest row plus horizontal padding.
            widthSize = (getPaddingLeft() + width) + getPaddingRight();
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            heightSize = (getPaddingTop() + totalHeight) + getPaddingBottom();
        }

        setMeasuredDimension(widthSize, heightSize);
        // Saved for onLayout, which reads row heights in the same order.
        this.lines = Collections.unmodifiableList(lines);
    }

    /**
     * MATCH_PARENT gives an exact spec at the content limit, and a fixed size gives an exact spec
     * at that size. WRAP_CONTENT gives AT_MOST the limit, or UNSPECIFIED when the parent is
     * unspecified.
     */
    private int makeChildMeasureSpec(int dimension, int limit, int mode) {
        int size;
        if (dimension == LayoutParams.MATCH_PARENT) {
            size = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY);
        } else if (dimension != LayoutParams.WRAP_CONTENT) {
            size = MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        } else {
            if (mode == MeasureSpec.UNSPECIFIED) {
                mode = MeasureSpec.UNSPECIFIED;
            } else {
                mode = MeasureSpec.AT_MOST;
            }
            size = MeasureSpec.makeMeasureSpec(limit, mode);
        }
        return size;
    }

    /**
     * GONE children are left out of both passes, so measure and layout see the same sequence.
     */
    private List<View> getVisibleChildren() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                children.add(child);
            }
        }
        return children;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The wrap point is found again from x here rather than read from the lines; x advances by
        // childWidth + spacing, which matches the test in wouldOverflow.
        int width = getMeasuredWidth() - getPaddingEnd();
        int x = getPaddingStart();
        int y = getPaddingTop();
        Iterator<Line> iterator = lines.iterator();
        Line currentLine = iterator.next();
        for (View child : getVisibleChildren()) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x + childWidth > width) {
                x = getPaddingStart();
                // Moves down by the finished row's tallest child plus vertical spacing; if the
                // iterator runs out, the last line stays current.
                y += currentLine.maxHeight + this.verticalSpacing;
                if (iterator.hasNext()) {
                    currentLine = iterator.next();
                }
            }

            // RTL mirrors the left edge: with measured width 400, x 10 and child width 100, the
            // child spans 290 to 390.
            if (DeviceUtils.isRtl(getContext())) {
                child.layout(getMeasuredWidth() - (x + childWidth), y, getMeasuredWidth() - x, y + childHeight);
            } else {
                child.layout(x, y, x + childWidth, y + childHeight);
            }

            x += childWidth + this.horizontalSpacing;
        }
    }
}
