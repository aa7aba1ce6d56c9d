/*
 * Shows or hides the lock icon container, and sets its alpha, from the "lockIcon" item. This
 * happens only while BriraLia is enabled and the item exists; accept runs apply and drops its
 * result.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier

import android.view.View
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.lockeditor.support.extension.visibility
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import javax.inject.Inject

class LockIconContainerModifier @Inject constructor(
    private val getSingleTypeItemFlow: GetSingleTypeItemFlow,
    private val isBriraLiaEnabled: IsBriraLiaEnabled
) : NewModifier<View?> {

    override fun accept(config: View?) {
        apply(config)
    }

    override fun apply(o: View?): Boolean {

        if (o == null) return false

        // The enabled flag is read fresh on every call, so toggling the setting takes effect on
        // the next apply.
        if (!isBriraLiaEnabled.invoke().value) return false

        // A missing item, or a value that is not a LockScreenItem, leaves the view untouched.
        val singleItem = getSingleTypeItemFlow.invoke("lockIcon").value as LockScreenItem?
            ?: return false

        // Visibility follows the item's isEnabled flag through the visibility extension.
        o.visibility = singleItem.isEnabled.visibility
        o.alpha = singleItem.alpha

        // False is returned on every path, so the result never tells a caller whether the view was
        // changed.
        return false
    }
}
