/*
 * Request with a Unit result type that sends the name under the "name" key.
 */
package com.samsung.systemui.briralia.data.plugin.entity

data class NotifyPreferenceDataChangedRequest(
    val name: String
) : PluginDataRequest<Unit>() {
    override fun args(): Map<String, Any> {
        return hashMapOf(
            "name" to name
        )
    }
}
