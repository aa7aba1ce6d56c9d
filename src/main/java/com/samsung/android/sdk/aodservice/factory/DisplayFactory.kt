/*
 * Extension helpers build, copy, compare and convert Display values to and from text. Every
 * construction goes through makeDisplay, so DisplayImpl is the only concrete type these helpers
 * return.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.Display

fun Display.copy(
    type: Display.Type? = null,
    orientation: Display.Orientation? = null,
    aod: Display.AOD? = null
): Display {
    // Null means keep: each omitted argument falls back to the receiver's own value, so copy()
    // with no arguments yields an equal Display.
    return makeDisplay(type ?: this.type, orientation ?: this.orientation, aod ?: this.aodState)
}

fun Display.serialize(): String {
    // Joins the three fields with commas in type, orientation, AOD order, which is the order
    // deserializeDisplay reads them back by position.
    return "$type,$orientation,$aodState"
}

fun String.deserializeDisplay(): Display? {
    val splits = this.split(",")
    // The chain returns null as soon as any lookup returns null; for a two-part string, getOrNull
    // hands null to the AOD lookup.
    return Display.Type.get(splits.getOrNull(0))?.let { type ->
        Display.Orientation.get(splits.getOrNull(1))?.let { orientation ->
            Display.AOD.get(splits.getOrNull(2))?.let { aod ->
                makeDisplay(type, orientation, aod)
            }
        }
    }
}

fun Display.equalsState(display: Display): Boolean {
    // Looser than equals. For type and orientation, an isAny side matches anything. For AOD, an
    // isAny side matches only when the other is not isNone. Otherwise the same instance is
    // required.
    return (type.isAny || display.type.isAny || type === display.type) &&
        (orientation.isAny || display.orientation.isAny || orientation === display.orientation) &&
        (
            aodState.isAny && !display.aodState.isNone || display.aodState.isAny &&
                !aodState.isNone || aodState === display.aodState
            )
}

fun makeDisplay(type: Display.Type, orientation: Display.Orientation, aod: Display.AOD): Display {
    return DisplayImpl(type,orientation, aod)
}
