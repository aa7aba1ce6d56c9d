package com.samsung.systemui.briralia.domain.entity

import android.view.View
import briralia.TagProvider
import androidx.compose.runtime.internal.StabilityInferred

sealed class UIComponent(
    override val id: HiddenField<Long> = HiddenField(0L),
    private val type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean
) : TagProvider {

    /**
     * Uses HiddenField.equals(Long) to compare the raw wrapped value, not the wrapper, so two
     * components match on the same numeric id.
     */
    fun equalsId(id: Long) = this.id.equals(id)

    interface MidHeight {
        var midHeight: Int
    }

    @StabilityInferred(parameters = 0)
    data class ClockTextSwitch(
        override val id: HiddenField<Long> = HiddenField(0L),
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var x: Int,
        override var y: Int,
        override var midHeight: Int,
    ): UIComponent(
        id = id,
        type = ComponentType.ClockTextSwitch,
        screen = screen,
        display = display,
        enable = enable
    ), PositionX, PositionY, MidHeight {
        /**
         * copy() is shallow: the HiddenField id and the enums are shared with the original, while
         * the Int, Boolean and String fields are copied by value.
         */
        override fun deepCopy() = copy()
    }

    interface TopTextSize {
        var topTextSize: Int
    }

    interface BottomTextSize {
        var bottomTextSize: Int
    }

    interface WeatherText : PositionX, PositionY, Size, Visibility, TopTextSize, BottomTextSize {
        var topText: String
        var bottomText: String
    }

    @StabilityInferred(parameters = 0)
    data class WeatherTextFlipper(
        override val id: HiddenField<Long> = HiddenField(0L),
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var x: Int,
        override var y: Int,
        override var width: Int,
        override var height: Int,
        override var visibility: Int,
        override var topText: String,
        override var bottomText: String,
        override var topTextSize: Int,
        override var bottomTextSize: Int
    ): UIComponent(
        id = id,
        type = ComponentType.WeatherTextFlipper,
        screen = screen,
        display = display,
        enable = enable
    ), WeatherText {
        override fun deepCopy() = copy()
    }

    interface AlignBottom {
        var paddingBottom: Int
    }

    interface Color {
        var color: Int
        var isAdaptiveColor: Boolean
    }

    /**
     * Adds a group so visibility can be set for every component sharing that group.
     */
    interface GroupVisibility : Visibility {
        val group: Group
    }

    // Wraps a value so that it does not show up in toString output.
    @StabilityInferred(parameters = 1)
    open class HiddenField<T : Any?>(private val value: T) {
        /**
         * An empty string keeps the id out of the generated data class toString output of every
         * component.
         */
        override fun toString() = ""
        /**
         * Compares the wrapped value with a Long, so it is true only when the value is a Long
         * equal to other; this is a separate overload and does not replace Any.equals.
         */
        fun equals(other: Long): Boolean = value == other
        open fun get() = value
    }

    interface ImageSize {
        var imageSize: Int
    }

    interface PaddingSide {
        var paddingSide: Int
    }

    interface Visibility {
        var visibility: Int
    }

    @StabilityInferred(parameters = 0)
    data class Shortcut(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int = View.VISIBLE,
        override var width: Int,
        override var height: Int = width,
        override var paddingBottom: Int,
        override var paddingSide: Int,
        override var imageSize: Int,
        var shortcutInfo: String,
        override val group: Group = Group.SHORTCUT
    ): UIComponent(
        id = id,
        type = ComponentType.Shortcut,
        screen = screen,
        display = display,
        enable = enable
    ), Size, AlignBottom, PaddingSide, ImageSize, GroupVisibility {
        /**
         * The copy keeps the same group and id wrapper instance; only the mutable Int and Boolean
         * fields become independent.
         */
        override fun deepCopy() = copy()
    }

    /**
     * This narrows the read-only size to a writable one; StatusBar uses only StaticSize, so its
     * width and height stay fixed after construction.
     */
    interface Size : StaticSize {
        override var height: Int
        override var width: Int
    }

    interface StaticPositionX {
        val x: Int
    }

    interface StaticPositionY {
        val y: Int
    }

    interface StaticSize {
        val height: Int
        val width: Int
    }

    @StabilityInferred(parameters = 0)
    data class StatusBar(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override val width: Int,
        override val height: Int,
        override var color: Int,
        override var isAdaptiveColor: Boolean
    ): UIComponent(
        id = id,
        type = ComponentType.StatusBar,
        screen = screen,
        display = display,
        enable = enable
    ), Visibility, StaticSize, Color {
        override fun deepCopy() = copy()
    }

    interface AsReference {
        var asReference: Boolean
    }

    enum class Group {
        NOTIFICATION,
        SHORTCUT,
        NONE
    }

}
