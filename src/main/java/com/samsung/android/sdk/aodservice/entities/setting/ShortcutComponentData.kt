/*
 * Holds a component name and whether it is enabled, compared by value.
 */
package com.samsung.android.sdk.aodservice.entities.setting

data class ShortcutComponentData(
    val componentName: String,
    val enabled: Boolean
)
