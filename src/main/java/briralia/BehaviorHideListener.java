/*
 * Reacts to accessibility touch exploration being switched on or off by acting on a scroll-hide
 * behavior for one anchor view. behaviorType chooses how the stored behavior is cast: 0 means
 * HideBottomViewOnScrollBehavior, and any other value means HideViewOnScrollBehavior.
 */
package briralia;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorHideListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int behaviorType;
    public final CoordinatorLayout.Behavior behavior;
    public final View anchorView;

    public BehaviorHideListener(CoordinatorLayout.Behavior behavior, View view, int behaviorType) {
        this.behaviorType = behaviorType;
        this.behavior = behavior;
        this.anchorView = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The stored behavior must match behaviorType, or the cast in the chosen branch throws
        // ClassCastException when the callback fires.
        switch (this.behaviorType) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                // Only a switch to enabled acts, and only while j equals 1; turning touch
                // exploration off leaves the view as it is.
                if (enabled && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.a(this.anchorView);
                    break;
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                // This branch also needs d to be true, besides k being 1.
                if (hideViewOnScrollBehavior.d && enabled && hideViewOnScrollBehavior.k == 1) {
                    hideViewOnScrollBehavior.b(this.anchorView);
                    break;
                }
                break;
        }
    }
}
