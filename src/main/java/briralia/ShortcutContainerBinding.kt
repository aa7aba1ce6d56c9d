/*
 * Binds a shortcut panel (a container, an expand button and six pad buttons) to a
 * ShortcutViewModel and sends their clicks back to it. A change in any of twelve observed LiveData
 * slots, a new view model or invalidateAll sets its own bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * LiveData whose bits are set, and pushes the values into the views through binding adapters.
 * Clicks reach onViewChanged with a callback id, which selects either the expand toggle or one of
 * the six pads.
 */
package briralia

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import com.samsung.systemui.briralia.presentation.view.item.customshortcut.CustomShortcutButton
import com.samsung.systemui.briralia.presentation.view.item.customshortcut.CustomShortcutContainer
import com.samsung.systemui.briralia.presentation.view.item.customshortcut.CustomShortcutExpandableButton
import java.lang.reflect.InvocationTargetException

/**
 * The 12 passed here is the number of observed slots, matching the localFieldIds 0 to 11 used by
 * onFieldChange and updateLiveDataRegistration.
 */
internal class ShortcutContainerBinding private constructor(
    view: View,
    dataBindingComponent: DataBindingComponent?,
    mapBindings: Array<out Any?>
) : ViewModelBinding(dataBindingComponent, view, 12), ViewUpdateCallback {
    /**
     * Holds one bit per reason to rebind: 1 shl n for LiveData slot n (1 up to 2048), 4096 for a
     * new view model and 8192 for invalidateAll. The starting -1 is replaced with 8192 by the
     * invalidateAll call at the end of init.
     */
    var mDirtyFlags: Long = -1L
    val shortcutContainer: CustomShortcutContainer
    val shortcutExpandButton: CustomShortcutExpandableButton
    val shortcutPad1: CustomShortcutButton
    val shortcutPad2: CustomShortcutButton
    val shortcutPad3: CustomShortcutButton
    val shortcutPad4: CustomShortcutButton
    val shortcutPad5: CustomShortcutButton
    val shortcutPad6: CustomShortcutButton
    /**
     * Each callback carries an id that onViewChanged later receives as sourceId: 1 for the expand
     * button, and 2 to 7 for pads 1 to 6.
     */
    val mCallback6: ClickListener
    val mCallback2: ClickListener
    val mCallback5: ClickListener
    val mCallback1: ClickListener
    val mCallback4: ClickListener
    val mCallback7: ClickListener
    val mCallback3: ClickListener

    constructor(view: View, dataBindingComponent: DataBindingComponent?) : this(
        view,
        dataBindingComponent,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null)
    )

    init {
        shortcutContainer = mapBindings[0] as CustomShortcutContainer
        // Each view's tag is cleared once the view is stored, and the root view is then tagged by
        // setRootTag.
        shortcutContainer.setTag(null)
        shortcutExpandButton = mapBindings[1] as CustomShortcutExpandableButton
        shortcutExpandButton.setTag(null)
        shortcutPad1 = mapBindings[2] as CustomShortcutButton
        shortcutPad1.setTag(null)
        shortcutPad2 = mapBindings[3] as CustomShortcutButton
        shortcutPad2.setTag(null)
        shortcutPad3 = mapBindings[4] as CustomShortcutButton
        shortcutPad3.setTag(null)
        shortcutPad4 = mapBindings[5] as CustomShortcutButton
        shortcutPad4.setTag(null)
        shortcutPad5 = mapBindings[6] as CustomShortcutButton
        shortcutPad5.setTag(null)
        shortcutPad6 = mapBindings[7] as CustomShortcutButton
        shortcutPad6.setTag(null)
        setRootTag(view)
        mCallback6 = ClickListener(this, 6)
        mCallback2 = ClickListener(this, 2)
        mCallback5 = ClickListener(this, 5)
        mCallback1 = ClickListener(this, 1)
        mCallback4 = ClickListener(this, 4)
        mCallback7 = ClickListener(this, 7)
        mCallback3 = ClickListener(this, 3)
        // Runs last because executeBindings uses every view and callback field. It sets the
        // invalidateAll bit and requests the first rebind.
        invalidateAll()
    }

    /**
     * Each onChange handler sets one slot bit and returns true so that a rebind follows. A fieldId
     * other than 0 is ignored and returns false. Slot 0 is registered with uiStateLive.
     */
    private fun onChangeViewModelUiStateLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bits are OR-ed in under the same lock that executeBindings uses to read and clear them,
        // so no bit is lost between the two.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelEditLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Slot 2 is registered in executeBindings with the view model's sectionLive (the list of pad
     * drawables), so this bit refreshes the pad images.
     */
    private fun onChangeViewModelSelectionLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelShortcutListLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Slot 4 is registered with editShortcutLive (the list of pad translations), so this bit
     * re-applies the pad translations.
     */
    private fun onChangeViewModelSectionLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    private fun onChangeViewModelDisplayStateLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        return true
    }

    private fun onChangeViewModelPrimaryLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        return true
    }

    private fun onChangeViewModelIsLoadingLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128L
        }
        return true
    }

    private fun onChangeViewModelShortcutsLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256L
        }
        return true
    }

    private fun onChangeViewModelSecondaryLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512L
        }
        return true
    }

    private fun onChangeViewModelMappedEditLive(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024L
        }
        return true
    }

    /**
     * Slot 11 observes isLoadingLive a second time, and only while isSystemUi is true. Its bit
     * 2048 falls inside the 14336 mask, so a change re-reads isSystemUi and rewires the pad
     * clicks.
     */
    private fun onChangeViewModelIsLoadingLiveForClick(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2048L
        }
        return true
    }

    /**
     * Handles clicks from the seven callbacks. Every case does nothing when no view model is set.
     */
    override fun onViewChanged(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val isLoadingState = viewModel.isLoadingState
                    // Each expand-button click flips the boolean held in isLoadingState.
                    isLoadingState.value = !(isLoadingState.value as Boolean)
                    if (view != null) {
                        ShortcutViewModel.performHaptic(view)
                    }
                    // After the haptic, the power manager is fetched so the touch can be reported
                    // as user activity at the current uptime.
                    val powerManagerFactory = viewModel.userActivityTouchUpdater.powerManagerRepository.get() as PowerManagerFactory
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Reports user activity through the hidden PowerManager.userActivity(long, int, int)
                    try {
                        Class.forName("android.os.PowerManager").getDeclaredMethod("userActivity", java.lang.Long.TYPE, Integer.TYPE, Integer.TYPE).invoke(powerManagerFactory.powerManager, uptimeMillis, 2, 0)
                        return
                    } catch (e: ClassNotFoundException) {
                        // Any reflection failure is printed and swallowed, so the click still
                        // completes, just without reporting activity.
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }
            }
            // Cases 2 to 7 map pads 1 to 6 to shortcut indexes 0 to 5. For example, pad 3 carries
            // mCallback4, so its click arrives as 4 and calls onClickShortcut(2, view).
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShortcut(0, view)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShortcut(1, view)
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShortcut(2, view)
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShortcut(3, view)
                }
            }
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShortcut(4, view)
                }
            }
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShortcut(5, view)
                }
            }
            else -> {
            }
        }
    }

    public override fun executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // These defaults (zero, false or null) stand when a branch is skipped or the view model is
        // null. They reach only views whose bits are set.
        var uiState = 0
        var editValue = 0
        var isSystemUi = false
        var pad1Drawable: Drawable? = null
        var pad2Drawable: Drawable? = null
        var pad3Drawable: Drawable? = null
        var pad4Drawable: Drawable? = null
        var pad5Drawable: Drawable? = null
        var pad6Drawable: Drawable? = null
        var shortcutListValue = 0
        var pad1Translation: Pair<Float, Float>? = null
        var pad2Translation: Pair<Float, Float>? = null
        var pad3Translation: Pair<Float, Float>? = null
        var pad4Translation: Pair<Float, Float>? = null
        var pad5Translation: Pair<Float, Float>? = null
        var pad6Translation: Pair<Float, Float>? = null
        var containerVisibility = 0
        var primaryDrawable: Drawable? = null
        var isLoading = false
        var shortcutsValue = 0
        var secondaryDrawable: Drawable? = null
        var mappedEditValue = 0
        var isEditor = false
        // 16383 covers every bit from 1 to 8192. Each inner mask is 12288 (view model plus
        // invalidateAll) plus one slot bit. For example, 12289 is 8192 + 4096 + 1, so uiStateLive
        // is re-read after invalidateAll, after a new view model or after its own change.
        if ((dirtyFlags and 16383L) != 0L) {
            if ((dirtyFlags and 12289L) != 0L) {
                val uiStateLive = viewModel?.uiStateLive
                // Moves slot 0's observer onto the current LiveData, so the LiveData of a new view
                // model is the one watched from now on. safeUnbox turns a null value into 0.
                updateLiveDataRegistration(0, uiStateLive)
                uiState = ViewDataBinding.safeUnbox(uiStateLive?.value as Int?)
            }
            if ((dirtyFlags and 12290L) != 0L) {
                val editLive = viewModel?.editLive
                updateLiveDataRegistration(1, editLive)
                editValue = ViewDataBinding.safeUnbox(editLive?.value as Int?)
            }
            if ((dirtyFlags and 14336L) != 0L) {
                // The mask 14336 is 12288 plus slot 11's 2048. The derived bit 131072 (true) or
                // 65536 (false) is added only to the local copy, where it steers the click branch
                // below.
                isSystemUi = viewModel?.isSystemUi ?: false
                dirtyFlags = dirtyFlags or if (isSystemUi) 131072L else 65536L
            }
            if ((dirtyFlags and 12292L) != 0L) {
                val selectionLive = viewModel?.sectionLive
                updateLiveDataRegistration(2, selectionLive)
                // getFromList yields null for an index past the end of the list. With a four-item
                // list, pads 5 and 6 get a null drawable and their images are cleared.
                val drawables = selectionLive?.value as List<*>?
                if (drawables != null) {
                    pad1Drawable = ViewDataBinding.getFromList(drawables, 0) as Drawable?
                    pad5Drawable = ViewDataBinding.getFromList(drawables, 4) as Drawable?
                    pad4Drawable = ViewDataBinding.getFromList(drawables, 3) as Drawable?
                    pad3Drawable = ViewDataBinding.getFromList(drawables, 2) as Drawable?
                    pad2Drawable = ViewDataBinding.getFromList(drawables, 1) as Drawable?
                    pad6Drawable = ViewDataBinding.getFromList(drawables, 5) as Drawable?
                }
            }
            if ((dirtyFlags and 12296L) != 0L) {
                val shortcutListLive = viewModel?.shortcutListLive
                updateLiveDataRegistration(3, shortcutListLive)
                shortcutListValue = ViewDataBinding.safeUnbox(shortcutListLive?.value as Int?)
            }
            if ((dirtyFlags and 12304L) != 0L) {
                val sectionLive = viewModel?.editShortcutLive
                updateLiveDataRegistration(4, sectionLive)
                // Each pad's translation is a Pair of floats taken by the same index as its
                // drawable. A missing item gives null.
                val translations = sectionLive?.value as List<*>?
                if (translations != null) {
                    pad4Translation = ViewDataBinding.getFromList(translations, 3) as Pair<Float, Float>?
                    pad1Translation = ViewDataBinding.getFromList(translations, 0) as Pair<Float, Float>?
                    pad2Translation = ViewDataBinding.getFromList(translations, 1) as Pair<Float, Float>?
                    pad5Translation = ViewDataBinding.getFromList(translations, 4) as Pair<Float, Float>?
                    pad3Translation = ViewDataBinding.getFromList(translations, 2) as Pair<Float, Float>?
                    pad6Translation = ViewDataBinding.getFromList(translations, 5) as Pair<Float, Float>?
                }
            }
            if ((dirtyFlags and 12320L) != 0L) {
                val displayStateLive = viewModel?.displayStateLive
                updateLiveDataRegistration(5, displayStateLive)
                val isDisplayed = ViewDataBinding.safeUnbox(displayStateLive?.value as Boolean?)
                // 0 and 8 are View.VISIBLE and View.GONE. A null value unboxes to false and hides
                // the container.
                containerVisibility = if (isDisplayed) 0 else 8
                dirtyFlags = dirtyFlags or if (isDisplayed) 32768L else 16384L
            }
            if ((dirtyFlags and 12352L) != 0L) {
                val primaryLive = viewModel?.primaryLive
                updateLiveDataRegistration(6, primaryLive)
                // Unlike the Int and Boolean slots, drawables are passed through as is, so a null
                // value or a missing view model reaches the button as null.
                primaryDrawable = primaryLive?.value as Drawable?
            }
            if ((dirtyFlags and 12416L) != 0L) {
                val isLoadingLive = viewModel?.isLoadingLive
                updateLiveDataRegistration(7, isLoadingLive)
                isLoading = ViewDataBinding.safeUnbox(isLoadingLive?.value as Boolean?)
            }
            if ((dirtyFlags and 12544L) != 0L) {
                val shortcutsLive = viewModel?.shortcutsLive
                updateLiveDataRegistration(8, shortcutsLive)
                shortcutsValue = ViewDataBinding.safeUnbox(shortcutsLive?.value as Int?)
            }
            if ((dirtyFlags and 12800L) != 0L) {
                val secondaryLive = viewModel?.secondaryLive
                updateLiveDataRegistration(9, secondaryLive)
                secondaryDrawable = secondaryLive?.value as Drawable?
            }
            if ((dirtyFlags and 13312L) != 0L) {
                val mappedEditLive = viewModel?.mappedEditLive
                updateLiveDataRegistration(10, mappedEditLive)
                mappedEditValue = ViewDataBinding.safeUnbox(mappedEditLive?.value as Int?)
            }
            // isEditor is read only when a view model exists. Otherwise it stays false.
            if ((dirtyFlags and 12288L) != 0L && viewModel != null) {
                isEditor = viewModel.isEditor
            }
        }
        var clickable = false
        // Only when isSystemUi was read as true is slot 11 registered and isLoadingLive read as
        // the pads' clickable flag.
        if ((dirtyFlags and 131072L) != 0L) {
            val isLoadingLive = viewModel?.isLoadingLive
            updateLiveDataRegistration(11, isLoadingLive)
            clickable = ViewDataBinding.safeUnbox(isLoadingLive?.value as Boolean?)
        }
        val systemUiChanged = (dirtyFlags and 14336L) != 0L
        // The pads only take clicks when the system UI flag is set as well
        if (!systemUiChanged || !isSystemUi) {
            clickable = false
        }
        // From here on, each group of views is updated under the same mask that read its value, so
        // a view never receives a default from a skipped branch.
        if ((dirtyFlags and 12320L) != 0L) {
            shortcutContainer.setVisibility(containerVisibility)
        }
        if ((dirtyFlags and 12289L) != 0L) {
            // uiState sets the container's width and shortcutListValue its height, each under its
            // own slot bit.
            CornerShapes.applyWidth(uiState, shortcutContainer)
        }
        if ((dirtyFlags and 12296L) != 0L) {
            CornerShapes.applyHeight(shortcutListValue, shortcutContainer)
        }
        if ((dirtyFlags and 12288L) != 0L) {
            ShortcutButtonAdapters.setExpandFixedOf(shortcutExpandButton, isEditor)
            // The expand button's click is enabled by isSystemUi alone, while the pads also need
            // isLoadingLive to be true.
            ViewBindingAdapter.setOnClick(shortcutExpandButton, mCallback1, isSystemUi)
            ShortcutButtonAdapters.setExpandFixedOf(shortcutPad1, isEditor)
            ShortcutButtonAdapters.setExpandFixedOf(shortcutPad2, isEditor)
            ShortcutButtonAdapters.setExpandFixedOf(shortcutPad3, isEditor)
            ShortcutButtonAdapters.setExpandFixedOf(shortcutPad4, isEditor)
            ShortcutButtonAdapters.setExpandFixedOf(shortcutPad5, isEditor)
            ShortcutButtonAdapters.setExpandFixedOf(shortcutPad6, isEditor)
        }
        if ((dirtyFlags and 12352L) != 0L) {
            // primaryLive feeds the expanded drawable and secondaryLive feeds the collapsed one.
            // Each is applied only when its own slot changed.
            CustomShortcutExpandableButton.applyExpandedDrawable(shortcutExpandButton, primaryDrawable)
        }
        if ((dirtyFlags and 12800L) != 0L) {
            CustomShortcutExpandableButton.applyCollapsedDrawable(shortcutExpandButton, secondaryDrawable)
        }
        if ((dirtyFlags and 12416L) != 0L) {
            // One isLoading value sets the expanded state of the expand button and all six pads
            // together.
            ShortcutButtonAdapters.setExpandedOf(shortcutExpandButton, isLoading)
            ShortcutButtonAdapters.setExpandedOf(shortcutPad1, isLoading)
            ShortcutButtonAdapters.setExpandedOf(shortcutPad2, isLoading)
            ShortcutButtonAdapters.setExpandedOf(shortcutPad3, isLoading)
            ShortcutButtonAdapters.setExpandedOf(shortcutPad4, isLoading)
            ShortcutButtonAdapters.setExpandedOf(shortcutPad5, isLoading)
            ShortcutButtonAdapters.setExpandedOf(shortcutPad6, isLoading)
        }
        if ((dirtyFlags and 12544L) != 0L) {
            // shortcutsValue is passed to setGravity for all seven buttons.
            ShortcutButtonAdapters.setGravity(shortcutExpandButton, shortcutsValue)
            ShortcutButtonAdapters.setGravity(shortcutPad1, shortcutsValue)
            ShortcutButtonAdapters.setGravity(shortcutPad2, shortcutsValue)
            ShortcutButtonAdapters.setGravity(shortcutPad3, shortcutsValue)
            ShortcutButtonAdapters.setGravity(shortcutPad4, shortcutsValue)
            ShortcutButtonAdapters.setGravity(shortcutPad5, shortcutsValue)
            ShortcutButtonAdapters.setGravity(shortcutPad6, shortcutsValue)
        }
        if ((dirtyFlags and 12290L) != 0L) {
            // editValue shapes only the expand button. mappedEditValue shapes the six pads, and
            // uiState and shortcutListValue shape the container.
            CornerShapes.applyWidth(editValue, shortcutExpandButton)
            CornerShapes.applyHeight(editValue, shortcutExpandButton)
        }
        if ((dirtyFlags and 12304L) != 0L) {
            CustomShortcutButton.applyAnimationTranslation(shortcutPad1, pad1Translation)
            CustomShortcutButton.applyAnimationTranslation(shortcutPad2, pad2Translation)
            CustomShortcutButton.applyAnimationTranslation(shortcutPad3, pad3Translation)
            CustomShortcutButton.applyAnimationTranslation(shortcutPad4, pad4Translation)
            CustomShortcutButton.applyAnimationTranslation(shortcutPad5, pad5Translation)
            CustomShortcutButton.applyAnimationTranslation(shortcutPad6, pad6Translation)
        }
        if ((dirtyFlags and 13312L) != 0L) {
            CornerShapes.applyWidth(mappedEditValue, shortcutPad1)
            CornerShapes.applyHeight(mappedEditValue, shortcutPad1)
            CornerShapes.applyWidth(mappedEditValue, shortcutPad2)
            CornerShapes.applyHeight(mappedEditValue, shortcutPad2)
            CornerShapes.applyWidth(mappedEditValue, shortcutPad3)
            CornerShapes.applyHeight(mappedEditValue, shortcutPad3)
            CornerShapes.applyWidth(mappedEditValue, shortcutPad4)
            CornerShapes.applyHeight(mappedEditValue, shortcutPad4)
            CornerShapes.applyWidth(mappedEditValue, shortcutPad5)
            CornerShapes.applyHeight(mappedEditValue, shortcutPad5)
            CornerShapes.applyWidth(mappedEditValue, shortcutPad6)
            CornerShapes.applyHeight(mappedEditValue, shortcutPad6)
        }
        if ((dirtyFlags and 12292L) != 0L) {
            // A null drawable from a short list clears that pad's image.
            ImageViewBindingAdapter.setImageDrawable(shortcutPad1, pad1Drawable)
            ImageViewBindingAdapter.setImageDrawable(shortcutPad2, pad2Drawable)
            ImageViewBindingAdapter.setImageDrawable(shortcutPad3, pad3Drawable)
            ImageViewBindingAdapter.setImageDrawable(shortcutPad4, pad4Drawable)
            ImageViewBindingAdapter.setImageDrawable(shortcutPad5, pad5Drawable)
            ImageViewBindingAdapter.setImageDrawable(shortcutPad6, pad6Drawable)
        }
        // Pads are rewired only when the view model, invalidateAll or slot 11 bits changed. Each
        // pad gets its own callback id from 2 to 7, and all share one clickable flag.
        if (systemUiChanged) {
            ViewBindingAdapter.setOnClick(shortcutPad1, mCallback2, clickable)
            ViewBindingAdapter.setOnClick(shortcutPad2, mCallback3, clickable)
            ViewBindingAdapter.setOnClick(shortcutPad3, mCallback4, clickable)
            ViewBindingAdapter.setOnClick(shortcutPad4, mCallback5, clickable)
            ViewBindingAdapter.setOnClick(shortcutPad5, mCallback6, clickable)
            ViewBindingAdapter.setOnClick(shortcutPad6, mCallback7, clickable)
        }
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 8192, which every inner mask of executeBindings contains, so the next
     * pass refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and each slot routes to the
     * handler that sets bit 1 shl slot. For example, a change in editLive arrives as slot 1 and
     * sets bit 2. The next pass then re-reads editLive and reshapes the expand button.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelUiStateLive(obj as LiveData<*>?, fieldId)
            1 -> onChangeViewModelEditLive(obj as LiveData<*>?, fieldId)
            2 -> onChangeViewModelSelectionLive(obj as LiveData<*>?, fieldId)
            3 -> onChangeViewModelShortcutListLive(obj as LiveData<*>?, fieldId)
            4 -> onChangeViewModelSectionLive(obj as LiveData<*>?, fieldId)
            5 -> onChangeViewModelDisplayStateLive(obj as LiveData<*>?, fieldId)
            6 -> onChangeViewModelPrimaryLive(obj as LiveData<*>?, fieldId)
            7 -> onChangeViewModelIsLoadingLive(obj as LiveData<*>?, fieldId)
            8 -> onChangeViewModelShortcutsLive(obj as LiveData<*>?, fieldId)
            9 -> onChangeViewModelSecondaryLive(obj as LiveData<*>?, fieldId)
            10 -> onChangeViewModelMappedEditLive(obj as LiveData<*>?, fieldId)
            11 -> onChangeViewModelIsLoadingLiveForClick(obj as LiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Only variable id 11, which carries the view model, is accepted. Every other id returns
     * false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (11 != variableId) {
            return false
        }
        setViewModel(value as ShortcutViewModel?)
        return true
    }

    /**
     * Bit 4096 lies in every inner mask, so on the next pass every LiveData is re-read and
     * re-registered against the new view model. The change for id 11 is announced before the
     * rebind is requested.
     */
    override fun setViewModel(viewModel: ShortcutViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4096L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }
}
