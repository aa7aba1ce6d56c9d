/*
 * Holds the settings of a lock-screen clock as an immutable value and produces modified copies of
 * it. Each copy method makes a fresh builder bound to this instance, runs the caller's block on
 * it, then builds. Every builder field the block leaves null falls back to this item's value, so
 * the result is a data-class copy with only the assigned properties changed and the original
 * untouched.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.font.Font
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock

/** A copy block run on a builder of type T. */
typealias BuilderAction<T> = T.() -> Unit

/**
 * As a data class, two items with equal properties compare equal, so a copy whose block assigns
 * nothing equals its source.
 */
data class ClockItemImpl(
        override val id: ItemID,
        override val width: DirectionDimension,
        override val height: DirectionDimension,
        override val x: DirectionDimension,
        override val y: DirectionDimension,
        override val scaleX: Float,
        override val scaleY: Float,
        override val isEnabled: Boolean,
        override val clockType: Int,
        override val font: Font,
        override val color: Color,
        override val isShowWeather: Boolean,
        override val isShowDateFirst: Boolean,
        override val isDefaultPosition: Boolean,
        override val cityClockList: String,
        override val themeClock: ThemeClock,
        override val showNotiBelowClock: Boolean,
        override val isBlurEffectEnabled: Boolean


): ClockItem {
    /**
     * Takes the general lock-screen builder type, which BuilderImpl satisfies because
     * ClockItem.Builder is a subtype of it, so callers typed only as LockScreenItem can still
     * override the shared properties.
     */
    override fun copyAs(block: BuilderAction<LockScreenItem.Builder<out LockScreenItem>>): LockScreenItem {
        // A new builder per call keeps assignments made for one copy from leaking into the next.
        val builder = BuilderImpl()
        block(builder)
        return builder.build()

    }

    /**
     * Same steps as copyAs, but exposes the clock-specific builder so clock fields such as
     * clockType or font can also be set.
     */
    override fun copyClockAs(block: BuilderAction<ClockItem.Builder>): ClockItem {
        val builder = BuilderImpl()
        block(builder)
        return builder.build()
    }

    /**
     * Inner so that build can read the outer instance through this@ClockItemImpl as the source of
     * defaults.
     */
    inner class BuilderImpl : ClockItem.Builder {
        /**
         * Null means "keep the source value", so assigning null to any builder field leaves that
         * property as it was.
         */
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var scaleX: Float? = null
        override var scaleY: Float? = null
        override var isEnabled: Boolean? = null
        override var clockType: Int? = null
        override var font: Font? = null
        override var color: Color? = null
        override var isShowWeather: Boolean? = null
        override var isShowDateFirst: Boolean? = null
        override var isDefaultPosition: Boolean? = null
        override var cityClockList: String? = null
        override var themeClock: ThemeClock? = null
        override var showNotiBelowClock: Boolean? = null
        override var isBlurEffectEnabled: Boolean? = null

        /**
         * For example, a block that only sets scaleX = 2f yields a copy identical to the source
         * except scaleX, since every other field takes the elvis fallback.
         */
        override fun build(): ClockItem {
            return this@ClockItemImpl.copy(
                    id = id ?: this@ClockItemImpl.id,
                    width = width ?: this@ClockItemImpl.width,
                    height = height ?: this@ClockItemImpl.height,
                    x = x ?: this@ClockItemImpl.x,
                    y = y ?: this@ClockItemImpl.y,
                    scaleX = scaleX ?: this@ClockItemImpl.scaleX,
                    scaleY = scaleY ?: this@ClockItemImpl.scaleY,
                    isEnabled = isEnabled ?: this@ClockItemImpl.isEnabled,
                    clockType = clockType ?: this@ClockItemImpl.clockType,
                    font = font ?: this@ClockItemImpl.font,
                    color = color ?: this@ClockItemImpl.color,
                    isShowWeather = isShowWeather ?: this@ClockItemImpl.isShowWeather,
                    isShowDateFirst = isShowDateFirst ?: this@ClockItemImpl.isShowDateFirst,
                    isDefaultPosition = isDefaultPosition ?: this@ClockItemImpl.isDefaultPosition,
                    cityClockList = cityClockList ?: this@ClockItemImpl.cityClockList,
                    themeClock = themeClock ?: this@ClockItemImpl.themeClock,
                    showNotiBelowClock = showNotiBelowClock ?: this@ClockItemImpl.showNotiBelowClock,
                    isBlurEffectEnabled =isBlurEffectEnabled?: this@ClockItemImpl.isBlurEffectEnabled,
                    )
        }
    }
}
