/*
 * Horizontal positions, where Start and End resolve to a side only once the layout direction is
 * known.
 */
package com.samsung.android.sdk.aodservice.entities.attrs

import com.samsung.android.sdk.aodservice.entities.dimen.Direction

enum class HorizontalPosition : Direction {
    Left,
    Center,
    Right,
    Start,
    End,
    ;

    val isLeftOnly: Boolean
        get() = this == Left

    val isCenter: Boolean
        get() = this == Center

    val isRightOnly: Boolean
        get() = this == Right

    val isStart: Boolean
        get() = this == Start

    val isEnd: Boolean
        get() = this == End

    /**
     * With isLtr true, Start counts as left and End as right; with false they swap. Left and Right
     * ignore the direction.
     */
    fun isLeft(isLtr: Boolean) = isLeftOnly || if (isLtr) isStart else isEnd
    fun isRight(isLtr: Boolean) = isRightOnly || if (isLtr) isEnd else isStart

    override val isHorizontal = true
}
