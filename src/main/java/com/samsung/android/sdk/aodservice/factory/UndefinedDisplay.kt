/*
 * Singleton Display, tagged Undefined, that reports Any for type, orientation and AOD state.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.attrs.Undefined

object UndefinedDisplay : Display, Undefined {
    /**
     * Each getter returns a fixed Any value, so the object holds no state.
     */
    override val type: Display.Type
        get() = Display.Type.Any

    override val orientation: Display.Orientation
        get() = Display.Orientation.Any

    override val aodState: Display.AOD
        get() = Display.AOD.Any
}
