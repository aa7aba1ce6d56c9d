/*
 * Lays out children in rows, left to right or mirrored in RTL, and starts a new row when the next
 * child would not fit the width inside the padding. onMeasure measures each non-GONE child and
 * groups the children into WrapLine rows. It sizes the view from the widest row and the summed row
 * heights plus vertical spacing, then stores the rows in lines. onLayout reads those rows for
 * their heights, so a measure pass must come before layout. Both spacings come from styled
 * attributes and default to 5 px.
 */
package com.samsung.systemui.briralia.settings_legacy.edit.adapter;

import config.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import util.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WrapLayout extends ViewGroup {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    /**
     * onLayout takes the first element without checking, so onMeasure must have replaced this list
     * first. onMeasure always stores at least one line, even when there are no children.
     */
    public List<WrapLine> lines = Collections.emptyList();

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.WrapLayout);

        // Indexes 0 and 1 of the styled attribute array are the horizontal and vertical spacing,
        // each defaulting to 5 pixels.
        horizontalSpacing = ta.getDimensionPixelSize(0, 5);
        verticalSpacing = ta.getDimensionPixelSize(1, 5);

        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the RTL branch reads this bound, mirroring each child as rightBound minus its LTR
        // span.
        int rightBound = DeviceUtils.isRtl(getContext()) ? getMeasuredWidth() : getMeasuredWidth() - getPaddingRight();
        int x = getPaddingStart();
        int y = getPaddingTop();

        Iterator<WrapLine> lineIterator = lines.iterator();
        WrapLine currentLine = lineIterator.next();

        for (View child : getLayoutChildren()) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Wrapping is decided again here against the content width used by measure; lines only
            // supply the row heights.
            if (x + childWidth > getMeasuredWidth() - getHorizontalPadding() + getPaddingStart()) {
                x = getPaddingStart();
                // Moves y down by the finished row's height plus spacing. If layout wraps more
                // often than measure did, the last measured line's height is reused.
                y += currentLine.getLineHeight() + verticalSpacing;

                if (lineIterator.hasNext()) {
                    currentLine = lineIterator.next();
                }
            }

            if (DeviceUtils.isRtl(getContext())) {
                // For example, with rightBound 300, x 10 and childWidth 50, the child spans 240 to
                // 290.
                child.layout(rightBound - (x + childWidth), y, rightBound - x, y + childHeight);
                x += childWidth + horizontalSpacing;
            } else {
                child.layout(x, y, x + childWidth, y + childHeight);
                x += childWidth + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getHorizontalPadding();
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getVerticalPadding();

        List<WrapLine> lines = new ArrayList<>();
        // The first line is added up front. With no children the view then has one line of width
        // and height 0, and its size outside EXACTLY mode is just the padding.
        WrapLine line = new WrapLine(availableWidth, widthMode);
        lines.add(line);

        for (View child : getLayoutChildren()) {
            LayoutParams params = child.getLayoutParams();
            int childWidthMeasureSpec = toMeasureSpec(params.width, availableWidth, widthMode);
            int childHeightMeasureSpec = toMeasureSpec(params.height, availableHeight, heightMode);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (line.wouldExceedWidth(childWidth)) {
                line = new WrapLine(availableWidth, widthMode);
                lines.add(line);
            }

            line.addChild(childWidth, childHeight);
        }

        int usedHeight = 0;
        int usedWidth = 0;
        int lineCount = lines.size();

        // For example, two lines of heights 40 and 30 with spacing 5 give usedHeight 75, and
        // widths 200 and 120 give usedWidth 200.
        for (int i = 0; i < lineCount; i++) {
            WrapLine wrapLine = lines.get(i);
            int lineHeight = wrapLine.getLineHeight();
            usedHeight += lineHeight;
            if (i < lineCount - 1) {
                usedHeight += verticalSpacing;
            }
            usedWidth = Math.max(usedWidth, wrapLine.getLineWidth());
        }

        // EXACTLY takes the spec size. AT_MOST and UNSPECIFIED both take content plus padding,
        // which is not clamped to the AT_MOST limit.
        int width = (widthMode == View.MeasureSpec.EXACTLY) ?
                MeasureSpec.getSize(widthMeasureSpec) :
                usedWidth + getHorizontalPadding();
        int height = (heightMode == View.MeasureSpec.EXACTLY) ?
                MeasureSpec.getSize(heightMeasureSpec) :
                usedHeight + getVerticalPadding();

        setMeasuredDimension(width, height);

        // Stored as an unmodifiable list for onLayout, which reads it for row heights.
        this.lines = Collections.unmodifiableList(lines);
    }
    private int getHorizontalPadding() {
        return getPaddingLeft() + getPaddingRight();
    }

    private int getVerticalPadding() {
        return getPaddingTop() + getPaddingBottom();
    }

    /**
     * GONE children take no space and get no layout. INVISIBLE children are still measured and
     * placed.
     */
    private List<View> getLayoutChildren() {
        List<View> result = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                result.add(child);
            }
        }
        return result;
    }

    /**
     * Maps a layout-param length to a child measure spec. WRAP_CONTENT gives AT_MOST the parent
     * length, or UNSPECIFIED when the parent is unspecified. MATCH_PARENT gives EXACTLY the parent
     * length, and a fixed size such as 80 gives EXACTLY 80.
     */
    public final int toMeasureSpec(int length, int parentLength, int parentMode) {
        final int measureSpec;
        switch (length) {
            case LayoutParams.WRAP_CONTENT:
                measureSpec = MeasureSpec.makeMeasureSpec(
                        parentLength,
                        parentMode == View.MeasureSpec.UNSPECIFIED ?
                                View.MeasureSpec.UNSPECIFIED :
                                View.MeasureSpec.AT_MOST
                );
                break;
            case LayoutParams.MATCH_PARENT:
                measureSpec = MeasureSpec.makeMeasureSpec(
                        parentLength,
                        View.MeasureSpec.EXACTLY
                );
                break;
            default:
                measureSpec = MeasureSpec.makeMeasureSpec(length, MeasureSpec.EXACTLY);
        }

        return measureSpec;
    }

    /**
     * Helper class to keep track of the measured size when deciding how much space each child view
     * takes up. A "line" is not a single line in the vertical dimension, but instead, a
     * consecutive group of views that are ordered horizontally before being wrapped to a new line.
     */
    public final class WrapLine {
        public final int maxWidth;
        public final int mode;
        public int lineWidth;
        public int lineHeight;

        public WrapLine(int maxWidth, int mode) {
            this.maxWidth = maxWidth;
            this.mode = mode;
        }

        public void addChild(int childWidth, int childHeight) {
            // lineWidth is the running width of the row, with spacing only between children and
            // none before the first.
            lineWidth = getWidthWithSpacing(childWidth);
            lineHeight = Math.max(lineHeight, childHeight);
        }

        public int getLineHeight() {
            return lineHeight;
        }

        /**
         * For example, lineWidth 0 with a child of 50 gives 50. Then lineWidth 50, spacing 5 and a
         * child of 30 give 85.
         */
        public final int getWidthWithSpacing(int childWidth) {
            final int widthWithSpacing;
            if (lineWidth == 0) {
                widthWithSpacing = childWidth;
            } else {
                widthWithSpacing = lineWidth + horizontalSpacing + childWidth;
            }
            return widthWithSpacing;
        }

        public int getLineWidth() {
            return lineWidth;
        }

        public boolean wouldExceedWidth(int childWidth) {
            // If our mode is no size, then this should be a single, infinitely long line.
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                return false;
            }

            int widthWithSpacing = getWidthWithSpacing(childWidth);
            // With maxWidth 80, a result of 85 exceeds it, so the child goes to a new line.
            return widthWithSpacing > maxWidth;
        }
    }
}
