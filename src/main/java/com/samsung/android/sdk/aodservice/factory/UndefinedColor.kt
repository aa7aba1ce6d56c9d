/*
 * Marks a color as undefined, with no color data of its own.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.Undefined
import com.samsung.android.sdk.aodservice.entities.color.Color

class UndefinedColor : Color, Undefined {
    /**
     * Any two UndefinedColor instances are equal, so every instance acts as the same value.
     */
    override fun equals(other: Any?): Boolean = other is UndefinedColor

    /**
     * A constant hash keeps hashCode consistent with that equality.
     */
    override fun hashCode(): Int = 0
}
