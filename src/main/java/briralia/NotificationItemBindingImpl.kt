/*
 * Binds a picker of five clickable layouts, inside a horizontal scroller, to a view model's two
 * LiveData values: a notification type and an alignment. A click on a layout launches IO work on
 * the view model with the matching type, plus an alignment for the card and icon choices. Changes
 * to either LiveData, a new view model, or a full invalidate each set a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, works out which layouts to
 * refresh, and marks as selected the layout that matches the current type and, for Icon, the
 * current alignment.
 */
package briralia

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

class NotificationItemBindingImpl private constructor(component: DataBindingComponent?, root: View, os: Array<Any?>) : NotificationItemBinding(component, root, 2), ViewUpdateCallback {
    @JvmField
    val cardLayout: LinearLayout = (os[1] as LinearLayout).apply {
        tag = null
    }

    /**
     * Pending-work bits: 1 means the primary LiveData changed, 2 the secondary changed, 4 the view
     * model was replaced and 8 a full rebind. executeBindings adds 16/32 or 64/128 to its own
     * local copy. The value starts at -1 until invalidateAll in init sets it to 8.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val clockIconLayout: LinearLayout

    @JvmField
    val dotLayout: LinearLayout

    @JvmField
    val disabledLayout: LinearLayout

    @JvmField
    val statusBarIconLayout: LinearLayout

    @JvmField
    val cardListener: ClickListener

    @JvmField
    val clockListener: ClickListener

    @JvmField
    val statusBarListener: ClickListener

    @JvmField
    val dotListener: ClickListener

    @JvmField
    val disabledListener: ClickListener

    /**
     * mapBindings collects six views: index 0 is the scroll view and indexes 1 to 5 are the
     * layouts assigned in init.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null))

    init {
        (os[0] as HorizontalScrollView).tag = null
        clockIconLayout = (os[2] as LinearLayout).apply {
            tag = null
        }
        dotLayout = (os[4] as LinearLayout).apply {
            tag = null
        }
        disabledLayout = (os[5] as LinearLayout).apply {
            tag = null
        }
        statusBarIconLayout = (os[3] as LinearLayout).apply {
            tag = null
        }
        setRootTag(root)
        // Each listener's number is the sourceId that onViewChanged switches on.
        cardListener = ClickListener(this, 1)
        clockListener = ClickListener(this, 2)
        statusBarListener = ClickListener(this, 3)
        dotListener = ClickListener(this, 4)
        disabledListener = ClickListener(this, 5)
        invalidateAll()
    }

    /**
     * With no view model the click is dropped. Cases 1 to 3 pass a type and an alignment, while 4
     * and 5 pass only a type.
     */
    override fun onViewChanged(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                viewModel?.run {
                    BaseViewModel.launchOnIO(this, NotificationAlignLambda(NotificationItem.Type.Card, NotificationItem.Align.Clock, 0))
                    return
                }
                return
            }
            2 -> {
                viewModel?.run {
                    BaseViewModel.launchOnIO(this, NotificationAlignLambda(NotificationItem.Type.Icon, NotificationItem.Align.Clock, 1))
                    return
                }
                return
            }
            3 -> {
                viewModel?.run {
                    BaseViewModel.launchOnIO(this, NotificationAlignLambda(NotificationItem.Type.Icon, NotificationItem.Align.StatusBar, 1))
                    return
                }
                return
            }
            4 -> {
                viewModel?.run {
                    BaseViewModel.launchOnIO(this, NotificationTypeUpdater(NotificationItem.Type.Dot, 0))
                    return
                }
                return
            }
            5 -> {
                viewModel?.run {
                    BaseViewModel.launchOnIO(this, NotificationTypeUpdater(NotificationItem.Type.Disabled, 0))
                    return
                }
                return
            }
        }
    }

    override fun setViewModel(viewModel: NotificationTypeAttributeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var i6: Boolean
        var i7: Boolean
        var i8: Boolean
        var i9: Boolean
        var i: Boolean
        var i2: Boolean
        var i3: Boolean
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits and schedules another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Mask 15 covers every external cause (bits 1, 2, 4 and 8), so the type is read for any of
        // them.
        val i4 = (dirtyFlags and 15).toInt()
        var i5: Boolean
        if (i4 != 0) {
            val liveData = viewModel?.primaryLiveData

            updateLiveDataRegistration(0, liveData)
            val type = (if (liveData != null) liveData.getValue() else null) as NotificationItem.Type?
            if ((dirtyFlags and 13) != 0L) {
                i6 = type == NotificationItem.Type.Card
                i2 = type == NotificationItem.Type.Disabled
                i7 = type == NotificationItem.Type.Dot
            } else {
                i7 = false
                i2 = false
                i6 = false
            }
            i5 = type == NotificationItem.Type.Icon
            if (i4 != 0) {
                // Icon adds 160 (32|128) and any other type adds 80 (16|64). Only the Icon case
                // reaches the alignment read below.
                dirtyFlags = if (i5) {
                    dirtyFlags or 160
                } else {
                    dirtyFlags or 80
                }
            }
        } else {
            i5 = false
            i6 = false
            i7 = false
            i2 = false
        }
        // The secondary LiveData is read and observed only while the type is Icon. For example,
        // Icon with StatusBar selects statusBarIconLayout, while Icon with Clock or a null
        // alignment selects clockIconLayout.
        if ((dirtyFlags and 160) != 0L) {
            val liveData2 = viewModel?.secondaryLiveData

            updateLiveDataRegistration(1, liveData2)
            val alignType = (if (liveData2 != null) liveData2.getValue() else null) as NotificationItem.Align?
            i3 = (dirtyFlags and 128) != 0L && alignType != NotificationItem.Align.StatusBar
            i = (dirtyFlags and 32) != 0L && alignType == NotificationItem.Align.StatusBar
        } else {
            i = false
            i3 = false
        }
        val i10 = dirtyFlags and 15
        if (i10 != 0L) {
            // For any non-Icon type, both icon layouts end up deselected.
            if (!i5) {
                i = false
            }
            i3 = if (i5) i3 else false
        } else {
            i = false
        }
        // Bit 8 is set only by invalidateAll, so the listeners are attached on the first pass
        // after construction and again after any later full invalidation.
        if ((dirtyFlags and 8) != 0L) {
            cardLayout.setOnClickListener(cardListener)

            clockIconLayout.setOnClickListener(clockListener)

            dotLayout.setOnClickListener(dotListener)

            disabledLayout.setOnClickListener(disabledListener)

            statusBarIconLayout.setOnClickListener(statusBarListener)
            i8 = i;
            i9 = i7;
            i7 = i3;
        } else {
            i8 = i;
            i9 = i7;
            i7 = i3;
        }
        if ((dirtyFlags and 13) != 0L) {
            cardLayout.setSelected(i6)
            dotLayout.setSelected(i9)
            disabledLayout.setSelected(i2)
        }
        if (i10 != 0L) {
            clockIconLayout.setSelected(i7)
            statusBarIconLayout.setSelected(i8)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    /**
     * Field ids 0 and 1 match the slots passed to updateLiveDataRegistration. Only change code 0
     * marks the flags dirty.
     */
    public override fun onFieldChange(mLocalFieldId: Int, any: Any?, i: Int): Boolean = when (mLocalFieldId) {
        0 -> localFieldChangeViewModelPrimaryLiveData(any as LiveData<*>?, i)
        1 -> localFieldChangeViewModelSecondaryLiveData(any as LiveData<*>?, i)
        else -> false
    }

    private fun localFieldChangeViewModelPrimaryLiveData(liveData: LiveData<*>?, i2: Int): Boolean = when (i2) {
        0 -> {
            synchronized(this) { dirtyFlags = dirtyFlags or 1 }
            true
        }
        else -> false
    }

    private fun localFieldChangeViewModelSecondaryLiveData(liveData: LiveData<*>?, i2: Int): Boolean = when (i2) {
        0 -> {
            synchronized(this) { dirtyFlags = dirtyFlags or 2 }
            true
        }
        else -> false
    }

    /**
     * Only variable id 6 is accepted, which is the same id that setViewModel notifies.
     */
    override fun setVariable(variableId: Int, any: Any?): Boolean = when (6) {
        variableId -> {
            setViewModel(any as NotificationTypeAttributeViewModel?)
            true
        }
        else -> false
    }
}
