/*
 * Arranges visible children left to right and wraps them onto new rows when the width runs out.
 * onMeasure measures each child, groups the children into WrapLine rows and stores those rows.
 * onLayout needs that stored list, so it must follow a measure pass, and it places children row by
 * row, using each row's height to step down. Both passes skip GONE children, and an RTL
 * configuration mirrors each position from the right edge.
 */
package com.samsung.systemui.briralia.settings.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.briralia.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WrapLayout extends ViewGroup {
    private final int verticalSpacing;
    /**
     * Package-visible because WrapLine reads it when summing row widths.
     */
    final int horizontalSpacing;
    /**
     * Rows from the last measure pass; the list is empty until onMeasure has run.
     */
    private List lines = Collections.emptyList();

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapLayout);
        // Spacing comes from the first and second styleable attributes, each 5 px when unset.
        this.horizontalSpacing = a.getDimensionPixelSize(0, 5);
        this.verticalSpacing = a.getDimensionPixelSize(1, 5);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthUsed = 0;
        int heightUsed = 0;
        int lineWidthUsed = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Content size is the spec size minus padding; under UNSPECIFIED it is no limit, since
        // WrapLine then never wraps.
        int widthMeasure = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingHorizontal();
        int heightMeasure = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingVertical();
        List wrapLines = new ArrayList();
        WrapLine wrapLine = new WrapLine(this, widthMeasure, widthMode);
        // A first row always exists, so lines holds at least one row after measuring, even with no
        // visible children.
        wrapLines.add(wrapLine);
        for (View child : (List<View>) this.getVisibleChildren()) {
            int childWidth;
            int childHeight;
            LayoutParams lp1 = child.getLayoutParams();
            child.measure(makeChildSpec(lp1.width, widthMeasure, widthMode), makeChildSpec(lp1.height, heightMeasure, heightMode));
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            // A child that does not fit starts a new row; a child wider than the limit still goes
            // alone onto an empty row.
            if (wrapLine.wouldOverflow(childWidth)) {
                wrapLine = new WrapLine(this, widthMeasure, widthMode);
                wrapLines.add(wrapLine);
            }
            wrapLine.addChild(childWidth, childHeight);
        }
        int index = 0;
        while (index < wrapLines.size()) {
            wrapLine = (WrapLine) wrapLines.get(index);
            heightUsed += wrapLine.getLineHeight();
            // Spacing goes only between rows, not after the last one.
            if (index < wrapLines.size() - 1) {
                heightUsed += this.verticalSpacing;
            }
            lineWidthUsed = Math.max(lineWidthUsed, wrapLine.getLineWidth());
            ++index;
        }
        widthUsed = lineWidthUsed + this.getPaddingHorizontal();
        // EXACTLY keeps the spec size; the other modes report the widest row or the summed rows
        // plus padding.
        this.setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : widthUsed, (heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : heightUsed + this.getPaddingVertical()));
        this.lines = Collections.unmodifiableList(wrapLines);
    }

    private static int makeChildSpec(int layoutSpec, int parentSize, int parentMode) {
        int childSpec = 0;
        // -2 and -1 are the framework's WRAP_CONTENT and MATCH_PARENT; any other value is a fixed
        // size in pixels.
        switch (layoutSpec) {
            case -2:
                // WRAP_CONTENT lets the child grow up to the parent's size, or leaves it unbounded
                // when the parent is unbounded.
                if (parentMode == MeasureSpec.UNSPECIFIED) {
                    parentMode = MeasureSpec.UNSPECIFIED;
                } else {
                    parentMode = MeasureSpec.AT_MOST;
                }
                childSpec = MeasureSpec.makeMeasureSpec(parentSize, parentMode);
                break;
            case -1:
                childSpec = MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
                break;
            default:
                childSpec = MeasureSpec.makeMeasureSpec(layoutSpec, MeasureSpec.EXACTLY);
                break;
        }
        return childSpec;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int w, int h) {
        int right = this.getMeasuredWidth() - this.getPaddingEnd();
        int left = this.getPaddingStart();
        int yPos = this.getPaddingTop();
        Iterator lineIter = this.lines.iterator();
        // Needs the row list stored by onMeasure; the rows only supply heights here.
        WrapLine line = (WrapLine) lineIter.next();
        List children = this.getVisibleChildren();
        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            View child = (View) iter.next();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The wrap is decided again here, by the child's right edge against the end-padding
            // bound; y then drops by the finished row's height plus vertical spacing.
            if (left + childWidth > right) {
                left = this.getPaddingStart();
                yPos += line.lineHeight + this.verticalSpacing;
                if (lineIter.hasNext()) {
                    line = (WrapLine) lineIter.next();
                }
            }
            // The direction is read from the resource configuration, not from the view's own
            // layout direction.
            if (this.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // Place the child mirrored from the right edge
                child.layout(this.getMeasuredWidth() - (left + childWidth), yPos, this.getMeasuredWidth() - left, yPos + childHeight);
            } else {
                child.layout(left, yPos, left + childWidth, yPos + childHeight);
            }
            left = left + (childWidth + this.horizontalSpacing);
        }
    }

    /**
     * Keeps index order and drops only GONE children, so INVISIBLE ones still take space.
     */
    private List getVisibleChildren() {
        List views = new ArrayList();
        int i = 0;
        while (i < this.getChildCount()) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                views.add(child);
            }
            ++i;
        }
        return views;
    }

    private int getPaddingVertical() {
        return this.getPaddingTop() + this.getPaddingBottom();
    }

    private int getPaddingHorizontal() {
        return this.getPaddingLeft() + this.getPaddingRight();
    }

    /**
     * One row of children: its width so far (children joined by the layout's horizontal spacing)
     * and the height of its tallest child.
     */
    static final class WrapLine {
        private final WrapLayout layout;
        private final int maxWidth;
        private final int mode;
        int lineWidth;
        int lineHeight;

        WrapLine(WrapLayout layout, int maxWidth, int mode) {
            this.layout = layout;
            this.maxWidth = maxWidth;
            this.mode = mode;
        }

        void addChild(int childWidth, int childHeight) {
            this.lineWidth = widthWith(childWidth);
            this.lineHeight = Math.max(this.lineHeight, childHeight);
        }

        int getLineHeight() {
            return this.lineHeight;
        }

        int getLineWidth() {
            return this.lineWidth;
        }

        private int widthWith(int childWidth) {
            // Only the first child of a row adds no spacing: with spacing 5, widths 40 and 40 give
            // 85, and a further 30 would give 120.
            return this.lineWidth == 0 ? childWidth : this.lineWidth + this.layout.horizontalSpacing + childWidth;
        }

        /** With no width given (UNSPECIFIED) the line never overflows; an empty line takes any child. */
        boolean wouldOverflow(int childWidth) {
            // With maxWidth 100, that 30-wide child overflows (120 > 100) and opens a new row.
            return this.mode != MeasureSpec.UNSPECIFIED && this.lineWidth != 0 && widthWith(childWidth) > this.maxWidth;
        }
    }
}
