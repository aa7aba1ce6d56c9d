/*
 * Describes a clock on the lock screen, adding position, visibility and scale editing to the
 * common item contract. The nested Builder mirrors each clock setting as a nullable var. The built
 * item turns clock type and the flags into non-null values, while color, font, theme and city list
 * stay optional. copyClockAs runs a Builder block to produce a changed clock.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.font.Font
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.EditableScale
import com.samsung.android.sdk.aodservice.entities.signature.EditableVisible
import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock

interface ClockItem : LockScreenItem, EditablePosition, EditableVisible, EditableScale {
    interface Builder : LockScreenItem.Builder<ClockItem> {
        var clockType: Int?
        var isShowWeather: Boolean?

        var isShowDateFirst: Boolean?
        var color: Color?
        var font: Font?
        var cityClockList: String?
        var showNotiBelowClock: Boolean?
        var isDefaultPosition: Boolean?
        var themeClock: ThemeClock?
        var isBlurEffectEnabled: Boolean?
    }

    val clockType: Int
    val themeClock: ThemeClock?
    val isDefaultPosition: Boolean
    val color: Color?
    val font: Font?
    val cityClockList: String?
    val isShowWeather: Boolean
    val isShowDateFirst: Boolean
    val showNotiBelowClock: Boolean
    val isBlurEffectEnabled: Boolean

    /**
     * The block runs with a Builder as receiver; whatever it sets goes into the returned
     * ClockItem.
     */
    fun copyClockAs(block: Builder.() -> Unit): ClockItem

    /**
     * Fixed at 1 for clock items unless an implementation overrides this getter.
     */
    override val dataVersion: Int
        get() = 1
}
