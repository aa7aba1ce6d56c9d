package com.samsung.systemui.briralia.domain.entity

import briralia.TagProvider

sealed class UIComponent(
    open val id: HiddenField<Long>,
    val type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean, // Whether the component is enabled or not.
    val style: Style = NONE
) : TagProvider {

    interface Visibility {
        var visibility: Int
    }

    interface Color {
        var color: Int
        var isAdaptiveColor: Boolean
    }

    interface Scale {
        var scale: Float
    }

    interface Alpha {
        var alpha: Float
    }

    /**
     * Narrows the inherited y to a writable property.
     */
    interface PositionY : StaticPositionY {
        override var y: Int
    }

    data class LifeStyle(
        override val id: HiddenField<Long>,

        override val screen: ScreenType,

        override val display: DisplayType,

        override var enable: Boolean,

        override var y: Int,

        override var scale: Float,

        override var color: Int,

        override var alpha: Float,

        override var isAdaptiveColor: Boolean,

        override var visibility: Int,

        var isModeEnabled: Boolean
    ) : UIComponent(id, ComponentType.LifeStyle, screen, display, enable),
        PositionY, Scale, Color, Alpha, Visibility {

        /**
         * Copies every shared display property from the help text, leaving id, screen, display,
         * enable and isModeEnabled unchanged.
         */
        fun syncData(helpText: HelpText) {
            y = helpText.y
            scale = helpText.scale
            color = helpText.color
            alpha = helpText.alpha
            isAdaptiveColor = helpText.isAdaptiveColor
            visibility = helpText.visibility
        }
    }

    /**
     * Scale, visibility, alpha and color have defaults, so only id, screen, display, enable and
     * isAdaptiveColor must be given.
     */
    data class LockIcon(
        override val id: HiddenField<Long>,

        override val screen: ScreenType,

        override val display: DisplayType,

        override var enable: Boolean,

        override var scale: Float = 1F,

        override var visibility: Int = 0,

        override var alpha: Float = 1F,

        override var color: Int = -1,

        override var isAdaptiveColor: Boolean,

        var customLockIconUri: String = "",

        var customUnlockIconUri: String = "",

        var lockIconDrawableIndex: Int = 0,
    ) :
        UIComponent(id, ComponentType.LockIcon, screen, display, enable),
        Scale, Visibility, Alpha, Color {

        /**
         * The generated copy is shallow: the new LockIcon shares the same HiddenField id instance.
         */
        override fun deepCopy(): LockIcon {
            return copy()
        }
    }

    open class HiddenField<T>(private val value: T) {
        open fun get(): T {
            return value
        }

        /**
         * Overloads rather than overrides Any.equals, so it is used only when the argument is
         * statically a Long; == between two HiddenField values still uses identity.
         */
        fun equals(other: Long): Boolean {
            return value == other
        }

        /**
         * Always returns an empty string, so the data classes' generated toString never shows the
         * wrapped id.
         */
        override fun toString(): String {
            return ""
        }
    }

}
