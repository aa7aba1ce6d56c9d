/*
 * Gravity pairs optional vertical and horizontal positions with an integer gravity value.
 */
package com.samsung.android.sdk.aodservice.entities.attrs

interface Gravity {
    val verticalPosition: VerticalPosition?
    val horizontalPosition: HorizontalPosition?

    val gravityValue: Int
}
