/*
 * Data binding for a LinearLayout root that includes one attribute-layout binding and passes its
 * view model on to it. In dirtyFlags, bit 1 marks a new view model and bit 2 marks a full
 * invalidation. executeBindings takes and clears these bits under lock, pushes the model into the
 * included binding when either bit is set, and then executes that binding. Invalidation and the
 * lifecycle owner are also forwarded to the included binding.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.samsung.systemui.briralia.R;

public final class CustomShortcutMenuPanelBinding extends ShortcutMenuBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final CustomShortcutListAttributeLayoutBinding attributeBinding;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(2);

        includedLayouts = includedLayouts2;
        // Declares that root index 0 includes the attribute layout in binding slot 1, which
        // mapBindings then fills.
        includedLayouts2.setIncludes(0, new String[]{"custom_shortcut_list_attribute_layout"}, new int[]{1}, new int[]{R.layout.custom_shortcut_list_attribute_layout});
    }

    public CustomShortcutMenuPanelBinding(View view, DataBindingComponent component) {
        // Maps two slots: 0 is the root LinearLayout and 1 is the included binding.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, null));
    }

    private CustomShortcutMenuPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // Every bit stays set until invalidateAll, at the end of the constructor, resets the flags
        // to 2.
        this.dirtyFlags = -1;
        this.attributeBinding = (CustomShortcutListAttributeLayoutBinding) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.attributeBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes the snapshot and clears it under lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomShortcutViewModel customShortcutViewModel = this.viewModel;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll.
        if ((j & 3) != 0) {
            this.attributeBinding.setViewModel(customShortcutViewModel);
        }
        // The included binding is executed on every pass, even when the model was not pushed.
        ViewDataBinding.executeBindingsOn(this.attributeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.attributeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.attributeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.attributeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 7, the view model, is accepted; it sets bit 1 and requests a rebind.
        if (7 != i) {
            return false;
        }
        this.viewModel = (CustomShortcutViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }
}
