package briralia

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

class SelectableImageBindingImpl(view: View, bindingComponent: DataBindingComponent) : StickerRecyclerViewHolderItemBinding(bindingComponent, view, 3), ViewUpdateCallback {
    /**
     * Starts with every bit set so the first executeBindings binds everything; bits 0x1, 0x2 and
     * 0x4 track the three observed LiveData, 0x8 the view model, 0x10 the list view model and 0x20
     * a full invalidate.
     */
    var dirtyFlags: Long = -1
    val imageView: ImageView
    val clickListener: ClickListener

    init {
        val bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
        (bindings[0] as FrameLayout).tag = null
        this.imageView = bindings[1] as ImageView
        this.imageView.tag = null
        setRootTag(view)
        this.clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Clicks pass the selected position and the uri at that position; a null position maps to
     * index -1, so the uri is null, and a missing view model or LiveData drops the click entirely.
     */
    override fun onViewChanged(i: Int, view: View) {
        val data = viewModel
        val data2 = listViewModel
        if (data2 != null) {
            val onItemClick = data2.onItemClick as (Any?, Any?) -> Any?
            if (onItemClick != null) {
                val imageUrisLive = data2.selectedPosition
                if (imageUrisLive != null) {
                    val value = imageUrisLive.value
                    if (data != null) {
                        val liveData = data.imageUrisLive
                        if (liveData != null) {
                            val list = liveData.value as List<*>?
                            onItemClick.invoke(value, list?.getOrNull(value?.toInt() ?: -1))
                        }
                    }
                }
            }
        }
    }

    override fun setViewModel(viewModel: StickerAttributeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setListViewModel(listViewModel: NeedRebootRequestUseCase?) {
        this.listViewModel = listViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        val j = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }
        val mutableLiveData: LiveData<List<Uri>>?
        val mutableLiveData2: LiveData<Int>?
        var androidNetUri: Uri? = null
        val data = viewModel
        val data2 = listViewModel
        // 0x3f covers every dirty bit; any change re-registers the three LiveData observers so
        // they follow the current view models.
        val j2 = j and 0x3f
        var z = false
        if (j2 != 0L) {
            mutableLiveData = data?.imageUrisLive as LiveData<List<Uri>>?
            // Registration ids 0, 1 and 2 must match the ids that onFieldChange maps to dirty bits
            // 0x1, 0x2 and 0x4.
            updateLiveDataRegistration(2, mutableLiveData)
            mutableLiveData2 = data2?.selectedPosition
            val stickerItems = data2?.stickerItems
            updateLiveDataRegistration(0, mutableLiveData2)
            updateLiveDataRegistration(1, stickerItems)
            val list = mutableLiveData?.value
            val value = mutableLiveData2?.value
            val value2 = stickerItems?.value
            // 0x3d leaves out 0x2, so a change to stickerItems alone does not reload the image.
            if ((j and 0x3d) == 0L || data == null || list == null) {
                androidNetUri = null
            } else {
                // A null or out-of-range position gives a null uri rather than throwing.
                androidNetUri = list.getOrNull(value ?: -1)
            }
            // The item is selected when its uri matches the current sticker uri
            if (data != null && value2 != null && (value2.toString().length > 0)) {
                val androidNetUri2 = list?.getOrNull(value ?: -1)
                var androidNetUri2asString: String? = null
                if (androidNetUri2 != null) {
                    androidNetUri2asString = androidNetUri2.toString()
                }
                if (androidNetUri2asString == value2.toString()) {
                    z = true
                }
            }
        }
        // The click listener is set only on a full invalidate, since it never changes.
        if ((j and 0x20) != 0L) {
            imageView.setOnClickListener(clickListener)
        }
        if ((j and 0x3d) != 0L) {
            with(CornerShapes) { imageView.setImageUriSafely(androidNetUri) }
        }
        if (j2 != 0L) {
            imageView.isSelected = z
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit; the assignment also drops any pending partial bits
            // because the full pass covers them.
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * Each observed field id sets its own dirty bit; only property id 0 (the whole value) counts,
     * other ids return false and cause no rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        if (i != 0) {
            if (i == 1) {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                return true
            } else if (i != 2) {
                return false
            } else {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                return true
            }
        } else if (i2 != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
    }

    /**
     * Variable ids 2 and 11 match the notifyPropertyChanged ids used by the setters.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (2 == i) {
            setViewModel(obj as StickerAttributeViewModel?)
            return true
        } else if (11 != i) {
            return false
        } else {
            setListViewModel(obj as NeedRebootRequestUseCase?)
            return true
        }
    }
}
