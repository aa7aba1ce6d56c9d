/*
 * Binds an ItemViewModel to a single FrameLayout root. It watches eleven observable values of the
 * view model, and each change sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes a copy of the bits, clears them, and reads only the values whose bits are set, or all
 * values when the view-model or invalidate-all bit is set. It applies those values to the root as
 * translation, rotation, scale, gravity, size and animated visibility. dirtyFlags is only read or
 * written while holding the lock on this binding.
 */
package briralia

import android.graphics.PointF
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData

class FrameItemBinding(view: View, component: DataBindingComponent?) : BaseItemBinding(component, view, 11) {
    public val rootLayout: FrameLayout

    /**
     * Bit 1 shl n (n from 0 to 10) marks a changed value with local field id n, 2048 marks a new
     * view model and 4096 a full invalidation. The start value of -1 has every bit set until init
     * calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L

    init {
        // Only one view is mapped, so bindings[0] is the root itself.
        val bindings = mapBindings(component, view, 1, null, null)
        val rootView = bindings[0] as FrameLayout
        this.rootLayout = rootView
        rootView.setTag(null)
        setRootTag(view)
        // Sets only bit 4096, so the first executeBindings applies every value.
        invalidateAll()
    }

    /**
     * Bit 2048 is in every block's mask, so the next pass re-reads and re-registers all eleven
     * sources from the new model.
     */
    override fun setViewModel(viewModel: ItemViewModel?): Unit {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2048L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun executeBindings(): Unit {
        var flags: Long
        // Copy and reset under the lock: a change that arrives while views are being updated sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = viewModel
        // These defaults stay at 0 or null when the view model or a value is null. safeUnbox also
        // turns a null box into 0, so a missing title gives scale X 0.
        var translationZ = 0.0f
        var rotationY = 0.0f
        var scaleXVal = 0.0f
        var scaleYVal = 0.0f
        var rotation = 0.0f
        var rotationX = 0.0f
        var gravity = 0
        var posX = 0.0f
        var posY = 0.0f
        var boundsSize: Size? = null
        var title: Float? = null
        var available: VisibilityState? = null
        var icon: Float? = null
        var subtitle: Float? = null

        // 8191 covers all thirteen bits. Each inner mask is 6144 (the view-model and invalidate
        // bits) plus the bits of the values it reads, for example 6145 = 6144 + 1 for edgeToEdge.
        if ((flags and 8191L) != 0L) {
            if ((flags and 6145L) != 0L) {
                val live = vm?.let { it.edgeToEdge }
                // Registering under local id 0 routes later changes of this LiveData to case 0 of
                // onFieldChange; registering null removes the earlier observer.
                updateLiveDataRegistration(0, live)
                translationZ = ViewDataBinding.safeUnbox(if (live != null) live.value as Float? else null)
            }
            if ((flags and 6146L) != 0L) {
                val live = vm?.let { it.brightColor }
                updateLiveDataRegistration(1, live)
                rotationY = ViewDataBinding.safeUnbox(if (live != null) live.value as Float? else null)
            }
            // 6324 = 6144 + 4 + 16 + 32 + 128, so a change to any of title, state, icon or
            // subtitle reloads all four, because the visibility block below uses them together.
            if ((flags and 6324L) != 0L) {
                val liveTitle = vm?.let { it.title }
                val liveAvail = vm?.let { it.state }
                val liveIcon = vm?.let { it.icon }
                val liveSub = vm?.let { it.subtitle }
                updateLiveDataRegistration(2, liveTitle)
                updateLiveDataRegistration(4, liveAvail)
                updateLiveDataRegistration(5, liveIcon)
                updateLiveDataRegistration(7, liveSub)
                title = if (liveTitle != null) liveTitle.value as Float? else null
                available = if (liveAvail != null) liveAvail.value as VisibilityState? else null
                icon = if (liveIcon != null) liveIcon.value as Float? else null
                subtitle = if (liveSub != null) liveSub.value as Float? else null
                // Narrower masks mean scale X is re-applied only for a title change (6148) and
                // scale Y only for a subtitle change (6272), not for a state or icon change.
                if ((flags and 6148L) != 0L) {
                    scaleXVal = ViewDataBinding.safeUnbox(title)
                }
                if ((flags and 6272L) != 0L) {
                    scaleYVal = ViewDataBinding.safeUnbox(subtitle)
                }
            }
            if ((flags and 6152L) != 0L) {
                val live = vm?.let { it.cornerRadius }
                updateLiveDataRegistration(3, live)
                rotationX = ViewDataBinding.safeUnbox(if (live != null) live.value as Float? else null)
            }
            if ((flags and 6208L) != 0L) {
                val live = vm?.let { it.itemBounds }
                updateLiveDataRegistration(6, live)
                // With a null point both translations stay 0.
                val point = if (live != null) live.value as PointF? else null
                if (point != null) {
                    posX = point.x
                    posY = point.y
                }
            }
            if ((flags and 6400L) != 0L) {
                val flow = vm?.let { it.size }
                // The size StateFlow takes local id 8 through the state-flow registration instead
                // of the LiveData one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow)
                boundsSize = if (flow != null) flow.value as Size? else null
            }
            if ((flags and 6656L) != 0L) {
                val live = vm?.let { it.brightness }
                updateLiveDataRegistration(9, live)
                rotation = ViewDataBinding.safeUnbox(if (live != null) live.value as Float? else null)
            }
            if ((flags and 7168L) != 0L) {
                val live = vm?.let { it.itemContent }
                updateLiveDataRegistration(10, live)
                gravity = ViewDataBinding.safeUnbox(if (live != null) live.value as Int? else null)
            }
        }

        // View updates run only after all values are read, and each block repeats its read mask so
        // only changed properties are touched.
        if ((flags and 6208L) != 0L) {
            val sdk = getBuildSdkInt()
            // The translation, scale and rotation setters run only on SDK 11 and above;
            // translation Z needs SDK 21.
            if (sdk >= 11) {
                rootLayout.setTranslationX(posX)
                rootLayout.setTranslationY(posY)
            }
        }
        if ((flags and 6145L) != 0L) {
            val sdk = getBuildSdkInt()
            if (sdk >= 21) {
                rootLayout.setTranslationZ(translationZ)
            }
        }
        if ((flags and 6148L) != 0L) {
            val sdk = getBuildSdkInt()
            if (sdk >= 11) {
                rootLayout.setScaleX(scaleXVal)
            }
        }
        if ((flags and 6272L) != 0L) {
            val sdk = getBuildSdkInt()
            if (sdk >= 11) {
                rootLayout.setScaleY(scaleYVal)
            }
        }
        if ((flags and 6656L) != 0L) {
            val sdk = getBuildSdkInt()
            if (sdk >= 11) {
                rootLayout.setRotation(rotation)
            }
        }
        if ((flags and 6152L) != 0L) {
            val sdk = getBuildSdkInt()
            if (sdk >= 11) {
                rootLayout.setRotationX(rotationX)
            }
        }
        if ((flags and 6146L) != 0L) {
            val sdk = getBuildSdkInt()
            if (sdk >= 11) {
                rootLayout.setRotationY(rotationY)
            }
        }
        if ((flags and 7168L) != 0L) {
            val lp = rootLayout.getLayoutParams()
            if (lp != null) {
                // Gravity is written only into FrameLayout or LinearLayout params; params of any
                // other type are set back unchanged.
                when (lp) {
                    is FrameLayout.LayoutParams -> lp.gravity = gravity
                    is LinearLayout.LayoutParams -> lp.gravity = gravity
                }
                rootLayout.setLayoutParams(lp)
            }
        }
        if ((flags and 6400L) != 0L) {
            val lp = rootLayout.getLayoutParams()
            val size = boundsSize
            // Size is applied only when both the params and the flow value are non-null.
            if (lp != null && size != null) {
                lp.width = size.width
                lp.height = size.height
                rootLayout.setLayoutParams(lp)
            }
        }
        // This block runs last, so when state is non-null its scale targets replace the scale X
        // and Y set above.
        if ((flags and 6324L) != 0L) {
            // A null state leaves visibility, alpha and scale as they were.
            if (available != null) {
                val willEnter = available == VisibilityState.Show || available == VisibilityState.GoingToShow
                // When entering, icon gives the alpha and title and subtitle give the scales, each
                // defaulting to 1. When leaving, alpha is 0 and the scales are 0.8 of their
                // values. Example: GoingToDismiss with title 1.2 gives alpha 0 and scale X 0.96.
                val targetAlpha = if (willEnter) (icon ?: 1.0f) else 0.0f
                val targetScaleX = if (willEnter) (title ?: 1.0f) else (title ?: 1.0f) * 0.8f
                val targetScaleY = if (willEnter) (subtitle ?: 1.0f) else (subtitle ?: 1.0f) * 0.8f
                // Only the two transitional states animate, over 300 ms; Show and any other state
                // jump straight to the targets.
                val isBusy = available === VisibilityState.GoingToShow || available === VisibilityState.GoingToDismiss
                if (isBusy) {
                    rootLayout.animate()
                        .alpha(targetAlpha)
                        .scaleX(targetScaleX)
                        .scaleY(targetScaleY)
                        .setDuration(300L)
                        .setInterpolator(AnimationInterpolator2())
                        .withStartAction(AnimatorActionListener(1, rootLayout))
                        .withEndAction(AnimatorActionListener(2, rootLayout))
                        .start()
                } else {
                    // Cancelling first stops a running animation from overwriting the values set
                    // here. Visibility is GONE for every state that is not entering.
                    rootLayout.animate().cancel()
                    rootLayout.setVisibility(if (willEnter) View.VISIBLE else View.GONE)
                    rootLayout.alpha = targetAlpha
                    rootLayout.scaleX = targetScaleX
                    rootLayout.scaleY = targetScaleY
                }
            }
        }
    }

    /**
     * Maps local field id n to dirty bit 1 shl n; for example id 6 (itemBounds) sets 64 and
     * re-runs the blocks with mask 6208. Only fieldId 0 sets a bit; any other fieldId or local id
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var result = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                    result = true
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 2L }
                    result = true
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 4L }
                    result = true
                }
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 8L }
                    result = true
                }
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 16L }
                    result = true
                }
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 32L }
                    result = true
                }
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 64L }
                    result = true
                }
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 128L }
                    result = true
                }
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 256L }
                    result = true
                }
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 512L }
                    result = true
                }
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 1024L }
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Replaces all pending bits with the single 4096 bit, which every block's mask includes, so
     * the next pass rebinds everything.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) { dirtyFlags = 4096L }
        requestRebind()
    }

    /**
     * Variable id 11 is the only one accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result = true
        if (11 == variableId) {
            setViewModel(variable as ItemViewModel?)
        } else {
            result = false
        }
        return result
    }
}
