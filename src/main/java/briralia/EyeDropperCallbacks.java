/*
 * Routes the color picker's eye-dropper button and the eye-dropper activity's pick result back to
 * a color-picker dialog fragment, using the fragment, Bundle and hosting activity captured at
 * construction. Both callbacks forward those three to static helpers on
 * SeslColorPickerDialogFragment, and the pick callback also passes the chosen color int.
 */
package briralia;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.picker.eyeDropper.SeslEyeDropperActivity;
import androidx.picker3.app.SeslColorPickerDialogFragment;
import androidx.picker3.widget.SeslColorPicker;

public final class EyeDropperCallbacks implements SeslColorPicker.OnEyeDropperListener, SeslEyeDropperActivity.ColorPickListener {
    public final SeslColorPickerDialogFragment fragment;
    public final Bundle bundle;
    public final FragmentActivity activity;

    public EyeDropperCallbacks(SeslColorPickerDialogFragment seslColorPickerDialogFragment, Bundle bundle, FragmentActivity fragmentActivity) {
        this.fragment = seslColorPickerDialogFragment;
        this.bundle = bundle;
        this.activity = fragmentActivity;
    }

    @Override // androidx.picker.eyeDropper.SeslEyeDropperActivity.ColorPickListener
    public void onColorPicked(int i) {
        SeslColorPickerDialogFragment.c(this.fragment, this.bundle, this.activity, i);
    }

    @Override // androidx.picker3.widget.SeslColorPicker.OnEyeDropperListener
    public void onEyeDropperClicked() {
        SeslColorPickerDialogFragment.d(this.fragment, this.bundle, this.activity);
    }
}
