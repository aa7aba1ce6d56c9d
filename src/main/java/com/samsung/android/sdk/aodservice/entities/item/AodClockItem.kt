package com.samsung.android.sdk.aodservice.entities.item

import androidx.annotation.Keep
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.font.Font
import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock

/**
 * @class AodClockItem
 * @brief This class provides interface of the AodClockItem.
 * @defaultVersion 1
 */
interface AodClockItem: ClockItem {
    /**
     * @brief creates a copy of this item, modified by the given builder block
     */
    fun copyAodClockAs(block: Builder.() -> Unit): AodClockItem

    /**
     * @brief version of entity supporting Aod
     */
    override val dataVersion: Int
        get() = 1

    /**
     * @brief checks if the battery is visible on the screen
     */
    val isBatteryVisible: Boolean

    /**
     * @class Builder
     * @brief This class provides the method to build this entity.
     */
    interface Builder: LockScreenItem.Builder<AodClockItem> {
        /**
         * @brief checks if the battery is visible on the screen
         */
        @get:Keep
        var isBatteryVisible: Boolean?

        override var x: DirectionDimension?
            get() { return null }
            set(value) {}

        /**
         * Like x, y is fixed for this builder: the getter always returns null and the setter
         * discards any value, so callers cannot position an AOD clock through x or y. A value
         * assigned here is lost with no error, and reading it back gives null. Because both
         * accessors are overridden with bodies, implementations of this Builder inherit this
         * behaviour unless they override y again.
         */
        override var y: DirectionDimension?
            get() { return null }
            set(value) {}

        /**
         * @brief to visualize the clock
         * @see com.samsung.android.sdk.aodservice.entities.theme.ThemeClock
         */
        @get:Keep
        var themeClock: ThemeClock?

        /**
         * @brief to set the color of the clock
         * @see com.samsung.android.sdk.aodservice.entities.color.Color
         */
        @get:Keep
        var color: Color?

        var font: Font?

        /**
         * @brief name of the city of the world clock
         * @see java.util.TimeZone
         */
        @get:Keep
        var cityClockList: String?

        @get:Keep
        var clockType: Int?

        @get:Keep
        var isShowWeather: Boolean?

        @get:Keep
        var isDefaultPosition: Boolean?

        @get:Keep
        var isShowDateFirst: Boolean?

        @get:Keep
        var showNotiBelowClock: Boolean?
    }
}
