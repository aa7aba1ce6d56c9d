/*
 * Plugin service that, in inject, builds a DressRoomContentComponent from both contexts and the
 * inherited lifecycleOwner, leaves process at its Editor default, and then member-injects itself,
 * logging before and after.
 */
package com.samsung.systemui.briralia.plugin.impl

import android.content.Context
import com.samsung.android.sdk.lockeditor.support.core.info
import com.samsung.systemui.briralia.plugin.inject.component.DaggerDressRoomContentComponent
import briralia.BaseLockScreenService

class LockScreenContentPluginService() : BaseLockScreenService() {

    override val tag = "LockScreenContentPluginService"

    /**
     * Throws IllegalStateException for any version that isAllowed refuses, so no instance exists
     * for that client; the no-argument constructor skips this check.
     */
    constructor(version: Long) : this() {
        if (!isAllowed(version)) {
            throw IllegalStateException("Not support client plugin version $version")
        }
    }

    override fun inject(processContext: Context, componentContext: Context) {
        info("inject")
        DaggerDressRoomContentComponent.factory()
            .create(
                processContext,
                componentContext,
                lifecycleOwner
            ).inject(this)
        info("inject end")
    }
}
