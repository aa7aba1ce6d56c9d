/*
 * Gives the generated subclass what it works with: the animation view passed in at construction,
 * and a view model field filled through the abstract setter.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding of layout_fingerprint_v3 (the fingerprint item's content): its animation view and
 * its view model (variable id 11); LottieBindingImpl binds it.
 */
public abstract class FingerPrintItemBinding extends ViewDataBinding {
    public final LottieAnimationView root;
    public FingerPrintItemViewModel viewModel;

    public FingerPrintItemBinding(DataBindingComponent component, View view, LottieAnimationView root) {
        // Five observed fields: the view model's five LiveData values.
        super((Object) component, view, 5);
        this.root = root;
    }

    public abstract void setViewModel(FingerPrintItemViewModel viewModel);
}
