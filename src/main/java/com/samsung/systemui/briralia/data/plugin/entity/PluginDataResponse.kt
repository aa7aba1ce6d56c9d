/*
 * Status codes that a plugin data request can end with.
 */
package com.samsung.systemui.briralia.data.plugin.entity

enum class PluginDataResponse {
    SUCCESS,
    TIMEOUT,
    SAME_CALLBACK_REUSE,
    INVALID_ARGUMENTS,
    UNKNOWN
}
