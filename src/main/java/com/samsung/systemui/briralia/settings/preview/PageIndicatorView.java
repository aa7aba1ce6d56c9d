/*
 * Shows one indicator image in a frame and slides it sideways to mark the current page of a
 * preview. The image is added once at construction. setPageCount must store a nonzero count before
 * adjustPosition runs, because adjustPosition divides by it. adjustPosition turns a page position
 * into a left margin and picks a slide animation by comparing that margin with the one kept from
 * the previous call.
 */
package com.samsung.systemui.briralia.settings.preview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.samsung.systemui.briralia.R;

import briralia.DebugLog;

public class PageIndicatorView extends FrameLayout {

    private ImageView indicator;
    private final Context context;
    private final Resources resources;
    private int pageCount;
    /**
     * Left margin from the last adjustPosition call; it starts at 0, the margin of page 0.
     */
    private int previousOffset;
    private int indicatorWidth;
    private int indicatorHeight;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources = context.getResources();
        this.context = context;
        this.initIndicator(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.resources = context.getResources();
        this.context = context;
        this.initIndicator(context);
    }

    private void initIndicator(Context context) {
        this.indicator = new ImageView(context);
        this.indicator.setImageResource(R.drawable.preview_page_indicator);
        // Dimensions are truncated to whole pixels; the width is kept only for the debug log.
        this.indicatorWidth = (int) context.getResources().getDimension(R.dimen.pageIndicatorWidth);
        this.indicatorHeight = (int) context.getResources().getDimension(R.dimen.pageIndicatorHeight);
        LayoutParams lp = new LayoutParams(this.indicatorWidth, this.indicatorHeight);
        lp.gravity = Gravity.CENTER_VERTICAL;
        this.indicator.setLayoutParams(lp);
        this.addView(this.indicator);
    }

    public final void setPageCount(int pageCount) {
        DebugLog.logTag("PageIndexView", String.format("setPageCount [%d]", new Object[]{Integer.valueOf(pageCount)}));
        this.pageCount = pageCount;
    }

    public final void adjustPosition(int position) {
        int offset = 0;
        // The shift doubles each padding before use.
        int indicatorBgPadding = ((int) this.resources.getDimension(R.dimen.pageIndicatorBgPadding)) << 1;
        int horizontalPadding = ((int) this.resources.getDimension(R.dimen.preview_architecture_content_horizontal_padding)) << 1;
        int pageIndicatorGap = (int) this.resources.getDimension(R.dimen.pageIndicatorGap);
        // Integer division: a gap of 300 over 3 pages gives steps of 100, and a page count of 0
        // throws ArithmeticException here.
        int gap = pageIndicatorGap / this.pageCount;
        if (position != 0) {
            offset = (horizontalPadding + indicatorBgPadding) * position;
            // Gap 100, paddings totalling 30 and 3 pages at position 2 give 200 - 60 / 3 = 180.
            offset = (gap * position) - (offset / this.pageCount);
        }
        // Margin of the last page, from the same formula at pageCount - 1; in the example above it
        // is also 180.
        int maxOffset = (gap * (this.pageCount - 1)) - (((indicatorBgPadding + horizontalPadding) * (this.pageCount - 1)) / this.pageCount);
        LayoutParams lp = (LayoutParams) this.indicator.getLayoutParams();
        lp.leftMargin = offset;
        lp.gravity = Gravity.CENTER_VERTICAL;
        this.indicator.setLayoutParams(lp);
        // A jump from the last page back to the first is tested first, because the backward check
        // below would also match it.
        if (maxOffset == this.previousOffset && offset == 0) {
            this.indicator.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.in_to_side));
        } else if ((this.previousOffset == 0 && offset == maxOffset) || this.previousOffset >= offset) {
            this.indicator.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.out_to_side));
        } else {
            this.indicator.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.in_to_side));
        }
        this.previousOffset = offset;
        DebugLog.logTag("PageIndexView", String.format("adjustPosition mIndicatorWidth[%d] bgPadding[%d] gap[%d] position[%d] left[%d]", this.indicatorWidth, indicatorBgPadding, gap, position, lp.leftMargin));
    }
}
