/*
 * Measures a ViewGroup whose visible children run left to right and wrap to a new row when the
 * next child would pass the right padding edge. The setters only store values; each onMeasure pass
 * reads itemSpacing, lineSpacing and singleLine again. The final size follows the parent spec: an
 * exact size is kept, an at-most size caps the content size, and an unspecified size uses the
 * content size.
 */
package briralia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class FlowLayout extends ViewGroup {
    public boolean singleLine;
    public int itemSpacing;
    public int lineSpacing;

    public int getRowCount() {
        return 0;
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        int mode = View.MeasureSpec.getMode(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode2 = View.MeasureSpec.getMode(i2);
        // Only AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) give a usable width.
        // UNSPECIFIED becomes Integer.MAX_VALUE, so no child ever wraps.
        int maxWidth = mode != Integer.MIN_VALUE && mode != 1073741824 ? Integer.MAX_VALUE : size;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int i7 = 0; i7 < getChildCount(); i7++) {
            View childAt = getChildAt(i7);
            // Children with visibility GONE (8) are skipped and take no space; INVISIBLE children
            // still take space.
            if (childAt.getVisibility() != 8) {
                measureChild(childAt, i, i2);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin;
                int rightMargin;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                } else {
                    rightMargin = 0;
                    leftMargin = 0;
                }
                int childStart = childLeft + leftMargin;
                // Wrap to a new line when the child does not fit, unless single-line mode is on
                if (childAt.getMeasuredWidth() + childStart > maxRight && !((ChipFlowLayout) this).singleLine) {
                    childLeft = getPaddingLeft();
                    childTop = childBottom + this.lineSpacing;
                }
                int childEnd = childAt.getMeasuredWidth() + (childLeft + leftMargin);
                // childBottom holds the bottom of the latest placed child, not of the tallest
                // child in its row, and the next wrap starts from it.
                childBottom = childAt.getMeasuredHeight() + childTop;
                if (childEnd > maxChildRight) {
                    maxChildRight = childEnd;
                }
                int horizontalMargins = leftMargin + rightMargin;
                childLeft = childAt.getMeasuredWidth() + horizontalMargins + this.itemSpacing + childLeft;
                // Only the last child's right margin is added, and only when that last child is
                // not GONE.
                if (i7 == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        int paddingEnd2 = getPaddingRight() + maxChildRight;
        int paddingBottom2 = getPaddingBottom() + childBottom;
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = paddingEnd2;
            }
        } else {
            size = Math.min(paddingEnd2, size);
        }
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size2 = paddingBottom2;
            }
        } else {
            size2 = Math.min(paddingBottom2, size2);
        }
        setMeasuredDimension(size, size2);
    }

    public void setLineSpacing(int i) {
        this.lineSpacing = i;
    }

    public void setItemSpacing(int i) {
        this.itemSpacing = i;
    }

    public void setSingleLine(boolean z) {
        this.singleLine = z;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public int getItemSpacing() {
        return this.itemSpacing;
    }

    public FlowLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
