/*
 * The constructor passes the component, root and observed-field count straight to ViewDataBinding;
 * a subclass implements setViewModel to take the effect view model.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the fingerprint effect switch (fingerprint_effect_enable_attribute_layout): the
 * effect view model, set through setViewModel.
 */
public abstract class FingerprintEffectBinding extends ViewDataBinding {
    public JsonFileListViewModel viewModel;

    public abstract void setViewModel(JsonFileListViewModel viewModel);

    public FingerprintEffectBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
