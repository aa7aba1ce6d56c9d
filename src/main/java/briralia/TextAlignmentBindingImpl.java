/*
 * Data binding that shows a view model's text alignment as four selectable image buttons and its
 * progress on a seek bar, and writes button clicks back as alignment changes. Dirty bits in
 * pendingFlags tie the steps together: 1 marks a progress change, 2 an alignment change, 4 a new
 * view model and 8 a full refresh. onFieldChange and setViewModel set bits, and executeBindings
 * reads and clears them to decide which views to update.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.domain.entity.TextAlignment;

public final class TextAlignmentBindingImpl extends BindingBase implements ViewUpdateCallback {

    /**
     * Gives binding slots 6 and 7 to the edit text button and font list ids, which mapBindings
     * resolves through this table.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 8, so the first
     * pass installs the listeners and reads both LiveData sources.
     */
    public long pendingFlags = -1L;
    public final ClickListener rightListener;
    public final ImageView leftButton;
    public final ImageView centerButton;
    public final ImageView rightButton;
    public final ImageView normalButton;
    public final ClickListener normalListener;
    public final ClickListener centerListener;
    public final ClickListener leftListener;

    public TextAlignmentBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, viewIdToIndex));
    }

    private TextAlignmentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // As the casts show, slots 0 to 5 hold the root layout, the seek bar and the four
        // alignment buttons.
        super(component, view, (Button) bindings[6], (RecyclerView) bindings[7], (SeslSeekBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        normalButton = (ImageView) bindings[2];
        normalButton.setTag(null);
        leftButton = (ImageView) bindings[3];
        leftButton.setTag(null);
        centerButton = (ImageView) bindings[4];
        centerButton.setTag(null);
        rightButton = (ImageView) bindings[5];
        rightButton.setTag(null);
        seekBar.setTag(null);
        setRootTag(view);
        // The numbers 4, 2, 3 and 1 match the positions onViewChanged handles for Right, Left,
        // Center and Normal.
        rightListener = new ClickListener(this, 4);
        leftListener = new ClickListener(this, 2);
        centerListener = new ClickListener(this, 3);
        normalListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.edit_text_button, 6);
        viewIdToIndex.put(R.id.font_recycler_view, 7);
    }

    @Override
    public final void onViewChanged(int position, View view) {
        // Clicks do nothing while no view model is set, and any position outside 1 to 4 does
        // nothing.
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position == 4) {
                        TextViewAttributeViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.setAlignment(TextAlignment.Right);
                        }
                    }
                } else {
                    TextViewAttributeViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.setAlignment(TextAlignment.Center);
                    }
                }
            } else {
                TextViewAttributeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setAlignment(TextAlignment.Left);
                }
            }
        } else {
            TextViewAttributeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setAlignment(TextAlignment.Normal);
            }
        }
    }

    @Override
    public final void setViewModel(TextViewAttributeViewModel result) {
        this.viewModel = result;
        // Bit 4 makes the next pass re-register both LiveData sources against the new view model.
        // Bit 8 stays clear, so the listeners are not set again. Property id 11 is the same id
        // that setVariable accepts.
        synchronized (this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under the lock means a LiveData change arriving during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        TextViewAttributeViewModel viewModel = this.viewModel;
        int progress = 0;
        boolean centerSelected = false;
        boolean rightSelected = false;
        boolean leftSelected = false;
        boolean normalSelected = false;
        // Example: flags 2 (alignment changed) fails mask 0xd (bits 1, 4, 8) and passes 0xe (bits
        // 2, 4, 8). So only the buttons' selected states refresh, and the seek bar is left alone.
        if ((0xfL & flags) != 0L) {
            if ((flags & 0xdL) != 0L) {
                LiveData progressState = null;
                if (viewModel != null) {
                    progressState = viewModel.progress;
                }
                updateLiveDataRegistration(0, progressState);
                Integer value = progressState != null ? (Integer) progressState.getValue() : null;
                // safeUnbox turns a missing view model or a null LiveData value into progress 0.
                progress = safeUnbox(value);
            }
            if ((flags & 0xeL) != 0L) {
                LiveData distinctValues = null;
                if (viewModel != null) {
                    distinctValues = viewModel.alignment;
                }
                updateLiveDataRegistration(1, distinctValues);
                TextAlignment alignment = distinctValues != null ? (TextAlignment) distinctValues.getValue() : null;
                // A null alignment leaves all four flags false, so no button is shown as selected.
                if (alignment != null) {
                    centerSelected = alignment.equals(TextAlignment.Center);
                    rightSelected = alignment.equals(TextAlignment.Right);
                    leftSelected = alignment.equals(TextAlignment.Left);
                    normalSelected = alignment.equals(TextAlignment.Normal);
                }
            }
        }
        if ((0xeL & flags) != 0L) {
            normalButton.setSelected(normalSelected);
            leftButton.setSelected(leftSelected);
            centerButton.setSelected(centerSelected);
            rightButton.setSelected(rightSelected);
        }
        if ((8L & flags) != 0L) {
            normalButton.setOnClickListener(normalListener);
            leftButton.setOnClickListener(leftListener);
            centerButton.setOnClickListener(centerListener);
            rightButton.setOnClickListener(rightListener);
        }
        if ((flags & 0xdL) != 0L) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int change) {
        // Field 0 is the progress registration and field 1 the alignment registration, matching
        // the ids given to updateLiveDataRegistration. Only change code 0 marks them dirty.
        if (field != 0) {
            if (field != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (change == 0) {
                synchronized (this) {
                    pendingFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (change == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 11 is the view model variable; any other id is rejected with false.
        if (11 == variableId) {
            setViewModel((TextViewAttributeViewModel) value);
            return true;
        }
        return false;
    }
}
