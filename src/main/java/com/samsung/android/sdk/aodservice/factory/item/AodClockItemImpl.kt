/*
 * Holds one always-on-display clock's size, scale, font, color and display flags as an immutable
 * value, and produces modified copies of it. Each copy request creates an inner builder whose
 * fields all start as null and runs the caller's block on it. Then build() lays the builder over
 * this instance through the data class copy. Because the builder is inner, any field the block
 * leaves null falls back to the source item's current value.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.font.Font
import com.samsung.android.sdk.aodservice.entities.item.AodClockItem
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock

/**
 * As a data class, equality and hashing cover every constructor property, so two separately built
 * items with the same values compare equal.
 */
internal data class AodClockItemImpl(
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
    override val isBatteryVisible: Boolean,
    override val showNotiBelowClock: Boolean,
    // An AOD clock has no blur; the builder cannot set it, so copies keep this value.
    override val isBlurEffectEnabled: Boolean = false
):AodClockItem{
    /**
     * Serves the generic lock-screen copy path with the same builder as copyAodClockAs; the block
     * sees it only as a LockScreenItem.Builder, yet the result is still an AodClockItemImpl built
     * from this item's values.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem {
        // A new builder per call, so values set for one copy never carry into another.
        val builder = BuilderImpl()
        block(builder)
        return builder.build()
    }

    override fun copyAodClockAs(block: AodClockItem.Builder.() -> Unit): AodClockItem {
        val builder = BuilderImpl()
        block(builder)
        return builder.build()
    }

    override fun copyClockAs(block: ClockItem.Builder.() -> Unit): ClockItem {
        //todo 리팩토링 해야함
        return this
    }

    /**
     * Inner so build() can read the enclosing item's values; it declares no x or y, so every copy
     * keeps the source position.
     */
    inner class BuilderImpl : AodClockItem.Builder {
        /**
         * Null means unset, not cleared: build() treats null as keep the current value, so no
         * property can be reset to null here.
         */
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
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
        override var isBatteryVisible: Boolean? = null
        override var showNotiBelowClock: Boolean? = null

        /**
         * Example: on an item with clockType 3 and scaleX 1.0f, a block setting only scaleX = 2f
         * gives a new item with scaleX 2f and clockType 3, and the source item stays unchanged.
         */
        override fun build(): AodClockItem {
            return copy(
                id = this.id ?: this@AodClockItemImpl.id,
                width = this.width ?: this@AodClockItemImpl.width,
                height = this.height ?: this@AodClockItemImpl.height,
                scaleX = this.scaleX ?: this@AodClockItemImpl.scaleX,
                scaleY = this.scaleY ?: this@AodClockItemImpl.scaleY,
                isEnabled = this.isEnabled ?: this@AodClockItemImpl.isEnabled,
                clockType = this.clockType ?: this@AodClockItemImpl.clockType,
                font = this.font ?: this@AodClockItemImpl.font,
                color = this.color ?: this@AodClockItemImpl.color,
                isShowWeather = this.isShowWeather ?: this@AodClockItemImpl.isShowWeather,
                isShowDateFirst = this.isShowDateFirst ?: this@AodClockItemImpl.isShowDateFirst,
                isDefaultPosition = this.isDefaultPosition ?: this@AodClockItemImpl.isDefaultPosition,
                cityClockList = this.cityClockList ?: this@AodClockItemImpl.cityClockList,
                themeClock = this.themeClock ?: this@AodClockItemImpl.themeClock,
                isBatteryVisible = this.isBatteryVisible ?: this@AodClockItemImpl.isBatteryVisible,
                showNotiBelowClock = this.showNotiBelowClock ?: this@AodClockItemImpl.showNotiBelowClock
            )
        }
    }
}
