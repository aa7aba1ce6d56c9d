/*
 * Binds a Lottie view to two LiveData values of a punch hole view model, the animation file and
 * its colour, using one dirty flag for everything. Any change or new model requests a rebind. Each
 * pass rereads both values and hands them to CornerShapes.setLottieAnimation together.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout_punch_hole_v3: the punch hole item's animation (PunchHoleViewModel's file) in
 * its colour, played.
 */
class LayoutPunchHoleV3Binding(view: View, bindingComponent: DataBindingComponent?) :
    ViewDataBinding(bindingComponent, view, 2) {
    @JvmField
    val animation: LottieAnimationView = view as LottieAnimationView
    @JvmField
    var viewModel: PunchHoleViewModel? = null
    private var dirty = true

    init {
        animation.tag = null
        setRootTag(view)
        invalidateAll()
    }

    fun setViewModel(viewModel: PunchHoleViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirty = true }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Cleared before the values are read, so a change during the pass triggers another pass.
        synchronized(this) { dirty = false }
        val viewModel = this.viewModel
        updateLiveDataRegistration(0, viewModel?.punchHoleLive)
        updateLiveDataRegistration(1, viewModel?.colorValueLive)
        // Both values go into one call, so a colour change passes the file again as well.
        CornerShapes.setLottieAnimation(animation, viewModel?.punchHoleLive?.value as String?, viewModel?.colorValueLive?.value, true)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // A whole-field change from either slot marks the binding dirty.
        if (fieldId != 0) return false
        synchronized(this) { dirty = true }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 11) return false
        setViewModel(variable as PunchHoleViewModel?)
        return true
    }
}
