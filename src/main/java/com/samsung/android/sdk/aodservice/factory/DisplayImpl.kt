/*
 * Concrete Display holding type, orientation and AOD state, with value-based equality.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.Display

data class DisplayImpl(
    override val type: Display.Type,
    override val orientation: Display.Orientation,
    override val aodState: Display.AOD
) : Display {
    /**
     * Accepts any Display implementation, not only DisplayImpl, and compares the three fields
     * pairwise.
     */
    override fun equals(other: Any?): Boolean {
        return other is Display && type == other.type &&
            orientation == other.orientation && aodState == other.aodState
    }

    /**
     * Combines the same three fields that equals checks with the multiply-by-31 scheme, so equal
     * values hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + aodState.hashCode()
        return result
    }
}
