/*
 * Binds the LiveData values of an EditorItemViewModel to a text view wrapped in an
 * OverlayDimContainer. Changes arrive as dirty bits: onFieldChange sets one bit per observed
 * LiveData, setViewModel sets bit 512 and invalidateAll sets 1024, and each path asks for a
 * rebind. executeBindings then takes and clears the flags under the lock. It reads only the values
 * whose bits are set, re-registering their LiveData, and pushes them into the dim container and
 * text view. dirtyFlags is the state these paths share, and after construction it is changed only
 * under the instance lock.
 */
package briralia

import android.graphics.RenderEffect
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import com.samsung.systemui.briralia.presentation.view.core.widget.OverlayDimContainer

/**
 * Takes the two mapped views from the bindings array: index 0 is the dim container, and index 1 is
 * the text view handed to the superclass.
 */
class OverlayDimTextBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) :
    LayoutTextViewV3Binding(bindingComponent, root, bindings[1] as TextView) {
    /**
     * Bits 1 to 256 mark LiveData slots 0 to 8 as changed, bit 512 marks a new view model and bit
     * 1024 a full refresh. Each mask below combines one slot's bit with 512 and 1024; for example,
     * 1538 = 1024 + 512 + 2.
     */
    var dirtyFlags: Long
    val dimContainer: OverlayDimContainer = bindings[0] as OverlayDimContainer

    constructor(view: View?, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
    ) {
    }

    /**
     * The -1 is replaced straight away by invalidateAll, which sets only bit 1024; every mask
     * contains 1024, so the first executeBindings still refreshes every view.
     */
    init {
        dirtyFlags = -1
        dimContainer.setTag(null)
        textView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Property id 11 here matches the only id that setVariable accepts.
     */
    override fun setViewModel(viewModel: EditorItemViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 512L }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock, so a change that lands while bindings run sets fresh
        // bits that are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: EditorItemViewModel? = this.viewModel
        var isActivated = false
        var resolveColor = 0
        var isFilteredItems = 0
        var dimValue: Float? = null
        var primaryItems: String? = null
        var brightness = 0.0f
        var typefaceItems: Typeface? = null
        var editorMarker: String? = null
        var color: Color? = null
        var editorType = 0
        // 2047 covers all eleven bits, so this block is skipped only when nothing is dirty. With a
        // null view model each read yields null, and safeUnbox turns null into 0, false or 0f.
        if ((2047L and dirtyFlags) != 0L) {
            if ((dirtyFlags and 1537) != 0L) {
                val isFilteredItems2 = viewModel?.filteredItems
                // Re-registering on every pass keeps slot 0 tied to the current view model's
                // LiveData, so swapping view models moves the observation to the new one.
                updateLiveDataRegistration(0, isFilteredItems2)
                isFilteredItems = ViewDataBinding.safeUnbox(isFilteredItems2?.value as Int?)
            }
            if ((dirtyFlags and 1538) != 0L) {
                val fontItems = viewModel?.fontItems
                updateLiveDataRegistration(1, fontItems)
                dimValue = fontItems?.value as Float?
            }
            if ((dirtyFlags and 1540) != 0L) {
                val primaryItems2 = viewModel?.primaryItems
                updateLiveDataRegistration(2, primaryItems2)
                primaryItems = primaryItems2?.value as String?
            }
            if ((dirtyFlags and 1544) != 0L) {
                val secondaryItems = viewModel?.secondaryItems
                updateLiveDataRegistration(3, secondaryItems)
                brightness = ViewDataBinding.safeUnbox(secondaryItems?.value as Float?)
            }
            // Mask 1936 joins slots 4, 7 and 8 with 512 and 1024, because the colour step below
            // needs all three values together; a change in any one of them rereads all three.
            if ((dirtyFlags and 1936) != 0L) {
                val brightnessItems2 = viewModel?.brightnessItems
                val colorItems = viewModel?.colorItems
                val titleItems = viewModel?.titleItems
                updateLiveDataRegistration(4, brightnessItems2)
                updateLiveDataRegistration(7, colorItems)
                updateLiveDataRegistration(8, titleItems)
                isActivated = ViewDataBinding.safeUnbox(brightnessItems2?.value as Boolean?)
                resolveColor = ViewDataBinding.safeUnbox(colorItems?.value as Int?)
                color = titleItems?.value as Color?
            }
            if ((dirtyFlags and 1568) != 0L) {
                val typefaceItems2 = viewModel?.distinctItems
                updateLiveDataRegistration(5, typefaceItems2)
                typefaceItems = typefaceItems2?.value as Typeface?
            }
            if ((dirtyFlags and 1600) != 0L) {
                val editorItems = viewModel?.editorItems
                updateLiveDataRegistration(6, editorItems)
                editorType = ViewDataBinding.safeUnbox(editorItems?.value as Int?)
            }
            // editorMarker is a plain property, not LiveData, so it is reread only on bit 512 or
            // 1024; a later change to it alone does not reach the hint.
            if ((dirtyFlags and 1536) != 0L) {
                editorMarker = viewModel?.editorMarker
            }
        }
        // Each view setter runs only when its mask matched, so an unrelated LiveData change leaves
        // the other attributes of the text view untouched.
        if ((dirtyFlags and 1538) != 0L) {
            OverlayDimContainer.applyDim(dimContainer, dimValue)
        }
        if ((dirtyFlags and 1600) != 0L) {
            textView.setGravity(editorType)
        }
        if ((dirtyFlags and 1540) != 0L) {
            TextViewBindingAdapter.setText(textView, primaryItems)
        }
        if ((dirtyFlags and 1536) != 0L) {
            textView.setHint(editorMarker)
        }
        if ((dirtyFlags and 1544) != 0L) {
            TextViewBindingAdapter.setTextSize(textView, brightness)
        }
        if ((dirtyFlags and 1568) != 0L) {
            textView.setTypeface(typefaceItems as Typeface?)
        }
        if ((dirtyFlags and 1537) != 0L) {
            TextViewBindingAdapter.setShadowColor(textView, isFilteredItems)
        }
        if ((dirtyFlags and 1936) != 0L) {
            // A colour that is not a GradientColor, including null, takes the plain path, the same
            // as a disabled gradient: the render effect is cleared and the text is coloured with
            // resolveColor.
            val gradientColor = color as? GradientColor
            if (gradientColor == null) {
                textView.setRenderEffect(null as RenderEffect?)
                textView.setTextColor(resolveColor)
            } else if (gradientColor.enabled) {
                textView.setRenderEffect(null as RenderEffect?)
                // Sets opaque white, which is -1 as an ARGB int, before applyGradient runs with
                // isActivated.
                textView.setTextColor(-1)
                with(CornerShapes) {
                    textView.applyGradient(
                        gradientColor,
                        isActivated,
                        0
                    )
                }
            } else {
                textView.setRenderEffect(null as RenderEffect?)
                textView.setTextColor(resolveColor)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the 1024 left by invalidateAll, counts as pending.
            if (dirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 1024L }
        requestRebind()
    }

    // Each observed LiveData marks its own dirty bit when it changes.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                    true
                }
            }
            1 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 2L }
                    true
                }
            }
            2 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 4L }
                    true
                }
            }
            3 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 8L }
                    true
                }
            }
            4 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 16L }
                    true
                }
            }
            5 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 32L }
                    true
                }
            }
            6 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 64L }
                    true
                }
            }
            7 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 128L }
                    true
                }
            }
            8 -> {
                obj as LiveData<*>?
                return if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 256L }
                    true
                }
            }
            else -> return false
        }
    }

    /**
     * Accepts only variable id 11, casting the value to EditorItemViewModel; any other id returns
     * false, telling the caller it was not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 == variableId) {
            setViewModel(variable as EditorItemViewModel?)
            return true
        }
        return false
    }
}
