package com.samsung.systemui.briralia.domain.entity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import briralia.TagProvider

sealed class UIComponent(
    open val id: HiddenField<Long>,
    private val type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean,
) : TagProvider {

    enum class Group {
        NOTIFICATION, SHORTCUT, NONE
    }

    /**
     * The tag is the ComponentType name, so every instance of a subclass shares one tag regardless
     * of id.
     */
    override fun TagClass(): String = type.name

    abstract fun deepCopy(): UIComponent

    open class HiddenField<T> constructor(
        private val value: T
    ) {
        /**
         * Compares the wrapped value with a Long without exposing it; this is an overload, not an
         * override of Any.equals, so data-class equality still compares HiddenField instances by
         * reference.
         */
        fun equals(other: Long) = value == other
        open fun get() = value

        // The wrapped value is kept out of the string form
        override fun toString(): String = ""
    }

    interface StaticPositionY {
        val y: Int
    }

    interface StaticSize {
        val width: Int
        val height: Int
    }

    interface Size : StaticSize {
        override var width: Int
        override var height: Int
    }

    interface PositionX : StaticPositionX {
        override var x: Int
    }

    interface PositionY : StaticPositionY {
        override var y: Int
    }

    interface HorizontalCenter : PositionX {
        var isHorizontalCenter: Boolean
        var isMovableHorizontally: Boolean

        /**
         * Only the centered flag maps to a gravity; when it is false the x position is left to
         * decide placement.
         */
        fun toGravity(): Int {
            return if (isHorizontalCenter) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        }
    }

    interface Visibility {
        var visibility: Int
    }

    interface GroupVisibility : Visibility {
        val group: Group
    }

    interface Scale {
        var scale: Float
    }

    interface Color {
        var color: Int
        var isAdaptiveColor: Boolean
    }

    interface Alpha {
        var alpha: Float
    }

    interface IconSize {
        var iconSize: Int
    }

    interface ImageSize {
        var imageSize: Int
    }

    /**
     * y and height are fixed after construction, while width, image size and color stay mutable.
     */
    data class FingerPrint(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override val y: Int,
        override var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        override val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        override var imageSize: Int,
        override var color: Int = -1,
        override var isAdaptiveColor: Boolean,
    ) : UIComponent(
        type = ComponentType.FingerPrint,
        id = id,
        screen = screen,
        display = display,
        enable = enable
    ), StaticPositionY, StaticSize, ImageSize, Color {

        /**
         * copy() is shallow, but every field is a primitive, an enum or the shared HiddenField id,
         * so the copy keeps no mutable state in common with the original.
         */
        override fun deepCopy(): FingerPrint = copy()

    }

    data class HelpText(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var y: Int,
        override var width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        override var height: Int,
        override var visibility: Int = View.VISIBLE,
        override var scale: Float = 1f,
        override var color: Int = -1,
        override var isAdaptiveColor: Boolean,
        override var alpha: Float,
    ) : UIComponent(
        type = ComponentType.HelpText,
        id = id,
        screen = screen,
        display = display,
        enable = enable
    ), PositionY, Size, Visibility, Scale, Color, Alpha {

        /**
         * Same as FingerPrint: copy() duplicates only primitive and enum fields, so changes to the
         * copy's y, size, scale or alpha leave the original untouched.
         */
        override fun deepCopy(): HelpText = copy()

    }
}
