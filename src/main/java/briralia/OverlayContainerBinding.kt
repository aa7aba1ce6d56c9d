/*
 * Data binding for an overlay container with a card and an icon, driven by one
 * LockEditorViewModel. Each LiveData source and the view model own a bit in dirtyFlags. bindData,
 * invalidateAll and onFieldChange set these bits. executeBindings clears the bits under the lock,
 * rereads only the sources whose bits were set, then applies visibility, card scale, the card's
 * layout listener and animated icon colours. Mask checks must stay in step with the ids passed to
 * updateLiveDataRegistration.
 */
package briralia

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.view.overlay.OverlayContainerView

class OverlayContainerBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : ContentBinding3(
    component,
    view,
    5
) {
    /**
     * Bits 0x1 point, 0x2 size, 0x4 bounds, 0x8 offset and 0x10 state follow registration ids 0 to
     * 4. Bit 0x20 is the view model and 0x40 a full refresh. Starting at -1 sets every bit until
     * init narrows it to 0x40.
     */
    var dirtyFlags: Long = -1L
    val card: CardView
    val container: OverlayContainerView
    val icon: ImageView

    init {
        container = os[0] as OverlayContainerView
        container.tag = null
        val cardView = os[1] as CardView
        card = cardView
        card.tag = null
        val imageView = os[2] as ImageView
        icon = imageView
        icon.tag = null
        this.setRootTag(view)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            3,
            null,
            null
        )
    )

    override fun bindData(viewModel: LockEditorViewModel?) {
        binding = viewModel
        // Marks only the view-model bit and notifies id 11, the same id setVariable accepts.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        // Reading and clearing the flags in one locked step means a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = binding
        val drawable: ColorDrawable?
        var gestureTracker: GenericHolder? = null
        var touchListener: LayoutChangeListener? = null
        var size: Float? = null
        var offset: Float? = null
        var backgroundColor: Int? = null
        var tintColor: Int? = null
        var visible: Boolean? = null

        if (dirty and 0x7fL != 0L) {
            // 0x61 is the point bit plus the view-model and refresh bits, so visibility is reread
            // when any of them changed; with no view model, visible stays null.
            if (dirty and 0x61L != 0L) {
                val liveData = viewModel?.pointLazy?.value as LiveData<Boolean>?
                updateLiveDataRegistration(0, liveData)
                visible = liveData?.value
            }

            if (dirty and 0x60L != 0L) {
                if (viewModel != null) {
                    gestureTracker = viewModel.touchListener
                    touchListener = viewModel.layoutChangeListener
                }
            }

            // Size 0x2 and offset 0x8 share one mask because animateScaleAlpha needs both values
            // together.
            if (dirty and 0x6aL != 0L) {
                val sizeData = viewModel?.sizeLazy?.value as LiveData<Float>?
                val offsetData = viewModel?.offsetLazy?.value as LiveData<Float>?
                updateLiveDataRegistration(1, sizeData)
                updateLiveDataRegistration(3, offsetData)
                size = sizeData?.value
                offset = offsetData?.value
            }

            if (dirty and 0x64L != 0L) {
                val liveData = viewModel?.boundsLazy?.value as LiveData<Int>?
                updateLiveDataRegistration(2, liveData)
                backgroundColor = liveData?.value
            }

            if (dirty and 0x70L != 0L) {
                val liveData = viewModel?.stateLazy?.value as LiveData<Int>?
                updateLiveDataRegistration(4, liveData)
                tintColor = liveData?.value
            }
        }
        // Applying happens after all reads, passing null for any source the view model lacks.
        if (dirty and 0x61L != 0L) {
            ViewAnimations.fadeVisibility(container, visible)
        }
        if (dirty and 0x60L != 0L) {
            val d = card
            // Replace the previously attached layout listener, if any
            val tag = d.getTag(R.string.auto_layout)
            val listener = tag as? View.OnLayoutChangeListener
            if (listener != null) {
                runCatching { d.removeOnLayoutChangeListener(listener) }
                d.setTag(R.string.auto_layout, null)
            }
            if (touchListener != null) {
                d.setTag(R.string.auto_layout, touchListener)
                d.addOnLayoutChangeListener(touchListener)
            }
            if (gestureTracker != null) {
                gestureTracker.target = SwitchedSupplier(card, 23)
            }
        }
        if (dirty and 0x6aL != 0L) {
            ViewAnimations.animateScaleAlpha(card, offset, size)
        }
        if (dirty and 0x70L != 0L) {
            val e = icon
            if (tintColor != null) {
                val tag = e.getTag(R.string.image_color_tint)
                // One animator per icon lives in a view tag and is reused; cancelling and
                // restarting it retargets the colour from wherever the tint currently is.
                val animator = tag as? ValueAnimator ?: ValueAnimator().apply {
                    interpolator = ViewAnimations.interpolator
                    duration = 400L
                    addUpdateListener(PanelHeightUpdateListener(e, 1))
                    e.setTag(R.string.image_color_tint, this)
                }
                animator.cancel()
                val imageTintList = ImageViewCompat.getImageTintList(e)
                // With no tint list the animation starts from 0, transparent black.
                animator.setIntValues(imageTintList?.defaultColor ?: 0, tintColor)
                animator.setEvaluator(ViewAnimations.argbEvaluator)
                animator.start()
            }
        }
        if (dirty and 0x64L != 0L) {
            val e = icon
            if (backgroundColor != null) {
                val tag = e.getTag(R.string.attribute_color)
                val animator = tag as? ValueAnimator ?: ValueAnimator().apply {
                    interpolator = ViewAnimations.interpolator
                    duration = 400L
                    addUpdateListener(PanelHeightUpdateListener(e, 0))
                    e.setTag(R.string.attribute_color, this)
                }
                animator.cancel()
                val background: Drawable? = e.background
                // Only a ColorDrawable background yields a start colour; any other background
                // animates from 0.
                if (background is ColorDrawable) {
                    drawable = background
                } else {
                    drawable = null
                }
                animator.setIntValues(drawable?.color ?: 0, backgroundColor)
                animator.setEvaluator(ViewAnimations.argbEvaluator)
                animator.start()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags == 0L) false else true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 is in every mask, so the next pass rereads and
            // reapplies everything.
            this.dirtyFlags = 64L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val bit: Long
        // Local field id n maps to bit 1 shl n, e.g. id 3 (offset) gives 8; only fieldId 0 sets a
        // bit, and other field changes are reported as unhandled.
        when (localFieldId) {
            0 -> bit = 1L
            1 -> bit = 2L
            2 -> bit = 4L
            3 -> bit = 8L
            4 -> bit = 16L
            else -> return false
        }
        val data = value as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or bit
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any variable id other than 11 returns false and leaves the binding unchanged.
        return if (11 == variableId) {
            bindData(variable as LockEditorViewModel?)
            true
        } else {
            false
        }
    }
}
