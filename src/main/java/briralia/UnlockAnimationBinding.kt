/*
 * Binds a layout with a container, a group and a Lottie animation view, tracking pending work as
 * bits in note. Setting a variable or a change in observed LiveData ORs in a bit and requests a
 * rebind. executeBindings then takes and clears note under the lock and applies the container's
 * visibility and the click listeners.
 */
package briralia

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView

class UnlockAnimationBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    objArray: Array<Any?>,
) : FloatingGroupBinding(
    component,
    view,
    objArray[2] as LinearLayout,
    objArray[0] as ConstraintLayout,
    objArray[1] as LottieAnimationView,
),
    ViewUpdateCallback {

    /**
     * Dirty bits: 1, 2 and 4 for LiveData ids 0 to 2, 8 and 16 for variables 2 and 11, and 32 for
     * a full rebind. The field starts at -1 and is replaced by 32 when init calls invalidateAll.
     */
    var note: Long = -1L
    val callback3: ClickListener
    val callback4: ClickListener

    /**
     * mapBindings collects three views; indexes 0, 1 and 2 of the array hold the constraint
     * layout, the Lottie view and the linear layout.
     */
    constructor(view: View, component: DataBindingComponent?) :
            this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 3, null, null),
            )

    init {
        this.container.tag = null
        this.group.tag = null
        (this.animationView as View).tag = null
        setRootTag(view)
        this.callback3 = ClickListener(this, 2)
        this.callback4 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun onViewChanged(view: Int, flags: View?) {
    }

    /**
     * note is copied and zeroed under the lock, so changes made while bindings run set fresh bits
     * for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.note
            this.note = 0L
        }
        if ((63L and dirtyFlags) != 0L && (dirtyFlags and 44L) != 0L) {
            updateLiveDataRegistration(2, null)
        }
        // Mask 59 is bits 1, 2, 8, 16 and 32. Tracing invalidateAll's 32: it matches masks 44, 59
        // and 32, so all three LiveData registrations are cleared, the container is set to 8
        // (View.GONE) and both listeners are attached. A lone bit 4 matches only mask 44.
        val visibilityDirty = dirtyFlags and 59L
        var visibility = 0
        if (visibilityDirty != 0L) {
            updateLiveDataRegistration(0, null)
            updateLiveDataRegistration(1, null)
            if (visibilityDirty != 0L) {
                dirtyFlags = dirtyFlags or 64L
            }
            visibility = 8
        }

        if ((dirtyFlags and 59L) != 0L) {
            container.visibility = visibility
        }
        // Listeners are attached only on a full rebind, never for variable or LiveData changes
        // alone.
        if ((dirtyFlags and 32L) != 0L) {
            group.setOnClickListener(callback4)
            (animationView as View).setOnClickListener(callback3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.note != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.note = 32L
        }
        requestRebind()
    }

    /**
     * Only flags 0 counts as a change: ids 0, 1 and 2 OR in bits 1, 2 and 4 and return true. Any
     * other id or flag returns false.
     */
    override fun onFieldChange(view: Int, data: Any?, flags: Int): Boolean {
        when (view) {
            0 -> {
                val live = data as MutableLiveData<*>?
                if (flags == 0) {
                    synchronized(this) {
                        this.note = this.note or 1L
                    }
                    return true
                }
                return false
            }

            1 -> {
                val live = data as LiveData<*>?
                if (flags == 0) {
                    synchronized(this) {
                        this.note = this.note or 2L
                    }
                    return true
                }
                return false
            }

            2 -> {
                val live = data as LiveData<*>?
                if (flags == 0) {
                    synchronized(this) {
                        this.note = this.note or 4L
                    }
                    return true
                }
                return false
            }

            else -> return false
        }
    }

    /**
     * Only ids 2 and 11 are accepted, and only with null; a non-null value throws
     * ClassCastException. Each accepted id sets its bit, notifies the change and requests a
     * rebind, and any other id returns false.
     */
    override fun setVariable(view: Int, data: Any?): Boolean {
        if (2 == view) {
            if (data != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                this.note = this.note or 8L
            }
            notifyPropertyChanged(2)
            super.requestRebind()
            return true
        } else if (11 == view) {
            if (data != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                this.note = this.note or 16L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            return true
        }
        return false
    }
}
