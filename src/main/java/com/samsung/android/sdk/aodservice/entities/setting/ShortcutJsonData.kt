/*
 * Gson-mapped pair of left and right shortcuts, each an enable flag plus a component string, with
 * the version defaulting to "1" when built from Kotlin.
 */
package com.samsung.android.sdk.aodservice.entities.setting

import com.google.gson.annotations.SerializedName as JsonName

data class ShortcutJsonData(
    @JsonName(value = "version")
    val version: String = "1",
    @JsonName(value = "leftShortcut")
    val leftShortcut: Shortcut,
    @JsonName(value = "rightShortcut")
    val rightShortcut: Shortcut,
) {
    /**
     * The output matches the generated data-class format, and each nested shortcut prints through
     * its own toString.
     */
    override fun toString(): String {
        return "ShortcutJsonData(version=$version, leftShortcut=$leftShortcut, rightShortcut=$rightShortcut)"
    }

    /**
     * The annotations fix the JSON keys as "enable" and "component", so renaming these properties
     * leaves the serialized form unchanged.
     */
    data class Shortcut(
        @JsonName(value = "enable")
        val enable: Boolean,
        @JsonName(value = "component")
        val component: String,
    ) {
        override fun toString(): String {
            return "Shortcut(enable=$enable, component=$component)"
        }
    }
}
