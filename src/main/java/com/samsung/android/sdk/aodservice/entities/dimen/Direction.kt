/*
 * Axis flag; isVertical defaults to the inverse of isHorizontal.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

interface Direction {
    val isHorizontal: Boolean
    val isVertical: Boolean
        get() = !isHorizontal
}
