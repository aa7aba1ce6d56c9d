package briralia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The AOD brightness panel: the level label (its text and its offset over the thumb) and the seek
 * bar (its progress, enabled state and listener) follow the view model's observable fields. Dirty
 * bits 1 to 8 are the four fields, 16 a new view model, 32 a full rebind.
 */
public final class LayoutAodBrightnessPanelBinding extends BrightnessPanelBinding {
    public long dirtyFlags = -1L;
    public final TextView label;
    public final SeslSeekBar seekBar;

    public LayoutAodBrightnessPanelBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private LayoutAodBrightnessPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 4);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.seekBar = (SeslSeekBar) bindings[2];
        this.seekBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AodBrightnessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AodBrightnessViewModel vm = this.viewModel;
        ObservableField<String> labelText = vm != null ? vm.getLabelText() : null;
        ObservableFloat labelOffset = vm != null ? vm.getLabelOffset() : null;
        ObservableInt progress = vm != null ? vm.getProgress() : null;
        ObservableBoolean enabled = vm != null ? vm.isEnabled() : null;
        if ((flags & 0x31L) != 0L) {
            updateRegistration(0, labelText);
            TextViewBindingAdapter.setText(this.label, labelText != null ? labelText.get() : null);
        }
        if ((flags & 0x32L) != 0L) {
            updateRegistration(1, labelOffset);
            this.label.setTranslationX(labelOffset != null ? labelOffset.get() : 0.0f);
        }
        if ((flags & 0x34L) != 0L) {
            updateRegistration(2, progress);
            this.seekBar.setProgress(progress != null ? progress.get() : 0);
        }
        if ((flags & 0x38L) != 0L) {
            updateRegistration(3, enabled);
            this.seekBar.setEnabled(enabled != null && enabled.get());
        }
        if ((flags & 0x30L) != 0L) {
            this.seekBar.setOnSeekBarChangeListener(vm != null ? vm.getSeekBarListener() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        setViewModel((AodBrightnessViewModel) variable);
        return true;
    }
}
