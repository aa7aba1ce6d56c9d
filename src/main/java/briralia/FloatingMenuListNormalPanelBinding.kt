/*
 * Binds a floating menu row to a view model: an icon, a title, an overlay, a panel and a clickable
 * container. Changes are recorded as bits in mDirtyFlags: 1 for the enabled LiveData, 2 for a new
 * view model and 4 for invalidateAll. executeBindings applies them in one pass on rebind. The
 * enabled value drives the panel state, the overlay's click and focus, the container's
 * clickability and its alpha.
 */
package briralia

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuListNormalPanel

class FloatingMenuListNormalPanelBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : IconLabelBinding(component, view, bindings[3] as ImageView, bindings[4] as TextView),
    ViewUpdateCallback {

    /**
     * Starts at -1 with every bit set, until invalidateAll in init sets it to 4.
     */
    var mDirtyFlags = -1L

    val panel: FloatingMenuListNormalPanel

    // Takes the touches while the item is disabled
    val overlay: View

    val container: LinearLayout

    val mCallback44: ClickListener

    /**
     * mapBindings fills an array of 5 views. The title is found by id through sViewsWithIds at
     * index 4, and the primary constructor reads indices 0 to 4.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    /**
     * The binding tags are cleared once the views are taken, and invalidateAll makes the first
     * executeBindings write every value.
     */
    init {
        iconView.setTag(null)
        panel = bindings[0] as FloatingMenuListNormalPanel
        panel.setTag(null)
        overlay = bindings[1] as View
        overlay.setTag(null)
        container = bindings[2] as LinearLayout
        container.setTag(null)
        setRootTag(view)
        mCallback44 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Ignores position and view and invokes the view model's observer; it does nothing when either
     * is null.
     */
    override fun onViewChanged(position: Int, view: View?) {
        val viewModel = viewModel
        viewModel?.observer?.invoke()
    }

    override fun setViewModel(viewModel: AbstractLiveDataHolder?) {
        this.viewModel = viewModel
        // Set under the lock because executeBindings reads and clears the flags under the same
        // lock.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        // 11 is the id of the viewModel variable
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        // Bits 1, 2 and 4: any pending change re-reads the enabled LiveData.
        val changed = dirtyFlags and 7
        var enabledValue: Boolean? = null
        var iconRes = 0
        var alpha = 0f
        var notEnabled = false
        var enabled = false
        if (changed != 0L) {
            // The icon follows only the view model or a full invalidate, so a change of the
            // enabled value alone (bit 1) leaves the icon as it is.
            if (dirtyFlags and 6 != 0L && viewModel != null) {
                iconRes = viewModel.CODE_REQUEST_PERMISSION__STORAGE
            }
            val enabledLiveData: LiveData<Boolean>? = if (viewModel != null) viewModel.liveData() as LiveData<Boolean>? else null
            // Registers the LiveData as local field 0, so its changes reach onFieldChange and set
            // bit 1.
            updateLiveDataRegistration(0, enabledLiveData)
            if (enabledLiveData != null) {
                enabledValue = enabledLiveData.value
            }
            // safeUnbox turns a null value into false, so a missing value shows the row disabled.
            enabled = ViewDataBinding.safeUnbox(enabledValue)
            if (changed != 0L) {
                dirtyFlags = dirtyFlags or if (enabled) 16L else 8L
            }
            // Example: disabled gives alpha 0.2 and a clickable, focusable overlay; enabled gives
            // alpha 1 and a clickable container.
            alpha = if (enabled) 1f else 0.2f
            notEnabled = ViewDataBinding.safeUnbox(!enabled)
        }
        if (dirtyFlags and 6 != 0L) {
            iconView.setImageResource(iconRes)
        }
        if (dirtyFlags and 7 != 0L) {
            // The panel is updated only when the LiveData holds a value; a null leaves its last
            // state.
            if (enabledValue != null) {
                FloatingMenuListNormalPanel.applyMenuEnabled(panel, enabledValue)
            }
            overlay.isClickable = notEnabled
            overlay.isFocusable = notEnabled
            // The listener is set either way; enabled decides only whether the container is
            // clickable.
            ViewBindingAdapter.setOnClick(container, mCallback44, enabled)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                container.setAlpha(alpha)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * 4 replaces any pending bits and lies inside both masks, 6 and 7, that executeBindings
     * checks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    // Local field 0 is the view model's enabled LiveData
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Any other source or field id returns false and leaves the flags untouched.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        return true
    }

    /**
     * Only variable id 11, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 != variableId) {
            return false
        }
        setViewModel(variable as AbstractLiveDataHolder?)
        return true
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            // Only the title is looked up by id; it fills slot 4, which the primary constructor
            // casts to TextView.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.itemTitle, 4)
        }
    }
}
