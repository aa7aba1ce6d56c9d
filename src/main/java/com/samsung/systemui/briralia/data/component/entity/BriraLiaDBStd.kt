/*
 * Builds the text key under which a component's shared metadata is stored; both notification
 * component types map to one key, so they share metadata.
 */
package com.samsung.systemui.briralia.data.component.entity

import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType

fun getSharedMetaKey(componentType: ComponentType, screen: ScreenType, display: DisplayType): String {
    val subDisplay = when (componentType) {
        ComponentType.NotificationCard, ComponentType.NotificationIconOnly -> "notificationMeta"
        else -> componentType.name
    }

    // A sub-screen appends ':' plus the screen name, but on AOD no suffix is added, so it uses the
    // same key as the main screen.
    val subScreen = if (screen.isSubScreen && !display.isAOD()) {
        ":$screen"
    } else {
        ""
    }

    return "component_meta:$subDisplay$subScreen"
}
