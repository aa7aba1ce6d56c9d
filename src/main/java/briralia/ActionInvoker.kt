package briralia

import android.os.Bundle

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

// Each opcode selects one of the single-argument callbacks folded into this class; target is its captured value.
class ActionInvoker(@JvmField val target: Any?, @JvmField val opcode: Int) : Function1<Any?, Any?> {
    /**
     * Any opcode but 5 and 16 falls through to the last case (20, a bundle value as text). A target
     * or argument of the wrong type throws ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        5 -> {
            // Enables AOD and sets its mode flag to false exactly when the current Display state
            // is AOD-only, so AOD-only stays AOD-only.
            val provider = target as EnvironmentFlowProvider
            (p1 as ClientRequestWrapper).enableAndMode(!(provider.stateFlow.value as Display).aodState.isAodOnly)
            Unit
        }
        // The profile passed to getItem comes from the ItemID argument itself, not from any
        // captured state.
        16 -> (target as ItemIdSnapshot).getItem((p1 as ItemID).profile, p1)
        // A missing key still yields a String: Kotlin's Any?.toString() gives "null" for a null
        // value.
        else -> (target as Bundle).get(p1 as String).toString()
    }
}
