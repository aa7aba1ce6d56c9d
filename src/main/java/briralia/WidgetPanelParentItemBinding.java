/*
 * Data-binding class for a layout with a root FrameLayout, an icon ImageView and two TextViews. It
 * observes three StateFlows of a SearchViewModel and pushes their values into the views. Dirty
 * bits record what changed: 1 for the results flow, 2 for query, 4 for expanded, 8 for a new view
 * model and 16 for a full refresh. setViewModel, onFieldChange and invalidateAll set bits under
 * the object lock. executeBindings takes and clears all bits at once, then updates only the views
 * whose bits are set.
 */
package briralia;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.samsung.systemui.briralia.R;

import kotlinx.coroutines.flow.StateFlow;

public final class WidgetPanelParentItemBinding extends FrameBinding {
    /**
     * Bits 1, 2 and 4 mark a value change in the results, query and expanded flows; 8 marks a
     * replaced view model and 16 a full refresh.
     */
    public long mDirtyFlags;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public WidgetPanelParentItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four views are looked up. Index 0 is the root FrameLayout, 1 the icon, 2 the title and 3
        // the subtitle; the private constructor relies on these positions.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // The bound views are resolved before the superclass receives the root layout.
    private WidgetPanelParentItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (FrameLayout) mapBindings[0]);
        // Starts with every bit set; invalidateAll below replaces this with 16.
        this.mDirtyFlags = -1L;
        ((FrameLayout) mapBindings[0]).setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.iconView = imageView;
        // Tags used for the view lookup are cleared once each view is resolved.
        imageView.setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) mapBindings[3];
        this.subtitleView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, which fills all three views.
        invalidateAll();
    }

    public static WidgetPanelParentItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return DataBindingUtil.inflate(inflater, R.layout.widget_panel_parent_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override // briralia.FrameBinding
    public void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            // Bit 8 is part of every view mask in executeBindings, so a new view model refreshes
            // all three views. Property id 10 is the same id setVariable accepts.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        Drawable drawable;
        String str;
        String str2;
        // Reading and clearing the flags together means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        // 31 covers all five bits. Masks 25, 26 and 28 each combine 16 and 8 with one flow's own
        // bit (1, 2 or 4).
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                StateFlow stateFlow = searchViewModel != null ? searchViewModel.results : null;
                // Registers the results flow as local field 0, which onFieldChange maps back to
                // bit 1. A null view model registers null, and the icon background becomes null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
                drawable = stateFlow != null ? (Drawable) stateFlow.getValue() : null;
            } else {
                drawable = null;
            }
            if ((j & 26) != 0) {
                StateFlow stateFlow2 = searchViewModel != null ? searchViewModel.query : null;
                // Field id 1 maps back to bit 2 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow2);
                str = stateFlow2 != null ? (String) stateFlow2.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                StateFlow stateFlow3 = searchViewModel != null ? searchViewModel.expanded : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow3);
                // The expanded flow's value is cast to String and shown as subtitle text. Field id
                // 2 maps to bit 4.
                str2 = stateFlow3 != null ? (String) stateFlow3.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            drawable = null;
            str = null;
            str2 = null;
        }
        // Views are written only for their own bits. For example, flags of 2 update just the
        // title, while 16 updates all three.
        if ((j & 25) != 0) {
            ViewBindingAdapter.setBackground(this.iconView, drawable);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since bit 16 already forces every view to refresh.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            StateFlow stateFlow = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            StateFlow stateFlow2 = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i == 2) {
            StateFlow stateFlow3 = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 10, the view model, is accepted; any other id is rejected with false.
        if (10 == i) {
            setViewModel((SearchViewModel) obj);
            return true;
        }
        return false;
    }
}
