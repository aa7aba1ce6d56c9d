/*
 * Binds one row of a lock icon gallery to an item (lockIconLiveData, unlockIconLiveData,
 * getIconUri) and a shared GalleryImageViewModel (lockIconFlow, selectedIndex). Setting either
 * variable, or a change in any of the four observed LiveData, ORs a bit into dirtyFlags and asks
 * for a rebind. executeBindings takes and clears those bits under the instance lock, re-observes
 * only the LiveData the bits touch, and updates only the views whose masks they hit. The icon and
 * badge get the lock and unlock URIs picked at the selected index, and the container shows only
 * when the lock URI matches lockIconFlow. onViewChanged turns click ids 1 to 3 into a view model
 * action.
 */
package briralia

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.samsung.systemui.briralia.R

/**
 * The superclass receives slots 4, 1, 2 and 3 of the mapped view array, in that order.
 */
class LockIconRecyclerViewHolderItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemBinding(component, view, os[4] as LinearLayout, os[1] as CardView, os[2] as ImageView, os[3] as ImageView), ViewUpdateCallback {
    /**
     * Card, icon and badge get the listeners built with ids 1, 2 and 3, which are the sourceId
     * values onViewChanged branches on.
     */
    private val clickHandler1 = ClickListener(this, 1)
    private val clickHandler2 = ClickListener(this, 2)
    private val clickHandler3 = ClickListener(this, 3)
    /**
     * Bits: 0x1 lockIconFlow, 0x2 item lock list, 0x4 item unlock list, 0x8 selectedIndex, 0x10
     * item, 0x20 viewModel, 0x40 full rebind; zero means nothing is pending. It starts as all
     * ones, and the init block then sets it to 0x40.
     */
    private var dirtyFlags: Long = -1L

    companion object {
        /**
         * Gives the three id-only views slots 5 to 7 of the 8-slot array that mapBindings fills.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.thumbnail_background, 5)
            sViewsWithIds.put(R.id.lock_image_container, 6)
            sViewsWithIds.put(R.id.unlock_image_container, 7)
        }
    }

    /**
     * mapBindings fills an 8-slot array from the layout, and the private constructor reads its
     * views out of that array.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    init {
        (os[6] as FrameLayout)
        (os[5] as FrameLayout)
        (os[7] as FrameLayout)
        (os[0] as FrameLayout).setTag(null)
        // Clears the binding tags that mapBindings used to find these views, once they sit in
        // their slots.
        container.setTag(null)
        card.setTag(null)
        icon.setTag(null)
        badge.setTag(null)
        setRootTag(view)
        // Sets only 0x40. Every update mask contains that bit, so the first executeBindings
        // observes all four LiveData and fills every view.
        invalidateAll()
    }

    override fun setItem(item: LockIconAttributeViewModel?) {
        mItem = item
        synchronized(this) {
            // 0x10 is in every update mask below, so a new item refreshes the container, the icon
            // and the badge.
            dirtyFlags = dirtyFlags or 0x10L
        }
        // 2 is the same variable id that setVariable routes to setItem, just as 11 is used for
        // setViewModel.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GalleryImageViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including 0x40 alone, counts as a pending binding.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing them, because 0x40 already forces every update.
            dirtyFlags = 64L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field ids are the ids that executeBindings passes to updateLiveDataRegistration,
        // so each LiveData sets its own bit.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLockIconFlow(obj as LiveData<Uri>?, fieldId)
            }

            1 -> {
                return onChangeItemLockIconLiveData(obj as LiveData<List<IconChangeEntity>>?, fieldId)
            }

            2 -> {
                return onChangeItemUnlockIconLiveData(obj as LiveData<List<IconChangeEntity>>?, fieldId)
            }

            3 -> {
                return onChangeViewModelSelectedIndex(obj as MutableLiveData<Int?>?, fieldId)
            }

            else -> {
                return false
            }
        }
    }

    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        when (variableId) {
            2 -> {
                setItem(obj as LockIconAttributeViewModel?)
                return true
            }

            11 -> {
                setViewModel(obj as GalleryImageViewModel?)
                return true
            }

            else -> return false
        }
    }

    private fun onChangeViewModelLockIconFlow(it: LiveData<Uri>?, flag: Int): Boolean {
        // Only fieldId 0 marks the binding dirty; any other id returns false and changes nothing.
        if (flag != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeItemLockIconLiveData(it: LiveData<List<IconChangeEntity>>?, flag: Int): Boolean {
        if (flag != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeItemUnlockIconLiveData(it: LiveData<List<IconChangeEntity>>?, flag: Int): Boolean {
        if (flag != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelSelectedIndex(it: MutableLiveData<Int?>?, flag: Int): Boolean {
        if (flag != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    override fun executeBindings() {
        // Reading and zeroing under one lock means that a change arriving during the bind sets
        // fresh bits for the next pass.
        var flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val item = mItem
        val viewModel = mViewModel
        var visibility = 0
        val lockImageUri: Uri?
        val unlockImageUri: Uri?
        if (flags and 0x7FL != 0L) {
            // 0x7B omits only the unlock list bit 0x4. For example, flags 0x4 gives 0, so the lock
            // list and lockIconFlow are neither re-observed nor read.
            val lockFlags = flags and 0x7BL
            val lockIcons: List<IconChangeEntity>?
            val selectedUri: Uri?
            if (lockFlags != 0L) {
                val lockIconLiveData = item?.lockIconLiveData
                updateLiveDataRegistration(1, lockIconLiveData)
                val lockIconFlow = viewModel?.lockIconFlow
                updateLiveDataRegistration(0, lockIconFlow)
                lockIcons = lockIconLiveData?.value
                selectedUri = lockIconFlow?.value
            } else {
                selectedUri = null
                lockIcons = null
            }
            // 0x7C omits 0x1 and 0x2, so a change in lockIconFlow or in the lock list leaves the
            // badge and the unlock list alone.
            val unlockFlags = flags and 0x7CL
            val unlockIcons: List<IconChangeEntity>?
            if (unlockFlags != 0L) {
                val unlockIconLiveData = item?.unlockIconLiveData
                updateLiveDataRegistration(2, unlockIconLiveData)
                unlockIcons = unlockIconLiveData?.value
            } else {
                unlockIcons = null
            }
            // selectedIndex is re-observed whenever any bit is set, because every mask includes
            // its bit 0x8.
            val selectedIndex = viewModel?.selectedIndex
            updateLiveDataRegistration(3, selectedIndex)
            val index = selectedIndex?.value
            unlockImageUri = if (unlockFlags != 0L && item != null) item.getIconUri(unlockIcons, index) else null
            // 0x7A also leaves out 0x1. With flags 0x1, lockImageUri stays null, and the icon,
            // guarded by the same mask, is not rewritten.
            lockImageUri = if (flags and 0x7AL != 0L && item != null) item.getIconUri(lockIcons, index) else null
            if (lockFlags != 0L) {
                // The container is only shown when the current lock icon matches the selected one.
                var selected = false
                // A null or empty selected URI keeps selected false, so the container is hidden.
                if (item != null && selectedUri != null) {
                    val selectedText = selectedUri.toString()
                    if (selectedText.isNotEmpty()) {
                        selected = item.getIconUri(lockIcons, index)?.toString() == selectedText
                    }
                }
                if (lockFlags != 0L) {
                    flags = flags or if (selected) 256L else 128L
                }
                if (!selected) {
                    // 8 is View.GONE. visibility otherwise stays 0, View.VISIBLE.
                    visibility = 8
                }
            }
        } else {
            lockImageUri = null
            unlockImageUri = null
        }
        // Uses the same mask as lockFlags, so the default 0 is never written when selection was
        // not computed.
        if (flags and 0x7BL != 0L) {
            container.setVisibility(visibility)
        }
        // Listeners are attached only on a full rebind, never on an ordinary data change.
        if (flags and 0x40L != 0L) {
            card.setOnClickListener(clickHandler1)
            icon.setOnClickListener(clickHandler2)
            badge.setOnClickListener(clickHandler3)
        }
        if (flags and 0x7AL != 0L) {
            with(CornerShapes) { icon.setImageUriSafely(lockImageUri) }
        }
        if (flags and 0x7CL != 0L) {
            with(CornerShapes) { badge.setImageUriSafely(unlockImageUri) }
        }
    }

    /**
     * Each branch needs the view model, its selectedIndex, the item and both icon LiveData; if any
     * is null, the click does nothing. The index passed on may still be null.
     */
    override fun onViewChanged(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val item = mItem
                    val viewModel = mViewModel
                    if (viewModel != null) {
                        val selectedIndex = viewModel.selectedIndex
                        if (selectedIndex != null) {
                            val index = selectedIndex.value
                            if (item != null) {
                                val lockIconLiveData = item.lockIconLiveData
                                if (lockIconLiveData != null) {
                                    val lockIconUri = item.getIconUri(lockIconLiveData.value, index)
                                    val unlockIconLiveData = item.unlockIconLiveData
                                    if (unlockIconLiveData != null) {
                                        val unlockIconUri = item.getIconUri(unlockIconLiveData.value, index)
                                        // The badge (id 3) passes false, and the icon (id 2)
                                        // passes true, along with the same lock and unlock URIs at
                                        // the index.
                                        viewModel.pickGalleryImage(index, false, lockIconUri, unlockIconUri)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val item = mItem
                val viewModel = mViewModel
                if (viewModel != null) {
                    val selectedIndex = viewModel.selectedIndex
                    if (selectedIndex != null) {
                        val index = selectedIndex.value
                        if (item != null) {
                            val lockIconLiveData = item.lockIconLiveData
                            if (lockIconLiveData != null) {
                                val lockIconUri = item.getIconUri(lockIconLiveData.value, index)
                                val unlockIconLiveData = item.unlockIconLiveData
                                if (unlockIconLiveData != null) {
                                    val unlockIconUri = item.getIconUri(unlockIconLiveData.value, index)
                                    viewModel.pickGalleryImage(index, true, lockIconUri, unlockIconUri)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val item = mItem
            val viewModel = mViewModel
            if (viewModel != null && item != null) {
                val lockIconLiveData = item.lockIconLiveData
                if (lockIconLiveData != null) {
                    val lockIcons = lockIconLiveData.value
                    val selectedIndex = viewModel.selectedIndex
                    if (selectedIndex != null) {
                        val index = selectedIndex.value
                        val lockIconUri = item.getIconUri(lockIcons, index)
                        val unlockIconLiveData = item.unlockIconLiveData
                        if (unlockIconLiveData != null) {
                            val unlockIconUri = item.getIconUri(unlockIconLiveData.value, index)
                            // The card (id 1) runs a LockIconUriUpdater for both URIs through the
                            // view model's IO launcher, not through pickGalleryImage.
                            BaseViewModel.launchOnIO(viewModel, LockIconUriUpdater(lockIconUri, unlockIconUri, 0))
                        }
                    }
                }
            }
        }
    }
}
