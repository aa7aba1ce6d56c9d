/*
 * Binds one image view to three LiveData values of an item holder: a flag, a colour and an image
 * uri string. Any change or new holder sets a single dirty flag and requests a rebind. Every pass
 * then rereads and reapplies all three, so there are no per-field bits.
 */
package briralia

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of layout_lock_icon_v3: the lock icon item's image (ItemLiveDataHolder's preview uri),
 * tinted with its colour unless the image is a file the user picked (kept in its own colours).
 */
class LayoutLockIconV3Binding(view: View, bindingComponent: DataBindingComponent?) :
    ViewDataBinding(bindingComponent, view, 3) {
    @JvmField
    val image: ImageView = view as ImageView
    @JvmField
    var viewModel: ItemLiveDataHolder? = null
    private var dirty = true

    init {
        image.tag = null
        setRootTag(view)
        invalidateAll()
    }

    fun setViewModel(viewModel: ItemLiveDataHolder?) {
        this.viewModel = viewModel
        synchronized(this) { dirty = true }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Cleared first, so a change that arrives mid-pass marks the binding dirty again.
        synchronized(this) { dirty = false }
        val viewModel = this.viewModel
        // Ties each LiveData to its slot. Passing null when there is no holder drops the earlier
        // observation.
        updateLiveDataRegistration(0, viewModel?.itemLiveData)
        updateLiveDataRegistration(1, viewModel?.colorLiveData)
        updateLiveDataRegistration(2, viewModel?.previewLiveData)
        val isFile = viewModel?.itemLiveData?.value as Boolean?
        val color = viewModel?.colorLiveData?.value as Int?
        with(CornerShapes) { image.setImageUriStringSafely(viewModel?.previewLiveData?.value as String?) }
        // For example, a non-file image with the colour red gets a red tint. A file, or a missing
        // colour, clears the tint to null so the image shows as drawn.
        ImageViewCompat.setImageTintList(image, if (isFile != true && color != null) ColorStateList.valueOf(color) else null)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    /**
     * A whole-field change in any slot marks everything dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirty = true }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 11) return false
        setViewModel(variable as ItemLiveDataHolder?)
        return true
    }
}
