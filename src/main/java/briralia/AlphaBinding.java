/*
 * Binds the dim-alpha float of a view model to the alpha of one mapped view. A change arrives in
 * one of three ways, and each sets a bit in dirtyFlags and asks for a rebind: a new view model
 * through setViewModel or setVariable, a change notice from the registered ObservableFloat through
 * onFieldChange, or invalidateAll. executeBindings later takes and clears those bits under the
 * lock. If any bit was set, it reads the current value and applies it to the view.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

public final class AlphaBinding extends ContentBinding2 {
    /**
     * Bit 1 means the observed alpha changed, bit 2 means the view model was replaced, and bit 4
     * means everything is invalid. Starting at -1 leaves every bit set until the constructor's
     * invalidateAll resets it.
     */
    public long dirtyFlags = -1L;
    public final View alphaView;

    public AlphaBinding(View view, DataBindingComponent dataBinding) {
        super(dataBinding, view, 1);
        // Asks for exactly one bound view; slot 0 of the result is the view whose alpha is driven.
        Object[] bindings = ViewDataBinding.mapBindings(dataBinding, view, 1, null, null);
        this.alphaView = (View) bindings[0];
        this.alphaView.setTag((Object) null);
        setRootTag(view);
        // Forces a first full bind, so the view gets a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AlphaViewModel alphaViewModel) {
        this.viewModel = alphaViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Variable id 11 is the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        float alphaValue = 0.0f;
        synchronized (this) {
            // Reading and clearing under the lock means a flag set during the bind waits for the
            // next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlphaViewModel alphaViewModel = this.viewModel;
        // The mask 7 covers all three dirty bits, so any kind of change rereads the value.
        if ((flags & 7) != 0) {
            ObservableFloat alpha = alphaViewModel != null ? alphaViewModel.dimAlpha : null;
            // Local field id 0 ties this observable to case 0 in onFieldChange. With no view
            // model, null is passed and alphaValue stays 0.
            updateRegistration(0, alpha);
            if (alpha != null) {
                alphaValue = alpha.get();
            }
        }
        // Alpha is written on any dirty pass, including 0 when there is no view model or no
        // observable.
        if ((flags & 7) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.alphaView.setAlpha(alphaValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 4 already covers every narrower change.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableFloat alpha = (ObservableFloat) object;
                // Only field id 0 on the alpha observable marks it dirty; other ids report no
                // change.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (11 != variableId) {
            return false;
        }
        setViewModel((AlphaViewModel) obj);
        return true;
    }
}
