/*
 * Builds a Gravity from optional positions. Leaving both out gives a GravityImpl whose
 * gravityValue is 0, which means no alignment bits are set.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.Gravity
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition

fun makeGravity(
    horizontal: HorizontalPosition? = null,
    vertical: VerticalPosition? = null
): Gravity {
    return GravityImpl(horizontal, vertical)
}
