/*
 * Binds a SettingItemState to a card layout and shows the state's label in a title TextView.
 * Setters mark dirty bits and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, and updates the text only when a relevant bit was set.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.systemui.briralia.R;

public final class ContentsCardBinding extends FrameBinding2 {
    /**
     * Maps the container view id to slot 2 of the three-slot bindings array; slot 0 is the root
     * CardView and slot 1 is the title.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bit value 1 means the view model changed and bit value 2 means everything must be rebound.
     * The starting -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final TextView titleView;

    static {
        sViewIds.put(R.id.contents_container, 2);
    }

    public ContentsCardBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private ContentsCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SettingItemState settingItemState) {
        this.viewModel = settingItemState;
        synchronized (this) {
            // Right after construction the flags become 2 | 1 = 3. A later call on clean flags
            // leaves 1, and 1 & 3 is non-zero, so the label is rebound in both cases.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        ContentsCardBinding contentsCardBinding = this;
        long changed = 0;
        long flags;
        synchronized (contentsCardBinding) {
            // The flags are copied and cleared inside the lock, so bits set by a setter running at
            // the same time go to the next pass instead of being lost.
            flags = contentsCardBinding.dirtyFlags;
            contentsCardBinding.dirtyFlags = changed;
        }
        String label = null;
        SettingItemState viewModel = contentsCardBinding.viewModel;
        changed = flags & 3;
        if (changed != 0) {
            if (viewModel != null) {
                // A null view model leaves label null, so the title text is set to null.
                label = viewModel.getLabel();
            }
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(contentsCardBinding.titleView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing.
        if (11 != variableId) {
            return false;
        }
        setViewModel((SettingItemState) value);
        return true;
    }
}
