/*
 * Holds a mutable color and shadow style pair, and its toString prints the color in hex instead of
 * as a signed decimal.
 */
package com.samsung.systemui.briralia.domain.plugin.entity

import com.samsung.systemui.briralia.domain.entity.ShadowStyle

data class ColorStyle (
    var color: Int = 0xfffafafa.toInt(),
    var shadowStyle: ShadowStyle = ShadowStyle()
) {
    override fun toString(): String {
        return "ColorStyle(color=${Integer.toHexString(color)}, shadowStyle=$shadowStyle)"
    }


}
