/*
 * Binds an ItemSpecViewModel's two LiveData values to a TextView, one giving its shadow layer and
 * the other its text color. setViewModel, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-registers the LiveData observers and applies just the parts that changed.
 */
package briralia

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.samsung.systemui.briralia.domain.entity.ShadowStyleV3

class TextViewShadowBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TextViewShadowBindingBase(component, view, 2) {
    // bit 0: shadow style, bit 1: text color, bit 2: view model, bit 3: everything
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val textView: TextView

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 2, null, null)
    )

    /**
     * Slot 0 of the mapped bindings must be the root FrameLayout and slot 1 the TextView.
     * invalidateAll at the end sets bit 3, so the first pass reads both values.
     */
    init {
        val frameLayout = bindings[0] as FrameLayout
        frameLayout.tag = null
        textView = bindings[1] as TextView
        textView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setViewModel(viewModel: ItemSpecViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Mask 13 covers bits 0, 2 and 3, and mask 14 covers bits 1, 2 and 3. For example, flags of 2,
     * set by a color change, skip the shadow block and only re-read and set the color.
     */
    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val viewModel = this.mViewModel
        var color = 0
        var shadowStyle: ShadowStyleV3? = null
        if ((dirtyFlags and 15) != 0L) {
            if ((dirtyFlags and 13) != 0L) {
                val helpTextLiveData = viewModel?.helpTextLiveData
                updateLiveDataRegistration(0, helpTextLiveData)
                shadowStyle = helpTextLiveData?.value as ShadowStyleV3?
            }
            if ((dirtyFlags and 14) != 0L) {
                val itemLiveData = viewModel?.itemLiveData
                updateLiveDataRegistration(1, itemLiveData)
                // A null or missing color unboxes to 0 and is still applied.
                color = ViewDataBinding.safeUnbox(itemLiveData?.value as Int?)
            }
        }
        if ((dirtyFlags and 14) != 0L) {
            this.textView.setTextColor(color)
        }
        if ((dirtyFlags and 13) != 0L) {
            // A null shadow style leaves the previous shadow layer in place.
            if (shadowStyle != null) {
                this.textView.setShadowLayer(
                    shadowStyle.shadowRadius,
                    shadowStyle.shadowDx,
                    shadowStyle.shadowDy,
                    shadowStyle.shadowColor
                )
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Only observer slots 0 and 1 with a change code of 0 mark a bit dirty and return true;
     * anything else is ignored.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        if (i == 0) {
            val liveData = obj as LiveData<*>?
            if (i2 != 0) {
                return false
            }
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        } else if (i != 1) {
            return false
        } else {
            val liveData2 = obj as LiveData<*>?
            if (i2 != 0) {
                return false
            }
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (11 == i) {
            setViewModel(obj as ItemSpecViewModel?)
            return true
        }
        return false
    }
}
