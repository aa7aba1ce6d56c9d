package com.samsung.systemui.briralia.domain.entity

import briralia.TagProvider

/**
 * Each subclass fixes its own ComponentType, so type always matches the concrete class.
 */
sealed class UIComponent(
    open val id: HiddenField<Long>,
    open val type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean,
) : TagProvider {

    interface PositionX : StaticPositionX {
        override var x: Int
    }

    interface PositionY : StaticPositionY {
        override var y: Int
    }

    interface Scale {
        var scale: Float
    }

    interface Rotation {
        var rotationRadian: Float
    }

    interface ZOrder {
        var zOrder: Long
    }

    interface Visibility {
        var visibility: Int
    }

    interface Alpha {
        var alpha: Float
    }

    interface Size : StaticSize {
        override var width: Int
        override var height: Int
    }

    data class Sticker(
        override val id: HiddenField<Long> = NewId(),
        override val screen: ScreenType = ScreenType.Main,
        override val display: DisplayType = DisplayType.LOCKSCREEN_PORTRAIT,
        override var enable: Boolean = true,
        override var x: Int = 0,
        override var y: Int = 0,
        override var rotationRadian: Float = 0f,
        override var scale: Float = 0f,
        override var alpha: Float = 1f,

        var uri: String = "",

        override var zOrder: Long = 0,
        override var visibility: Int = 0,
    ) : UIComponent(id, ComponentType.Sticker, screen, display, enable), PositionX, PositionY,
        Scale, Rotation, Visibility, Alpha, ZOrder {
        /**
         * copy() passes along the same id instance, so the copy keeps the same id and compares
         * equal on it.
         */
        override fun deepCopy() = copy()
    }

    data class Widget(
        override val id: HiddenField<Long> = NewId(),
        override val screen: ScreenType = ScreenType.Main,
        override val display: DisplayType = DisplayType.LOCKSCREEN_PORTRAIT,
        override var enable: Boolean = true,
        override var width: Int = 0,
        override var height: Int = 0,
        override var x: Int = 0,
        override var y: Int = 0,
        override var scale: Float = 1f,
        override var alpha: Float = 1f,
        override var visibility: Int = 0,
        var isWithClock: Boolean = true,
        val tileId: Int = 0,
        val widgetId: Int = 0,
        var clockContainerOffsetX: Int = 0,
        var clockContainerOffsetY: Int = 0,
        override var zOrder: Long = 0,
        var isSettingActivityAvailable: Boolean = false,
    ) : UIComponent(id, ComponentType.Widget, screen, display, enable), PositionX, PositionY,
        Scale, Alpha, Visibility, Size, ZOrder

    open class HiddenField<T>(private val value: T) {

        open fun get() = value

        /**
         * Blank, so a data-class toString prints the id field as empty.
         */
        override fun toString() = ""

        /**
         * This overload takes a Long, so it does not replace equals(Any). Data-class equality on
         * id therefore compares HiddenField instances by identity, not by value.
         */
        fun equals(other: Long): Boolean = (value == other)
    }

    /**
     * Ids come from the identity hash of this instance, made non-positive: a hash of 42 gives -42,
     * and a negative hash is kept as is. The same instance always returns the same id.
     */
    class NewId : HiddenField<Long>(0L) {
        override fun get(): Long {
            val id = super.hashCode()
            // a new id is never positive
            return if (id >= 0) -1L * id.toLong() else id.toLong()
        }
    }
}
