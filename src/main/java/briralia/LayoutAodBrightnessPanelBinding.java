/*
 * Pushes view model values into a label and a seek bar through data binding. setViewModel and the
 * field callbacks only set dirty bits and request a rebind. executeBindings later takes the bits
 * and reapplies only the blocks whose bits are set. Each observable is registered at its own slot,
 * so its changes come back through onFieldChange as that slot's bit.
 */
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
 * The AOD brightness panel: the level label (its text, its offset over the thumb, shown while the
 * thumb is touched and faded by the ratio) and the seek bar (its progress on a 0..60 percent or
 * 0..3 preset scale, and its listener) follow the view model's fields. Dirty bits 1 to 16 are the
 * five observable fields, 32 a new view model, 64 a full rebind.
 */
public final class LayoutAodBrightnessPanelBinding extends BrightnessPanelBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 64 before the first pass.
     */
    public long dirtyFlags = -1L;
    public final TextView label;
    public final SeslSeekBar seekBar;

    public LayoutAodBrightnessPanelBinding(View view, DataBindingComponent component) {
        // Maps three views: the root layout at 0, the label at 1 and the seek bar at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private LayoutAodBrightnessPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 5);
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
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are read and cleared in one locked step, so a field change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AodBrightnessViewModel vm = this.viewModel;
        ObservableField<String> labelText = vm != null ? vm.getLabelText() : null;
        ObservableFloat labelOffset = vm != null ? vm.getLabelOffset() : null;
        ObservableInt progress = vm != null ? vm.getProgress() : null;
        ObservableBoolean labelShown = vm != null ? vm.isEnabled() : null;
        ObservableFloat labelAlpha = vm != null ? vm.getProgressRatio() : null;
        // Each mask is 0x60 (a new view model or a full rebind) plus one field's bit. A change to
        // only the offset field, bit 2, runs the 0x62 block and skips every other block.
        if ((flags & 0x61L) != 0L) {
            updateRegistration(0, labelText);
            TextViewBindingAdapter.setText(this.label, labelText != null ? labelText.get() : null);
        }
        if ((flags & 0x62L) != 0L) {
            updateRegistration(1, labelOffset);
            this.label.setTranslationX(labelOffset != null ? labelOffset.get() : 0.0f);
        }
        if ((flags & 0x64L) != 0L) {
            updateRegistration(2, progress);
            // The percent scale runs to 60, the preset levels to 3.
            this.seekBar.setMax(vm != null && !vm.isPercentMode().getValue() ? 3 : 60);
            // Runs after setMax, so a percent value such as 40 is not clamped against a preset max
            // of 3 left over from before.
            this.seekBar.setProgress(progress != null ? progress.get() : 0);
        }
        if ((flags & 0x68L) != 0L) {
            updateRegistration(3, labelShown);
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when the label appears.
            this.label.setVisibility(labelShown != null && labelShown.get() ? View.VISIBLE : View.INVISIBLE);
        }
        if ((flags & 0x70L) != 0L) {
            updateRegistration(4, labelAlpha);
            // With no view model, the label is left fully transparent.
            this.label.setAlpha(labelAlpha != null ? labelAlpha.get() : 0.0f);
        }
        // The listener depends only on the view model, so it is set on a new model or a full
        // rebind and never on a field change.
        if ((flags & 0x60L) != 0L) {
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
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes (field id 0) from slots 0 to 4 are taken; anything else returns
        // false and sets no bit.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n, so slot 3, the shown flag, sets 8.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 11 is the view model variable; any other id returns false and changes nothing.
        if (11 != variableId) {
            return false;
        }
        setViewModel((AodBrightnessViewModel) variable);
        return true;
    }
}
