/*
 * Translates this library's horizontal and vertical position choices into one Android gravity flag
 * value, computed fresh on each read.
 */
package com.samsung.android.sdk.aodservice.factory

import android.view.Gravity as AndroidGravity
import com.samsung.android.sdk.aodservice.entities.attrs.Gravity
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition

data class GravityImpl(
    override val horizontalPosition: HorizontalPosition?,
    override val verticalPosition: VerticalPosition?
) : Gravity {
    override val gravityValue: Int get() {
        // Start and End follow layout direction, while Left and Right are absolute. A null
        // position contributes no bits.
        val horizontal = when (horizontalPosition) {
            null -> 0
            HorizontalPosition.Center -> AndroidGravity.CENTER_HORIZONTAL
            HorizontalPosition.Right -> AndroidGravity.RIGHT
            HorizontalPosition.Start -> AndroidGravity.START
            HorizontalPosition.End -> AndroidGravity.END
            HorizontalPosition.Left -> AndroidGravity.LEFT
        }
        val vertical = when (verticalPosition) {
            null -> 0
            VerticalPosition.Top -> AndroidGravity.TOP
            VerticalPosition.Center -> AndroidGravity.CENTER_VERTICAL
            VerticalPosition.Bottom -> AndroidGravity.BOTTOM
        }
        // The two axes occupy separate bits, so OR merges them. For example, Center with Bottom
        // gives CENTER_HORIZONTAL (1) or BOTTOM (80), which is 81.
        return horizontal or vertical
    }
}
