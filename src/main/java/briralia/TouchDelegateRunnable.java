/*
 * Enlarges the touch area of the host's target view by installing a SeslTouchTargetDelegate on its
 * parent.
 */
package briralia;

import androidx.core.view.SeslTouchTargetDelegate;

public final class TouchDelegateRunnable implements Runnable {
    public final TouchTargetBinder host;

    public TouchDelegateRunnable(TouchTargetBinder host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TouchTargetBinder host = this.host;
        SeslTouchTargetDelegate seslTouchTargetDelegate = new SeslTouchTargetDelegate(host.views.parent);
        // Widen the target's touch area by half its height on every side.
        int measuredHeight = host.views.target.getMeasuredHeight() / 2;
        // The division is integer division: a measured height of 48 gives insets of 24, and an odd
        // 49 also gives 24. Before measurement the height is 0, so nothing is added.
        seslTouchTargetDelegate.addTouchDelegate(host.views.target, SeslTouchTargetDelegate.ExtraInsets.of(measuredHeight, measuredHeight, measuredHeight, measuredHeight));
        // Replaces any touch delegate the parent already had.
        host.views.parent.setTouchDelegate(seslTouchTargetDelegate);
    }
}
