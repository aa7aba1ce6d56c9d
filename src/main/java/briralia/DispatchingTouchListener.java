/*
 * Routes View touch events to a drag-start helper, a popup holder or an eye-dropper activity,
 * according to kind. Only the popup branch has its own logic, which tracks release timing on the
 * holder.
 */
package briralia;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;
import androidx.picker.eyeDropper.SeslEyeDropperActivity;

public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DispatchingTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motion) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((DragStartHelper) target).onTouch(view, motion);
            case 1:
                PopupHolder popupHolder = (PopupHolder) target;
                // Action 1 is ACTION_UP; other actions leave the holder untouched.
                if (motion.getAction() == 1) {
                    // A release more than 300 ms after the previous one (or with a clock jump) is not a repeat touch
                    long elapsed = SystemClock.uptimeMillis() - popupHolder.lastTouchUpTime;
                    if (elapsed < 0 || elapsed > 300) {
                        popupHolder.recentTouch = false;
                    }
                    // onTouchUp runs while recentTouch still reflects the 300 ms test. Only
                    // afterwards is the flag set true and the release time stored for the next
                    // comparison.
                    popupHolder.onTouchUp();
                    popupHolder.recentTouch = true;
                    popupHolder.lastTouchUpTime = SystemClock.uptimeMillis();
                }
                // Returning false leaves the event unconsumed, so the view still handles it.
                return false;
            default:
                return SeslEyeDropperActivity.k((SeslEyeDropperActivity) target, view, motion);
        }
    }
}
