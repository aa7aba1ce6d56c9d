/*
 * Holds components, preferences, two version numbers and a display type, and the SerializedName
 * alias ties each property to a fixed JSON key from the companion.
 */
package com.samsung.systemui.briralia.domain.entity

import com.samsung.systemui.briralia.data.component.entity.ComponentData
import com.samsung.systemui.briralia.data.component.entity.PreferenceEntity
import com.google.gson.annotations.SerializedName as JsonKey

data class GtsData(
    @JsonKey(VERSION) val version: Int,
    @JsonKey(DB_VERSION) val dbVersion: Int,
    @JsonKey(COMPONENTS) var components: List<ComponentData>,
    @JsonKey(PREFERENCES) val preferences: List<PreferenceEntity>,
    @JsonKey(DISPLAY_TYPE) val displayType: Int
) {
    companion object {
        /**
         * Not used as a key but as a plain version number, here 1.
         */
        const val JSON_VERSION = 1

        /**
         * Renaming these strings changes the JSON field names, so data written under the old names
         * no longer fills these properties.
         */
        const val VERSION = "version"
        const val DB_VERSION = "dbVersion"
        const val COMPONENTS = "components"
        const val PREFERENCES = "preferences"
        const val DISPLAY_TYPE = "displayType"
    }
}
