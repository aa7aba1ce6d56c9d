/*
 * Reads the widget's corner radius, using 20 when none is set.
 */
package com.samsung.systemui.briralia.domain.entity.item

val WidgetItem.cornerRadiusOrDefault: Int
    get() = cornerRadius ?: 20
