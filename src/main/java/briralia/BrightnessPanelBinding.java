/*
 * Keeps the brightness view model in a public field and leaves storing and applying it to the
 * subclass. The constructor passes its arguments unchanged to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the AOD brightness panel (layout_aod_brightness_panel): the brightness view
 * model, set through setViewModel.
 */
public abstract class BrightnessPanelBinding extends ViewDataBinding {
    public AodBrightnessViewModel viewModel;

    public abstract void setViewModel(AodBrightnessViewModel viewModel);

    public BrightnessPanelBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
