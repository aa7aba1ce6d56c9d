/*
 * Supplies layout, color, visibility and timeout values to the plugin host by looking up single
 * items by type through GetSingleTypeItem. Layout values are computed inside conv, which runs a
 * block with a ConvertBox as receiver, so item geometry can be converted to pixels there. Each
 * getter substitutes a fixed fallback when the item, a converted size or the conversion result is
 * missing. The remaining getters read item properties directly, and the timeout getter reads the
 * current value of a setting repository through a chain of casts.
 */
package com.samsung.systemui.briralia.presentation.plugin

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.color.StaticColor
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout
import com.samsung.systemui.splugins.briralia.BriraLiaValues

import javax.inject.Inject
import javax.inject.Provider

import briralia.UiSpecConverter
import briralia.Loggable
import briralia.AvailabilityFlow
import kotlinx.coroutines.flow.StateFlow
import briralia.logDebug

class BriraLiaValuesImpl @Inject constructor(
    private val getSingleTypeItem: GetSingleTypeItem,
    private val converter: Provider<UiSpecConverter>,
    private val getLockScreenTimeout: GetLockScreenTimeout,
) : BriraLiaValues, Loggable {

    override val tag: String = "BriraLiaValuesImpl"

    // Runs the block with the ConvertBox of a freshly provided converter
    @Suppress("UNCHECKED_CAST")
    private fun <T> conv(block: ConvertBox.() -> T): T? = converter.get().withValue(block) as T?

    override fun getIndicationBottomMargin(): Int {
        // Trace: a root height of 2000, a top of 1800 and a text size of 40 give 160. A top of
        // 1990 gives -30, which is clamped to 0. The outer -1 also covers conv returning null.
        return conv {
            val item =
                getSingleTypeItem("contact_information") ?: return@conv -1
            // A null from getTopInArea counts as zero height, but a missing item or null text size
            // yields -1.
            val height = getTopInArea(item)?.toInt() ?: 0
            val textSize = getPxValue(item.height)?.toInt() ?: return@conv -1
            val gap = getRootSize().height
            (gap - height - textSize).toFloat()
                .coerceAtLeast(0F).toInt()
        } ?: -1
    }

    @Deprecated("Not used with NIO")
    override fun getNotificationIconPaddingStart(): Int {
        // Returns 0 when the notification item is missing or when conv yields null.
        return conv {
            val item =
                getSingleTypeItem("notification")
            if (item != null) getMarginStart(item) else null
        } ?: 0
    }

    override fun getNotificationTopMargin(): Int {
        return conv {
            val item =
                getSingleTypeItem("notification") ?: return@conv null
            // A missing item and a null from getTop both fall back to 500.
            getTop(item)?.toInt()
        } ?: 500
    }

    @Deprecated("Not used with NIO")
    override fun getNotificationIconGravity(): Int {
        return conv {
            val item =
                getSingleTypeItem("notification")
            if (item != null) getGravity(item) else null
        } ?: 17
    }

    @Deprecated("Not used with NIO")
    override fun getNotificationIconPaddingEnd(): Int {
        return conv {
            val item =
                getSingleTypeItem("notification")
            if (item != null) getMarginEnd(item) else null
        } ?: 0
    }

    override fun getPunchHoleColor(): Int {
        // Falls back to the constant when the item is absent, is not a PunchHoleItem, or its color
        // is not a StaticColor.
        val item =
            getSingleTypeItem("punchHole")
        return ((item as? PunchHoleItem)?.color as? StaticColor)?.color ?: 16448250
    }

    override fun getLockIconVisible(): Boolean {
        // Visible unless the item exists and is disabled, so a missing item counts as visible.
        return getSingleTypeItem("lockIcon")?.isEnabled != false
    }

    override fun getNotificationTranslationX(): Int {
        return 0
    }

    override fun getStatusBarVisible(): Boolean {
        // Same rule as the lock icon: only an existing, disabled item hides the status bar.
        return getSingleTypeItem("status_bar")?.isEnabled != false
    }

    override fun getDetailNotificationCardCount(): Int {
        val item =
            getSingleTypeItem("notification")
        // A missing item, an item that is not a NotificationItem, or a null notiCount all give 10.
        // Larger counts are capped, so 15 becomes 10 while 3 stays 3.
        val detailNotificationCount =
            (item as? NotificationItem)?.notiCount ?: 10
        return detailNotificationCount.coerceAtMost(10)
    }

    override fun getLockScreenOffTimeoutSeconds(): Int {
        // The repository must be an AvailabilityFlow; any other type throws ClassCastException
        // here.
        val seconds =
            ((getLockScreenTimeout.settingRepository.get() as AvailabilityFlow).disabledPreference.value as StateFlow<*>).value as Int
        logDebug("getLockScreenOffTimeoutSeconds: $seconds")
        return seconds
    }

    companion object {
        private const val TAG = "BriraLiaValuesImpl"
    }
}
