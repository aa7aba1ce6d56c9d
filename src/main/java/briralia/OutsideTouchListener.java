/*
 * Turns touches on a dialog's decor that land outside its content view into outside touches for
 * the dialog. The content rectangle is the content view's bounds shifted by the left and top
 * values of the Rect given at construction.
 */
package briralia;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        int left = findViewById.getLeft() + this.insetLeft;
        int width = findViewById.getWidth() + left;
        int top = findViewById.getTop() + this.insetTop;
        // Returning false for a point inside the content leaves the touch to the normal view
        // handling.
        if (new RectF(left, top, width, findViewById.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is sent so the original event stays unchanged. ACTION_UP (1) is rewritten as
        // ACTION_OUTSIDE (4), which Dialog's close-on-touch check accepts without checking the
        // window bounds.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
