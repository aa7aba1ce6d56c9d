package briralia

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

class ItemBindingImpl private constructor(
    component: DataBindingComponent,
    view: View,
    bindings: Array<Any?>
) : StickerAttributeLayoutBinding(
    component,
    view,
    bindings[2] as RecyclerView
), ViewUpdateCallback {

    constructor(view: View, component: DataBindingComponent) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

    /**
     * Starts with every bit set so the first executeBindings refreshes everything.
     */
    var dirtyFlags: Long = -1L
    val container: LinearLayout =
        bindings[1] as LinearLayout
    val clickListener: ClickListener = ClickListener(this, 1)

    /**
     * Tags are cleared so data binding does not mistake layout tags for binding markers.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        container.tag = null
        recyclerView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun onViewChanged(i: Int, view: View) {
        val vm = mViewModel ?: return
        val launcher = vm.themeParkActivityLauncherProvider.get() as ThemeParkDialogLauncher
        // The picked sticker's stored uri is written to the item.
        launcher.showThemeParkDialog({ Unit }, { uri -> BaseViewModel.launchOnIO(vm, StickerUriUpdater(Uri.parse(uri as String), 0)) })
    }

    override fun setViewModel(viewModel: StickerAttributeViewModel?) {
        this.mViewModel = viewModel
        // Bit 2 marks the view model as changed; the lock keeps this from racing executeBindings.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(11)
        requestRebind()
    }

    override fun executeBindings() {
        val flags: Long
        // Flags are snapshotted and reset atomically so changes arriving mid-bind are kept for the
        // next pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = mViewModel
        // Mask 7 covers live data (1), view model (2) and the initial pass (4); any of them
        // re-registers the observer.
        val currentItems = if (flags and 7L != 0L) {
            val liveItems = vm?.imageUrisLive
            updateLiveDataRegistration(0, liveItems)
            liveItems?.getValue() as List<*>?
        } else null

        // The click listener is attached only on the full invalidation, not on every data change.
        if (flags and 4L != 0L) {
            this.container.setOnClickListener(clickListener)
        }

        if (flags and 7L != 0L) {
            // For a list of 3 items this refreshes position 2; an empty list passes -1.
            currentItems?.let { recyclerView.adapter?.notifyItemChanged(it.size - 1) }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
    override fun invalidateAll() {
        // Resets to bit 4 alone, which still triggers the item and listener branches above.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean =
        if (i != 0) false else onChangeH(o as LiveData<*>?, i1)

    private fun onChangeH(it: LiveData<*>?, fieldId: Int): Boolean {
        // Only field id 0 dirties the items bit; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    override fun setVariable(i: Int, o: Any?): Boolean {
        // Variable id 11 is the only one accepted, matching the id notified in setViewModel.
        if (11 == i) {
            setViewModel(o as StickerAttributeViewModel?)
            return true
        }
        return false
    }
}
