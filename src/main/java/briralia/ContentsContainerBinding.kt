/*
 * Binds one SettingItemState to a card layout: the label text, whether the card shows (from the
 * item's editable LiveData) and how it looks and reacts when disabled (from its enabled LiveData).
 * Inputs arrive through bindItem, setVariable with id 11, invalidateAll or the two observed
 * LiveData slots. Each of these only sets bits in mDirtyFlags under the object's lock and asks for
 * a rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose inputs changed.
 */
package briralia

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.samsung.systemui.briralia.R

/**
 * Views come from a four-slot array filled by mapBindings: 0 is the card, 1 the label, 2 the frame
 * that gets the disabled touch listener, and 3 the contents_container frame handed to the
 * superclass.
 */
class ContentsContainerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FrameLayoutBinding3(
    bindingComponent,
    root,
    bindings[3] as FrameLayout?
) {
    /**
     * Bit 1 marks an editable change, 2 an enabled change, 4 a new item and 8 a full invalidation;
     * the initial -1 holds every bit until invalidateAll in init replaces it with 8.
     */
    var mDirtyFlags: Long = -1

    val mboundView0: CardView
    val mboundView1: TextView
    val mboundView2: FrameLayout

    init {
        this.mboundView0 = bindings[0] as CardView
        this.mboundView0.setTag(null as Any?)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null as Any?)
        this.mboundView2 = bindings[2] as FrameLayout
        this.mboundView2.setTag(null as Any?)
        this.setRootTag(root)
        this.invalidateAll()
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            null,
            sViewsWithIds
        )
    )

    /**
     * Marking bit 4 makes every block of executeBindings run, since 4 is inside each of the masks
     * 0xc, 0xd and 0xe.
     */
    override fun bindItem(item: SettingItemState?) {
        this.item = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and zeroed in one locked step, so a change that lands while binding runs
        // sets fresh bits instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val item = this.item
        var notEnabled = false
        var alpha = 0.0F
        var label: String? = null
        var labelVisibility = 0
        var cardVisibility = 0
        // Masks combine the inputs: 0xc (4|8) drives the label, 0xd (1|4|8) card visibility, 0xe
        // (2|4|8) enabled styling; flags of 2 alone skip the label and visibility work.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                if (item != null) {
                    label = item.label
                }

                // A null item or label counts as not empty, so the text view stays visible with no
                // text; only an empty string hides it.
                val empty = label?.isEmpty() ?: false
                if ((dirtyFlags and 0xcL) != 0L) {
                    dirtyFlags = dirtyFlags or if (empty) 512L else 256L
                }

                labelVisibility = if (empty) View.GONE else View.VISIBLE
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                val editable: LiveData<*>? = item?.isEditable
                // Slot 0 here is the localFieldId that onFieldChange later receives for updates of
                // this LiveData.
                this.updateLiveDataRegistration(0, editable)
                // safeUnbox turns a null item, LiveData or value into false, so the card stays
                // GONE until editable holds true.
                val visible = ViewDataBinding.safeUnbox(editable?.value as Boolean?)
                if ((dirtyFlags and 0xdL) != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 32L else 16L
                }

                cardVisibility = if (visible) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                val enabled: LiveData<*>? = item?.isEnabled
                this.updateLiveDataRegistration(1, enabled)
                val isEnabled = ViewDataBinding.safeUnbox(enabled?.value as Boolean?)
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or if (isEnabled) 128L else 64L
                }

                // Disabled items are drawn at 0.2 alpha, and notEnabled drives the focus and
                // touch-listener settings below.
                alpha = if (isEnabled) 1.0F else 0.2F
                notEnabled = ViewDataBinding.safeUnbox(!isEnabled)
            }
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            this.mboundView0.setVisibility(cardVisibility)
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            this.mboundView0.setFocusable(notEnabled)
            if (notEnabled) {
                this.mboundView2.setOnTouchListener(DisabledTouchListener())
            } else {
                this.mboundView2.setOnTouchListener(null)
            }

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(alpha)
            }
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, label)
            this.mboundView1.setVisibility(labelVisibility)
        }

    }

    /**
     * Right after construction this is true, because init leaves bit 8 set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for editable, 1 for enabled;
     * any other slot reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> this.onChangeItemEditable(
                `object` as LiveData<*>?,
                fieldId
            )
            1 -> this.onChangeItemEnabled(
                `object` as LiveData<*>?,
                fieldId
            )
            else -> false
        }
    }

    private fun onChangeItemEditable(item: LiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks bit 1 and returns true; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeItemEnabled(item: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        } else {
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 == variableId) {
            this.bindItem(variable as SettingItemState?)
            return true
        } else {
            return false
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        /**
         * Putting contents_container at slot 3 makes mapBindings store that view at bindings[3],
         * which the constructor passes to the superclass.
         */
        init {
            val ids = SparseIntArray()
            sViewsWithIds = ids
            ids.put(R.id.contents_container, 3)
        }
    }
}
