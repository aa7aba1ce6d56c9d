/*
 * One listener type with two roles sharing three Object fields. Built with a color picker dialog,
 * a context and an activity, it handles the eye-dropper click. Built with two Runnables and a
 * Transition, it handles cancellation.
 */
package briralia;

import android.app.Activity;
import android.content.Context;

import androidx.core.os.CancellationSignal;
import androidx.picker3.app.SeslColorPickerDialog;
import androidx.picker3.widget.SeslColorPicker;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

public final class DialogCancelListener implements CancellationSignal.OnCancelListener, SeslColorPicker.OnEyeDropperListener {
    public final Object dialog;
    public final Object context;
    public final Object activity;

    public DialogCancelListener(SeslColorPickerDialog seslColorPickerDialog, Context context, Activity activity) {
        this.dialog = seslColorPickerDialog;
        this.context = context;
        this.activity = activity;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Works only on an instance from the Runnable and Transition constructor; on the other
        // these casts throw ClassCastException.
        FragmentTransitionSupport.a((Runnable) this.dialog, (Transition) this.activity, (Runnable) this.context);
    }

    @Override // androidx.picker3.widget.SeslColorPicker.OnEyeDropperListener
    public final void onEyeDropperClicked() {
        // Works only on an instance from the dialog, context and activity constructor; otherwise
        // the casts fail.
        SeslColorPickerDialog.c((SeslColorPickerDialog) this.dialog, (Context) this.context, (Activity) this.activity);
    }

    public DialogCancelListener(Runnable runnable, Transition transition, Runnable runnable2) {
        this.dialog = runnable;
        this.activity = transition;
        // The second Runnable goes into context and the Transition into activity, which is where
        // onCancel reads them from.
        this.context = runnable2;
    }
}
