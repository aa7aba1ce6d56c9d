/*
 * Data binding for a font list row. It marks the root LinearLayout selected according to the row's
 * font and the view model's current font. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots those bits, re-registers
 * observers on both LiveData sources, recomputes the selection and attaches the click handler
 * after a full invalidation. Every access to dirtyFlags takes the binding's own lock.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont;

public final class FontItemBinding extends ViewBindingBase implements ViewUpdateCallback {
    /**
     * Maps the font_name view id to binding slot 1; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means the current-font LiveData changed, 2 the row-font LiveData changed, 4 the data
     * model was set, 8 the view model was set, and 16 a full invalidation. Bits 0x20 to 0x100 are
     * set only on the local copy in executeBindings. The constructor's invalidateAll replaces the
     * initial -1 with 16.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ClickListener clickHandler;

    static {
        viewIds.put(R.id.font_name, 1);
    }

    public FontItemBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private FontItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Created once, so every rebind that attaches a listener reuses the same object.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // briralia.ViewUpdateCallback
    public final void onViewChanged(int i, View view) {
        LiveDataViewModel liveDataViewModel = this.dataModel;
        TextViewAttributeViewModel textViewAttributeViewModel = this.viewModel;
        // Does nothing unless the view model, the data model and its LiveData are all present.
        // Even then, the font handed to PersistedFontUpdater is null if the LiveData holds no
        // value.
        if (textViewAttributeViewModel != null && liveDataViewModel != null) {
            LiveData liveData = liveDataViewModel.liveData;
            if (liveData != null) {
                PersistedFont persistedFont = (PersistedFont) liveData.getValue();
                BaseViewModel.launchOnIO(textViewAttributeViewModel, new PersistedFontUpdater(persistedFont, 0));
            }
        }
    }

    @Override
    public final void setDataModel(LiveDataViewModel liveDataViewModel) {
        this.dataModel = liveDataViewModel;
        synchronized (this) {
            // Bit 4 marks the data model as changed; id 9 is the same id that setVariable routes
            // here.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TextViewAttributeViewModel textViewAttributeViewModel) {
        this.viewModel = textViewAttributeViewModel;
        synchronized (this) {
            // Bit 8 and id 11 mirror setDataModel for the view model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive while binding runs
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveDataViewModel dataModel = this.dataModel;
        TextViewAttributeViewModel viewModel = this.viewModel;
        long changed = dirtyFlags & 0x1fL;
        PersistedFont currentFont = null;
        boolean selectedIfEqual = true;
        boolean selected = false;
        LiveData modelFontData;
        PersistedFont modelFont;
        boolean fontsEqual;
        if (changed != 0L) {
            if (dataModel != null) {
                modelFontData = dataModel.liveData;
            } else {
                modelFontData = null;
            }
            // Local field 1 watches the row's font LiveData and field 0 the current-font LiveData;
            // onFieldChange maps them back to bits 2 and 1.
            updateLiveDataRegistration(1, modelFontData);
            LiveData currentFontData;
            if (viewModel != null) {
                currentFontData = (LiveData) viewModel.fontData.getValue();
            } else {
                currentFontData = null;
            }
            updateLiveDataRegistration(0, currentFontData);
            if (modelFontData != null) {
                modelFont = (PersistedFont) modelFontData.getValue();
            } else {
                modelFont = null;
            }
            if (currentFontData != null) {
                currentFont = (PersistedFont) currentFontData.getValue();
            }
            if (currentFont != null) {
                // With no current font the pair never counts as equal, even when the row's font is
                // also null; bits 0x20 and 0x100 below handle that case.
                fontsEqual = currentFont.equals(modelFont);
            } else {
                fontsEqual = false;
            }
            if (changed != 0L) {
                if (fontsEqual) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            modelFont = null;
            modelFontData = null;
            fontsEqual = false;
        }
        long notEqualFlag = dirtyFlags & 0x20L;
        int noCurrentFont;
        if (notEqualFlag != 0L) {
            // Fonts that differ with no current font set bit 0x100; fonts that differ with a
            // current font set bit 0x80.
            if (currentFont == null) {
                noCurrentFont = 1;
            } else {
                noCurrentFont = 0;
            }
            if (notEqualFlag != 0L) {
                if (noCurrentFont != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            noCurrentFont = 0;
        }
        boolean noModelFont;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (dataModel != null) {
                modelFontData = dataModel.liveData;
            }
            updateLiveDataRegistration(1, modelFontData);
            if ((modelFontData != null ? (PersistedFont) modelFontData.getValue() : modelFont) == null) {
                noModelFont = true;
            } else {
                noModelFont = false;
            }
        } else {
            noModelFont = false;
        }
        // noModelFont stays true only when the fonts differ and there is no current font.
        if ((0x20L & dirtyFlags) == 0L || noCurrentFont == 0) {
            noModelFont = false;
        }
        long changedAfter = dirtyFlags & 0x1fL;
        // Selected when both fonts match, or when neither font is set
        if (changedAfter != 0L) {
            // Example: a null current font and a null row font give fontsEqual false, bits 0x20
            // and 0x100, and noModelFont true, so selected is true. A null current font with a row
            // font set gives false.
            selected = !fontsEqual ? noModelFont : selectedIfEqual;
        }
        if (changedAfter != 0L) {
            this.rootLayout.setSelected(selected);
        }
        // Bit 16 comes only from invalidateAll, so the listener is attached on the first bind and
        // after full invalidations, not on each data change.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 16 drops pending bits, yet the 0x1f test in executeBindings still
            // recomputes everything.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change; other field ids and
        // unknown local ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData modelFontData = (MutableLiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        LiveData currentFontData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids 9 and 11 match those notified by the setters; any other id returns false.
        if (9 == i) {
            setDataModel((LiveDataViewModel) obj);
            return true;
        }
        if (11 == i) {
            setViewModel((TextViewAttributeViewModel) obj);
            return true;
        }
        return false;
    }
}
