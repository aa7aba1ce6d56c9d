/*
 * Keeps a floating button view in step with a view model through a dirty-flag word that
 * executeBindings takes and clears under the lock, applying only the affected parts. Bit 1 marks a
 * change in the observed enabled LiveData, bit 2 a new view model, and bit 4 a full refresh that
 * also attaches the click listener. setVariable and onFieldChange set bits, and invalidateAll
 * replaces them. The enabled value shows or dismisses the icon, while the view model's two ids set
 * the label text and the image.
 */
package briralia

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView

/**
 * Binds the floating button icon to its view model: enabled state, label text and image.
 */
class FloatingIconBinding(view: View, component: DataBindingComponent?) :
    DataBindingBase(component, view, 1), ViewUpdateCallback {

    private val iconImage: ImageView
    private val mClickCallback: ClickListener
    private var mDirtyFlags: Long

    init {
        // Collects three views: the root at index 0, the icon image at 1, and the wrapper found by
        // id at 2, as listed in sViewsWithIds.
        val bindings = ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds)
        val rootView = bindings[0] as FloatingButtonIconView
        val imageWrap = bindings[2] as FrameLayout
        data = rootView
        // All bits are set here until invalidateAll below replaces them with 4.
        mDirtyFlags = -1L
        (data as FloatingButtonIconView).setTag(null)
        iconImage = bindings[1] as ImageView
        iconImage.tag = null
        setRootTag(view)
        // Created once and attached to the root in executeBindings whenever bit 4 is set.
        mClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Whatever index changed, the holder's observer runs if both a holder and an observer exist;
     * with no view model, nothing happens.
     */
    override fun onViewChanged(index: Int, view: View) {
        val holder = viewModel as AbstractLiveDataHolder?
        if (holder != null) {
            val observer = holder.observer
            observer?.invoke()
        }
    }

    override fun executeBindings() {
        // The flags are read and cleared in one locked step, so a bit set by another thread
        // afterwards leads to a later pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val holder = viewModel as AbstractLiveDataHolder?
        val enabledValue: Boolean?
        val labelRes: Int
        val imageRes: Int
        // Bits 1, 2 or 4 mean that the LiveData, the view model or everything changed, so the
        // enabled value is read again.
        val changed = 7L and dirtyFlags
        var enabled: Boolean? = null
        var labelResId = 0
        var imageResId = 0
        if (changed != 0L) {
            var liveData: LiveData<Boolean>? = null
            if (holder != null) {
                liveData = holder.liveData() as LiveData<Boolean>?
            }
            // Registering in slot 0 routes the LiveData's changes to onFieldChange; passing null
            // drops any earlier registration.
            updateLiveDataRegistration(0, liveData)
            enabledValue = if (liveData != null) {
                liveData.value
            } else {
                null
            }
            // The label and image ids depend only on a new view model (bit 2) or a full refresh
            // (bit 4); with only bit 1 set they stay 0 and are not applied.
            if (dirtyFlags and 6L != 0L && holder != null) {
                labelRes = holder.CODE_BIRTHDAY_REQUEST_PERMISSION_STORAGE
                imageRes = holder.CODE_REQUEST_PERMISSION__STORAGE
            } else {
                labelRes = 0
                imageRes = 0
            }
        } else {
            enabledValue = null
            labelRes = 0
            imageRes = 0
        }
        if (4L and dirtyFlags != 0L) {
            (this.data as FloatingButtonIconView).setOnClickListener(mClickCallback)
        }
        if (7L and dirtyFlags != 0L) {
            enabled = enabledValue
            labelResId = labelRes
            imageResId = imageRes
        }
        if (changed != 0L) {
            val iconView = this.data as FloatingButtonIconView
            // A null value, for example with no view model or no LiveData value, leaves the view's
            // enabled state and visibility untouched.
            if (enabled != null) {
                iconView.iconEnabled = enabled
                val onEnableChanged = iconView.onEnableChanged
                onEnableChanged?.invoke(enabled)
                if (enabled) {
                    iconView.show()
                } else {
                    iconView.dismiss()
                }
            }
        }
        if (dirtyFlags and 6L != 0L) {
            val iconView = this.data as FloatingButtonIconView
            val context = iconView.context
            // A zero id (no view model bound) names no string, so the label is left as it is.
            if (context != null && labelResId != 0) {
                val labelText = context.getString(labelResId)
                if (labelText != null) {
                    iconView.label = labelText
                }
            }
            val image = iconImage
            // Unlike the label, the image id is applied even when it is 0.
            image.setImageResource(imageResId)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed: pending bits are replaced by bit 4, which still
            // covers the LiveData, label and image work in executeBindings.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only the LiveData registered in slot 0 is watched, and only its field 0 sets bit 1.
        if (localFieldId != 0) {
            return false
        }
        val data = obj as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            viewModel = value as AbstractLiveDataHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.image_wrap, 2)
        }
    }
}
