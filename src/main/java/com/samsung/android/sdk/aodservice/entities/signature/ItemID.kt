/*
 * Identifies an item by type, display, profile and index; the hash folds all four fields with
 * multiplier 31, matching the data-class equality.
 */
package com.samsung.android.sdk.aodservice.entities.signature

import com.samsung.android.sdk.aodservice.entities.attrs.Display

data class ItemID(
    val type: String,
    val display: Display,
    val profile: String,
    val index: Long
) {
    override fun hashCode(): Int = 31.let {
        var hash = type.hashCode()
        hash = it * hash + display.hashCode()
        hash = it * hash + profile.hashCode()
        hash = it * hash + index.hashCode()
        hash
    }

    /**
     * Inside run, names resolve on the display first, so the part after the index is built from
     * display fields.
     */
    override fun toString() = type + ":" + index + ":" + display.run {
        type.name + ":" + orientation + ":" + aodState + ":" + profile
    }

    companion object {
        private const val SEP = ":"
    }
}
