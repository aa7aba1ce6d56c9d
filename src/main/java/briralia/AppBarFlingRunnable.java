/*
 * Drives an app bar fling one frame at a time. Each run reads the behavior's scroller, applies its
 * current Y as the scroll offset and reposts itself, until the scroller finishes.
 */
package briralia;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarFlingRunnable implements Runnable {
    public final AppBarBehaviorBase behavior;
    public final CoordinatorLayout parent;
    public final View child;

    public AppBarFlingRunnable(AppBarBehaviorBase behavior, CoordinatorLayout parent, View child) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.child;
        // A null child or a null scroller ends the loop without rescheduling.
        if (view != null) {
            AppBarBehaviorBase behavior = this.behavior;
            OverScroller overScroller = behavior.scroller;
            if (overScroller != null) {
                // computeScrollOffset advances the scroller and returns false once the fling has
                // ended, which breaks the repost chain.
                if (overScroller.computeScrollOffset()) {
                    int currY = behavior.scroller.getCurrY();
                    behavior.applyScrollOffset(this.parent, view, currY);
                    // Reposting on the next animation frame keeps the offset in step with display
                    // refresh.
                    view.postOnAnimation(this);
                    return;
                }
                // Fling is over: stop the scroller.
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                AppBarLayout appBarLayout = (AppBarLayout) view;
                OverScroller overScroller2 = baseBehavior.scroller;
                if (overScroller2 != null) {
                    overScroller2.forceFinished(true);
                }
            }
        }
    }
}
