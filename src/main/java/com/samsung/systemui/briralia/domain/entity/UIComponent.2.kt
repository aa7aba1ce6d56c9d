package com.samsung.systemui.briralia.domain.entity

import android.view.Gravity
import android.view.View
import briralia.TagProvider

/**
 * Each subclass passes its own ComponentType here, so the type is fixed by the subclass and cannot
 * be set by callers.
 */
sealed class UIComponent(
    open val id: HiddenField<Long>,
    type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean
) : TagProvider {
    /**
     * Wraps an id so that string output, including the generated data-class toString of Clock and
     * CustomShortcut, prints nothing for it; get() returns the raw value.
     */
    open class HiddenField<T>(private val value: T) {
        open fun get(): T = value

        // Keeps the wrapped value out of string output.
        override fun toString(): String = ""

        // Compares the wrapped value with a raw id.
        fun equals(other: Long): Boolean = value == other
    }

    interface Visibility {
        var visibility: Int
    }

    interface ClockType {
        var clockType: Int
    }

    /**
     * Narrows the read-only StaticSize to mutable width and height, so Clock and CustomShortcut
     * can be resized in place.
     */
    interface Size : StaticSize {
        override var width: Int
        override var height: Int
    }

    interface Scale {
        var scale: Float
    }

    interface PositionX : StaticPositionX {
        override var x: Int
    }

    interface HorizontalCenter : PositionX {
        var isMovableHorizontally: Boolean
        var isHorizontalCenter: Boolean
        /**
         * Without center, NO_GRAVITY leaves placement to x; with it, horizontal centering is
         * requested through gravity.
         */
        fun toGravity(): Int =
            if (isHorizontalCenter) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
    }

    interface PositionY : StaticPositionY {
        override var y: Int
    }

    interface Color {
        var isAdaptiveColor: Boolean
        var color: Int
    }

    interface AlignBottom {
        var paddingBottom: Int
    }

    interface PaddingSide {
        var paddingSide: Int
    }

    interface IconSize {
        var iconSize: Int
    }

    /**
     * Lets visibility be applied per Group; CustomShortcut defaults to SHORTCUT.
     */
    interface GroupVisibility : Visibility {
        val group: Group
    }

    enum class Group {
        NOTIFICATION, SHORTCUT, NONE
    }

    data class Clock(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var width: Int,
        override var height: Int,
        override var x: Int,
        override var y: Int,
        override var scale: Float = 1f,
        override var isHorizontalCenter: Boolean,
        override var isMovableHorizontally: Boolean,
        override var clockType: Int,
        override var color: Int,
        override var isAdaptiveColor: Boolean,
        override var visibility: Int,
    ) : UIComponent(id, ComponentType.Clock, screen, display, enable),
        PositionY,
        Scale,
        HorizontalCenter,
        ClockType,
        Size,
        Color,
        Visibility {

        /**
         * copy() is shallow: the new Clock shares the same HiddenField instance, which has no
         * setter, so only the primitive fields become independent.
         */
        override fun deepCopy(): Clock = copy()
    }

    data class CustomShortcut(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int = View.VISIBLE,
        override var x: Int,
        override var width: Int,
        override var height: Int,
        override var paddingBottom: Int,
        override var paddingSide: Int,
        override var iconSize: Int,
        var shortcutInfo: String,
        override val group: Group = Group.SHORTCUT,
        var position: Int,
        var direction: Int
    ) : UIComponent(id, ComponentType.CustomShortcut, screen, display, enable),
        PositionX,
        Size,
        AlignBottom,
        PaddingSide,
        IconSize,
        GroupVisibility {
        /**
         * Same as Clock: copy() duplicates the primitive and String fields and shares the id
         * wrapper.
         */
        override fun deepCopy(): CustomShortcut = copy()
    }
}
