/*
 * Binds a single variable with id 11 but maps nothing from it onto the view. Setting the variable
 * or calling invalidateAll only sets dirty bits and requests a rebind. executeBindings just clears
 * those bits.
 */
package briralia

import android.view.View

class RecyclerViewBinding2(
    bindingComponent: Any?,
    view: View,
    localFieldCount: Int
) : RecyclerBindingBase(bindingComponent, view, localFieldCount) {

    var dirtyFlags: Long = 0x0

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, id: Int): Boolean {
        // No observable fields are registered, so field changes never ask for a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result = true
        if (11 == variableId) {
            // Any non-null value throws ClassCastException, so only null can be bound.
            if (variable != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            // Bit 1 marks the variable change and bit 2 marks invalidateAll. Either one makes
            // hasPendingBindings true until executeBindings clears them.
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            result = false
        }
        return result
    }

    public override fun executeBindings() {
        // The bound variable can only be null, so nothing is applied to the list view
        synchronized(this) {
            dirtyFlags = 0L
        }
    }

}
