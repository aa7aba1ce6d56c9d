/*
 * Drag callback that lets a ViewDragHelper move a side sheet only horizontally, within the bounds
 * returned by the behavior's a.o() and a.n(). While the sheet moves, it copies the sheet's left
 * and right edges into the margins of a second view referenced by q. On release, it picks a target
 * of 3 or 5 from velocity and position and passes it to the behavior's c. Capture is refused while
 * the behavior's h is 1 and is otherwise limited to the view referenced by p.
 */
package briralia;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback2 extends ViewDragHelper.Callback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback2(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // The proposed left edge is clamped between a.o() and a.n(), so a drag past either end
        // stops at that bound.
        return MathUtils.clamp(left, sideSheetBehavior.a.o(), sideSheetBehavior.a.n());
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps vertical movement at zero, so the sheet moves only
        // sideways.
        return child.getTop();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewHorizontalDragRange(View child) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // ViewDragHelper uses this range for touch-slop checks and for timing settle animations;
        // here it is the sum of l and o.
        return sideSheetBehavior.l + sideSheetBehavior.o;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewDragStateChanged(int state) {
        // State 1 is ViewDragHelper.STATE_DRAGGING. The behavior's a(1) is called only when a drag
        // starts and g is set.
        if (state == 1) {
            SideSheetBehavior sideSheetBehavior = this.behavior;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.a(1);
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.q;
        // A missing or cleared reference in q skips the margin update; otherwise the view's params
        // must be MarginLayoutParams, and null params are skipped.
        View view = reference != null ? (View) reference.get() : null;
        if (view != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (marginLayoutParams != null) {
                sideSheetBehavior.a.N(marginLayoutParams, changedView.getLeft(), changedView.getRight());
                // The edited params are set back on the view so that the new margins take effect
                // in layout.
                view.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = sideSheetBehavior.u;
        // With an empty u the method returns here, so a.d(left) runs only when u has entries.
        if (set.isEmpty()) {
            return;
        }
        sideSheetBehavior.a.d(left);
        Iterator it = set.iterator();
        if (it.hasNext()) {
            throw ComposeHelpers.newClassCastException(it);
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int i;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // The target is chosen in order. A true a.y(xvel) gives 3. Otherwise, a true a.J(child,
        // xvel) gives 5 if a.C or a.A holds, else 3. Otherwise, a zero or mostly vertical velocity
        // leads to a position comparison, and a remaining horizontal fling gives 5.
        if (sideSheetBehavior.a.y(xvel)) {
            i = 3;
        } else {
            if (sideSheetBehavior.a.J(releasedChild, xvel)) {
                i = (sideSheetBehavior.a.C(xvel, yvel) || sideSheetBehavior.a.A(releasedChild)) ? 5 : 3;
            } else if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                int left = releasedChild.getLeft();
                int startDistance = Math.abs(left - sideSheetBehavior.a.l());
                // The left edge is compared with a.l() and a.m(); the nearer one wins, and ties go
                // to 5. For example, left 100 with a.l() 0 and a.m() 300 gives distances 100 and
                // 200, so the target is 3.
                i = startDistance < Math.abs(left - sideSheetBehavior.a.m()) ? 3 : 5;
            } else {
                i = 5;
            }
        }
        // The chosen target (3 or 5) is passed with true as the third argument.
        sideSheetBehavior.c(releasedChild, i, true);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View child, int pointerId) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // While h is 1, no view can be captured. Otherwise only the child held by reference p is
        // captured, and a null or cleared reference refuses capture.
        if (sideSheetBehavior.h == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.p;
        return reference != null && reference.get() == child;
    }
}
