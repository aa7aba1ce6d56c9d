/*
 * Looks up the "lockIcon" item for an image view under the same guards as the container modifier:
 * null view, disabled setting or missing item. apply returns false on every path, and accept runs
 * apply and discards the result.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier

import android.widget.ImageView
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import javax.inject.Inject

class LockIconImageModifier @Inject constructor(
    private val getSingleTypeItemFlow: GetSingleTypeItemFlow,
    private val isBriraLiaEnabled: IsBriraLiaEnabled
) : NewModifier<ImageView?> {

    override fun accept(config: ImageView?) {
        apply(config)
    }

    override fun apply(o: ImageView?): Boolean {

        if (o == null) return false

        // The setting is read on each call rather than cached at construction.
        if (!isBriraLiaEnabled.invoke().value) return false

        getSingleTypeItemFlow.invoke("lockIcon").value as LockScreenItem?
            ?: return false

        return false
    }
}
