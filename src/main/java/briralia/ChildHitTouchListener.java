/*
 * Decides whether a touch is consumed by hit-testing a view group's children; views that are not
 * groups always consume it.
 */
package briralia;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ChildHitTouchListener implements View.OnTouchListener {
    // Consumes the touch only when it lands on one of the group's children.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view instanceof ViewGroup) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            ViewGroup viewGroup = (ViewGroup) view;
            View view2 = null;
            // Children are scanned from last to first, so where children overlap, the one drawn on
            // top wins.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                float x2 = childAt.getX();
                float y2 = childAt.getY();
                // Bounds are half-open in the parent's coordinates: a child at x 10 with width 20
                // covers 10 up to but not including 30.
                if (x >= x2 && y >= y2 && x < childAt.getWidth() + x2 && y < childAt.getHeight() + y2) {
                    view2 = childAt;
                    break;
                }
            }
            return view2 != null;
        }
        return true;
    }
}
