/*
 * An accessibility command that moves a SideSheetBehavior to a fixed target state. States 1 and 2
 * are rejected; otherwise the state is passed straight to the behavior when its reference is null
 * or cleared, or wrapped in a DeferredAction that is posted to the view when its parent awaits
 * layout and run at once otherwise.
 */
package briralia;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SideSheetStateCommand(SideSheetBehavior sheetBehavior, int i) {
        this.behavior = sheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean perform(View view, CommandArguments commandArguments) {
        String str;
        SideSheetBehavior sideSheetBehavior;
        final int sheetState = this.targetState;
        // 1 and 2 are named DRAGGING and SETTLING in the message and throw
        // IllegalArgumentException.
        if (sheetState == 1 || sheetState == 2) {
            if (sheetState == 1) {
                str = "DRAGGING";
            } else {
                str = "SETTLING";
            }
            throw new IllegalArgumentException(ComposeHelpers.appendTwoStrings(new StringBuilder("STATE_"), str, " should not be set externally."));
        }
        sideSheetBehavior = this.behavior;
        final Reference sheetRef = sideSheetBehavior.p;
        if (sheetRef == null || sheetRef.get() == null) {
            sideSheetBehavior.a(sheetState);
        } else {
            final View child = (View) sideSheetBehavior.p.get();
            final DeferredAction action = new DeferredAction(sideSheetBehavior, sheetState, 2);
            final ViewParent parent = child.getParent();
            // Posting waits for the pending layout only if the view is attached; a detached view
            // runs the action immediately.
            if (parent != null && parent.isLayoutRequested()) {
                if (child.isAttachedToWindow()) {
                    child.post(action);
                } else {
                    action.run();
                }
            } else {
                action.run();
            }
        }
        // Every path that does not throw reports the command as handled.
        return true;
    }
}
