/*
 * Two orientations, with a predicate for each.
 */
package com.samsung.systemui.briralia.domain.entity

enum class OrientationType {
    Portrait, Landscape;

    fun isLandscape(): Boolean = this == Landscape
    fun isPortrait(): Boolean = this == Portrait
}
