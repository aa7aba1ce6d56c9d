/*
 * Lets a colored item report its color and return a copy with another color.
 */
package com.samsung.systemui.briralia.domain.entity.color

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

interface HasColor {
    val color: Color

    fun copyAsColor(color: Color): LockScreenItem
}
