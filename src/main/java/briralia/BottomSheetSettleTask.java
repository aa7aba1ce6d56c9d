/*
 * Coalesces settle requests for either a BottomSheetBehavior or a SideSheetBehavior into one
 * runnable posted for the next animation frame. Each constructor fixes behaviorKind and the
 * matching runnable, and requestSettle branches on that kind to cast behavior back. A request
 * stores the newest state in pendingState and posts settleRunnable on the View obtained from W or
 * p only when updateScheduled is false, so repeated requests in the meantime just overwrite the
 * state.
 */
package briralia;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class BottomSheetSettleTask {
    /**
     * Last requested state; a later request made while updateScheduled is true replaces it without
     * posting again.
     */
    public int pendingState;
    public boolean updateScheduled;
    public final Runnable settleRunnable;
    public final CoordinatorLayout.Behavior behavior;
    /**
     * 0 for the bottom-sheet constructor and 1 for the side-sheet one; requestSettle treats any
     * non-zero value as the side-sheet case.
     */
    public final int behaviorKind;

    public BottomSheetSettleTask(BottomSheetBehavior bottomSheetBehavior) {
        this.behaviorKind = 0;
        this.settleRunnable = new TaskRunnable(this, 0);
        this.behavior = bottomSheetBehavior;
    }

    public BottomSheetSettleTask(SideSheetBehavior sideSheetBehavior) {
        this.behaviorKind = 1;
        this.settleRunnable = new ViewTaskRunnable(this, 28);
        this.behavior = sideSheetBehavior;
    }

    public final void requestSettle(int state) {
        switch (this.behaviorKind) {
            case 0: {
                BottomSheetBehavior bb = (BottomSheetBehavior) this.behavior;
                // With no referent there is no View to post to, so the request is dropped and
                // pendingState keeps its old value.
                if (bb.W == null || bb.W.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (!this.updateScheduled) {
                    Object object = bb.W.get();
                    View view = (View) object;
                    view.postOnAnimation(this.settleRunnable);
                    this.updateScheduled = true;
                }
                return;
            }
            default: {
                SideSheetBehavior sb = (SideSheetBehavior) this.behavior;
                if (sb.p == null || sb.p.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (!this.updateScheduled) {
                    Object object = sb.p.get();
                    View view = (View)object;
                    view.postOnAnimation(this.settleRunnable);
                    this.updateScheduled = true;
                }
            }
        }
    }
}
