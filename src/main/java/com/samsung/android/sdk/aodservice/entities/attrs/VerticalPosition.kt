/*
 * Vertical positions Top, Center and Bottom; each reports isHorizontal false, so
 * Direction.isVertical is true for all of them.
 */
package com.samsung.android.sdk.aodservice.entities.attrs

import com.samsung.android.sdk.aodservice.entities.dimen.Direction

enum class VerticalPosition : Direction {
    Top,
    Center,
    Bottom,
    ;

    val isTop: Boolean
        get() = this == Top

    val isCenter: Boolean
        get() = this == Center

    val isBottom: Boolean
        get() = this == Bottom

    override val isHorizontal = false
}
