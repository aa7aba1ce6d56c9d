/*
 * Request whose only argument is its name, sent under the "name" key, and whose declared result
 * type is Any.
 */
package com.samsung.systemui.briralia.data.plugin.entity

data class GetInstanceRequest(
    val name: String
) : PluginDataRequest<Any>() {
    override fun args(): Map<String, Any> {
        return hashMapOf(
            "name" to name
        )
    }
}
