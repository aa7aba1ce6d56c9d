/*
 * Data binding for a list item that plays a Lottie animation and shows a LinearLayout only when
 * the item is the current selection. The setters and the two LiveData change callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * redoes only the parts they touch. Bit 1 marks selectedIndex, bit 2 selectedIndexState, bit 4 the
 * item data, bit 8 the item view model, and bit 16 a full invalidation. A click hands the file
 * name at the selected index to an IO launch on the item view model.
 */
package briralia

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.samsung.systemui.briralia.R

class FingerprintRecyclerViewHolderItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any>
) : FingerprintRecyclerItemBinding(component, view, objects[1] as CardView), ViewUpdateCallback {
    val clickCallback: ClickListener
    /**
     * Starts with every bit set, but init ends with invalidateAll, which replaces the whole value
     * with 16.
     */
    var dirtyFlags: Long = -1
    val lottieIv: LottieAnimationView
    private val root: LinearLayout

    /**
     * mapBindings fills 5 slots: init casts slots 0 to 3, and slot 4 is the view listed in
     * sViewsWithIds.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    init {
        // initialize components
        val root2 = objects[0] as FrameLayout
        root2.tag = null
        lottieIv = objects[2] as LottieAnimationView
        lottieIv.tag = null
        root = objects[3] as LinearLayout
        root.tag = null
        rootView.tag = null
        setRootTag(view)
        // listeners
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun onViewChanged(i: Int, view: View?) {
        val aVar = testData
        val bVar = itemViewModel
        if (bVar != null && aVar != null) {
            val selectedIndexState = bVar.selectedIndexState
            if (selectedIndexState != null) {
                // The !! requires selectedIndexState to hold a value when this runs. An index past
                // the end of jsonFileNameList gives a null item, and that null is still passed on.
                val value: Int = selectedIndexState.value!!
                val item = aVar.jsonFileNameList.getOrNull(value)
                BaseViewModel.launchOnIO(bVar, StringArgLambda(item, 11))
            }
        }
    }

    // Mark: 데이터바인딩 관련
    //////////////////////////////////////////////////////////////////////////////////

    override fun setItemData(aVar: JsonFileListViewModel?) {
        testData = aVar
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun setItemViewModel(bVar: SelectedTabViewModel?) {
        itemViewModel = bVar
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var string: String? = null
        var liveData2: LiveData<*>?
        var currentThumbResource: String?
        var liveData3: LiveData<*>?
        var j: Long
        var safeUnbox = 0
        var visibility = 0
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and gets its own pass.
            j = dirtyFlags
            dirtyFlags = 0
        }
        val aVar = testData
        val bVar = itemViewModel
        val j2 = j and 31
        var bool = false
        if (j2 != 0L) {
            liveData3 =
                if (bVar != null)
                    bVar.selectedIndex
                else
                    null
            // Registration ids 0 and 1 are the i values that onFieldChange later receives, and
            // they map to dirty bits 1 and 2.
            updateLiveDataRegistration(0, liveData3)
            liveData2 =
                if (bVar != null)
                    bVar.selectedIndexState
                else
                    null
            updateLiveDataRegistration(1, liveData2)
            currentThumbResource = if (liveData3 != null) liveData3.getValue() as String? else null
            if (liveData2 != null) {
                val onView = liveData2.getValue() as Int?
                if (onView != null) {
                    // When no index is held, safeUnbox stays 0, so the first file name is used.
                    safeUnbox = ViewDataBinding.safeUnbox(onView)
                }
            }
            // When only bit 1 is set, the name is not computed, so a change to selectedIndex alone
            // does not reload the animation.
            if (j and 30 != 0L) {
                string = if (aVar != null) aVar.jsonFileNameList.getOrNull(safeUnbox) else null
            } else {
                string = null
            }
            if (aVar != null) {
                // Example: with names [a.json, b.json] and index 1, a selectedIndex of b.json
                // gives true and visibility 0, while a.json gives false and 8, which is View.GONE.
                // With no item data, bool stays false.
                bool = aVar.jsonFileNameList.getOrNull(safeUnbox) == currentThumbResource
            }
            if (j2 != 0L) {
                j = j or (if (bool) 64L else 32L)
            }
            if (!bool) {
                visibility = 8
            }
        }
        if (j and 30L != 0L) {
            // A null name, from missing item data or an index out of range, keeps the animation
            // that was set before.
            if (string != null) {
                lottieIv.setAnimation(string)
            }
        }
        if (j and 31L != 0L) {
            root.visibility = visibility
        }
        // The click listener is attached only on a pass that includes bit 16, which means after
        // invalidateAll.
        if (j and 16L != 0L) {
            rootView.setOnClickListener(clickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * i is the registration id. Only field id 0, the LiveData as a whole, marks the binding dirty,
     * and a true result lets the framework schedule a rebind.
     */
    public override fun onFieldChange(
        i: Int,
        obj: Any,
        i2: Int
    ): Boolean {
        if (i != 0) {
            if (i != 1) {
                return false
            }
            return onChangeItemViewModelSelectedIndexState(obj as MutableLiveData<Int?>, i2)
        }
        return onChangeItemViewModelSelectedIndex(obj as LiveData<String?>, i2)
    }

    private fun onChangeItemViewModelSelectedIndex(liveData: LiveData<String?>, i: Int): Boolean {
        return if (i != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
    }

    private fun onChangeItemViewModelSelectedIndexState(
        mutableLiveData: MutableLiveData<Int?>,
        i: Int
    ): Boolean {
        return if (i != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
    }

    /**
     * Variable ids 2 and 11 match the ids passed to notifyPropertyChanged; any other id is refused
     * with false.
     */
    override fun setVariable(
        i: Int,
        obj: Any?
    ): Boolean {
        if (2 == i) {
            setItemData(obj as JsonFileListViewModel?)
        } else {
            if (11 != i) {
                return false
            }
            setItemViewModel(obj as SelectedTabViewModel?)
        }
        return true
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.thumbnail_background, 4)
        }

    }
}
