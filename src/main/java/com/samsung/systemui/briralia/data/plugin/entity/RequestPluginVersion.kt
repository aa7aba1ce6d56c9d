/*
 * Request with no arguments whose declared result type is Int, sent as method
 * "RequestPluginVersion".
 */
package com.samsung.systemui.briralia.data.plugin.entity

class RequestPluginVersion : PluginDataRequest<Int>()
