/*
 * Request whose declared result type is Int; it sends name, defType and defPackage as three string
 * arguments keyed by their property names.
 */
package com.samsung.systemui.briralia.data.plugin.entity

data class GetResourceIDRequest(
    val name: String,
    val defType: String,
    val defPackage: String
) : PluginDataRequest<Int>() {
    override fun args(): Map<String, Any> {
        return hashMapOf(
            "name" to name,
            "defType" to defType,
            "defPackage" to defPackage
        )
    }
}
