/*
 * Data-binding class for a layout whose root LinearLayout includes one
 * notification_type_attribute_layout, bound through a nested NotificationItemBinding. A single
 * variable, id 6, holds a NotificationTypeAttributeViewModel. Setting it marks a dirty bit and
 * requests a rebind, and executeBindings later passes it down to the nested binding. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the nested binding, so both
 * are refreshed together.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.samsung.systemui.briralia.R;

public final class NotificationTypeBinding extends NotificationTypeLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bit 0 marks a new view model and bit 1 a full invalidation; executeBindings tests mask 3, so
     * either one pushes the model down.
     */
    public long dirtyFlags;
    public final NotificationItemBinding attributeBinding;

    static {
        // Two bound views: index 0 is the root layout and index 1 the included attribute binding,
        // as the setIncludes call records.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"notification_type_attribute_layout"}, new int[]{1}, new int[]{R.layout.notification_type_attribute_layout});
    }

    public NotificationTypeBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        // Starts with every bit set; invalidateAll at the end then resets the flags to 2.
        this.dirtyFlags = -1L;
        Object[] boundingComponent = ViewDataBinding.mapBindings(component, root, 2, INCLUDES, null);
        this.attributeBinding = (NotificationItemBinding) boundingComponent[1];
        setContainedBinding(this.attributeBinding);
        ((LinearLayout) boundingComponent[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setVariable that runs during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationTypeAttributeViewModel state = (NotificationTypeAttributeViewModel) this.state;
        if ((dirtyFlags & 3) != 0) {
            this.attributeBinding.setViewModel(state);
        }
        // The nested binding runs on every pass, even when no bit was set here, so its own pending
        // changes still apply.
        ViewDataBinding.executeBindingsOn(this.attributeBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        return this.attributeBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.attributeBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.attributeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false and leaves the state
        // untouched.
        if (6 != variableId) {
            return false;
        }
        this.state = (NotificationTypeAttributeViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }
}
