/*
 * Supplies edge-specific geometry to a side sheet; every override switches on direction and reads
 * offsets from the shared SideSheetBehavior, so one class covers sheets on either edge. Range
 * values such as getMinWidth and getMaxWidth feed the threshold and fraction methods. Those
 * results therefore depend on the behavior's fields at the moment of the call.
 */
package briralia;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends CommonUtils {
    // 0 for a sheet anchored to the left edge, otherwise anchored to the right edge.
    public final int direction;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.direction = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final boolean isLaidOut(View child) {
        switch (this.direction) {
            case 0:
                // Integer division truncates: with getMinWidth 0 and getMaxWidth -300 the
                // threshold is 150, so a right edge at 100 returns true.
                return child.getRight() < (getMinWidth() - getMaxWidth()) / 2;
            default:
                return child.getLeft() > (getMinWidth() + this.behavior.m) / 2;
        }
    }

    @Override
    public final boolean isInRange(float xVel, float yVel) {
        switch (this.direction) {
            case 0:
                // Example: xVel 600 with yVel 100 passes, while xVel 400 fails the 500 floor even
                // though it exceeds yVel.
                return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500.0f;
            default:
                return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500.0f;
        }
    }

    @Override
    public final boolean shouldScroll(View child, float velocity) {
        switch (this.direction) {
            case 0:
                // Projects the edge by velocity times behavior.k and checks whether the absolute
                // result exceeds 0.5.
                return Math.abs(((float) child.getLeft()) + (this.behavior.k * velocity)) > 0.5f;
            default:
                return Math.abs(((float) child.getRight()) + (this.behavior.k * velocity)) > 0.5f;
        }
    }

    @Override
    public final void setMargins(ViewGroup.MarginLayoutParams params, int left, int right) {
        switch (this.direction) {
            case 0:
                if (left <= this.behavior.m) {
                    params.leftMargin = right;
                }
                break;
            default:
                int i = this.behavior.m;
                // Example: with behavior.m 1080 and left 1000, the right margin becomes 80; when
                // left exceeds m, the params stay unchanged.
                if (left <= i) {
                    params.rightMargin = i - left;
                }
                break;
        }
    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams params) {
        switch (this.direction) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final float dpToPx(int dp) {
        switch (this.direction) {
            case 0:
                float maxWidth = getMaxWidth();
                // Linear fraction from getMaxWidth (0) to getMinWidth (1): with max -300, min 0
                // and dp -150 it returns 0.5. Equal bounds give NaN or infinity, not an exception.
                return (dp - maxWidth) / (getMinWidth() - maxWidth);
            default:
                float f = this.behavior.m;
                return (f - dp) / (f - getMinWidth());
        }
    }

    @Override
    public final int getMinWidth() {
        switch (this.direction) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Math.max clamps both edge forms, so the result is never negative.
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                return Math.max(0, (this.behavior.m - this.behavior.l) - this.behavior.o);
        }
    }

    @Override
    public final int getMaxWidth() {
        switch (this.direction) {
            case 0:
                return (-this.behavior.l) - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getMinHeight() {
        switch (this.direction) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getMaxHeight() {
        switch (this.direction) {
            case 0:
                return -this.behavior.l;
            default:
                // The right-edge form reuses getMinWidth instead of reading a behavior field
                // directly.
                return getMinWidth();
        }
    }

    @Override
    public final int getViewWidth(View view) {
        switch (this.direction) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int getBehaviorCount(CoordinatorLayout coordinatorLayout) {
        switch (this.direction) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getDefaultSize() {
        switch (this.direction) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isValidFraction(float right) {
        switch (this.direction) {
            case 0:
                // Only a positive value counts for the left edge and only a negative one for the
                // right; both reject zero.
                return right > 0.0f;
            default:
                return right < 0.0f;
        }
    }
}
