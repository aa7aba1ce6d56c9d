/*
 * Request with a Unit result type that sends the enable flag as a Boolean under the "enable" key.
 */
package com.samsung.systemui.briralia.data.plugin.entity

data class NotifyChangedBriraLiaEnabledRequest(
    val enable: Boolean
) : PluginDataRequest<Unit>() {
    override fun args(): Map<String, Any> {
        return hashMapOf(
            "enable" to enable
        )
    }
}
