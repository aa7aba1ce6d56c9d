/*
 * Sealed base for plugin data requests, where T is the expected result type.
 */
package com.samsung.systemui.briralia.data.plugin.entity

sealed class PluginDataRequest<T> {
    /**
     * Taken from the runtime subclass, so a NotifyUpdateRequest has the method
     * "NotifyUpdateRequest", and renaming a subclass changes the method it sends.
     */
    val method: String = this.javaClass.simpleName

    open fun args(): Map<String, Any> {
        return hashMapOf()
    }
}
