/*
 * Request with no arguments and a Unit result type, identified only by its method name.
 */
package com.samsung.systemui.briralia.data.plugin.entity

class NotifyComponentDataChangedRequest : PluginDataRequest<Unit>()
