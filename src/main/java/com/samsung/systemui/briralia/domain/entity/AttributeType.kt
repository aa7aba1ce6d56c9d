/*
 * Enumerates attribute kinds, and isGroupType defaults to false and is true only for SHORTCUT_TYPE
 * and NOTI_TYPE.
 */
package com.samsung.systemui.briralia.domain.entity

enum class AttributeType(val isGroupType: Boolean = false) {
    CLOCK_TYPE,
    AOD_CLOCK_TYPE,
    SHORTCUT_TYPE(true),
    LOCK_ICON_CHANGE,
    SCALE,
    LARGE_SCALE,
    TRANSPARENCY,
    COLOR,
    AOD_CHARGING_INFO,
    NOTI_CARD,
    AOD_CLOCK_BATTERY,
    STICKER,
    ROTATION,
    CUSTOM_SHORTCUT_INFO,
    NOTI_TYPE(true),
    AOD_NOTI_COLOR,
    WIDGET_SETTING
}
