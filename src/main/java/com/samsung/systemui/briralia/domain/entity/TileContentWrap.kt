/*
 * Describes a tile's widget content, with package, sizes and description read-only and only
 * widgetId reassignable.
 */
package com.samsung.systemui.briralia.domain.entity

interface TileContentWrap {
    val description: String
    val id: Int
    val isSettingAvailable: Boolean
    val minHeight: Int
    val minResizeHeight: Int
    val minResizeWidth: Int
    val minWidth: Int
    val packageName: String
    val tile: String
    var widgetId: Int
}
