package com.samsung.systemui.briralia.domain.entity

import android.view.Gravity
import android.view.View
import briralia.TagProvider

sealed class UIComponent(
    open val id: HiddenField<Long>,
    open val type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean
) : TagProvider {

    /**
     *  a base component for a component with an alpha value
     */
    interface Alpha {
        var alpha: Float
    }

    /**
     *  represents a scope-component that can be operable by notifications
     */
    interface NotificationInfo {
        var notificationType: Int
        var isNotificationVisible: Boolean

        // notification types 0 and 1 are card types
        fun isCardType(notificationType: Int): Boolean {
            return notificationType == 1 || notificationType == 0
        }

        /**
         * A card needs a card type (0 or 1) and is shown in portrait, or in landscape only on
         * folder-main or tablet variants.
         */
        fun isNotificationCardVisible(isPortrait: Boolean, variantType: VariantType): Boolean {
            return isNotificationVisible && isCardType(this.notificationType) && (
                        isPortrait ||
                                variantType.isFolderMain() ||
                                variantType.isTablet()
                    )
        }

        /**
         * In portrait only type 2 shows icons; in landscape type 1 also shows as an icon, except
         * on folder-main or tablet variants, where isNotificationCardVisible keeps type 1 as a
         * card.
         */
        fun isNotificationIconVisible(isPortrait: Boolean, variantType: VariantType): Boolean {
            return isNotificationVisible && (
                    if (isPortrait) {
                        this.notificationType == 2
                    } else {
                        (
                                this.notificationType == 1 &&
                                        !variantType.isFolderMain() &&
                                        !variantType.isTablet()
                                ) ||
                                this.notificationType == 2
                    })
        }
    }

    interface PaddingSide {
        var paddingSide: Int
    }

    /**
     *  a base component for a component with a rotation value
     */
    interface Rotation {
        var rotationRadian: Float
    }

    /**
     *  a base component for a component with a scale value
     */
    interface Scale {
        var scale: Float
    }

    /**
     *  a base component for a component with a size value
     */
    interface Size: StaticSize {
        override var width: Int
        override var height: Int
    }
    
    /**
     *  a base component for a component with a color
     */
    interface Color {
        var color: Int
        var isAdaptiveColor: Boolean
    }

    /**
     *  the group that the component belongs to.
     */
    enum class Group {
        NOTIFICATION,
        SHORTCUT,
        NONE
    }

    /**
     *  a base component with a grouping value
     */
    interface GroupVisibility : Visibility {
        val group: Group
    }

    /**
     *  represents a horizontal rule
     */
    interface HorizontalCenter: PositionX {
        var isHorizontalCenter: Boolean
        var isMovableHorizontally: Boolean

        /**
         * @return a [Gravity] construction based on [isHorizontalCenter] value; Will be [Gravity.CENTER_HORIZONTAL] for `true` and [Gravity.NO_GRAVITY] for `false`
         */
        fun toGravity(): Int {
            // false yields NO_GRAVITY, leaving horizontal placement to x.
            return if(isHorizontalCenter) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        }
    }

    /**
     *  represents a static-position y component
     */
    interface StaticPositionY {
        val y: Int
    }

    /**
     *  represents a position y component
     */
    interface PositionY: StaticPositionY {
        override var y: Int
    }

    /**
     *  represents a static-position x component
     */
    interface StaticPositionX {
        val x: Int
    }

    /**
     *  represents a position x component
     */
    interface PositionX: StaticPositionX {
        override var x: Int
    }
    
    /**
     *  represents a component which connects a json-file
     */
    interface PunchHoleJsonFile {
        var jsonFileName: String?
    }

    /**
     *  wraps a value that is left out of toString()
     */
    open class HiddenField<T>(private val value: T) {
        /**
         * Returning an empty string keeps the wrapped value out of the data-class toString() of
         * every component that holds an id.
         */
        override fun toString(): String {
            return ""
        }

        /**
         * Takes a Long rather than Any, so it overloads equals instead of overriding it; a
         * HiddenField compared with == still uses reference identity, and only a direct call such
         * as id.equals(5L) compares the wrapped value.
         */
        fun equals(other: Long): Boolean {
            return value == other
        }

        open fun get(): T {
            return value
        }
    }

    /**
     *  represents a `notification - card/icon` only component; Implements following interfaces: [Size], [Scale], [Color], [Alpha]
     */
    data class NotificationIconOnly(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var x: Int,
        override var y: Int,
        override var alpha: Float = 1.0f,
        override var width: Int = -2,
        override var height: Int = -2,
        override var scale: Float,
        override var color: Int = -1,
        override var isAdaptiveColor: Boolean = true,
        override var isHorizontalCenter: Boolean,
        override var isMovableHorizontally: Boolean,
        override var visibility: Int = View.VISIBLE,
        override val group: Group = Group.NOTIFICATION,
        override var notificationType: Int,
        override var isNotificationVisible: Boolean,
    ) : UIComponent(
        id, ComponentType.NotificationIconOnly, screen, display, enable
    ), PositionY, Size, Scale, Color, HorizontalCenter, Alpha, GroupVisibility, NotificationInfo {
        /**
         * copy() is shallow, so the id wrapper is shared between the original and the copy.
         */
        override fun deepCopy(): NotificationIconOnly {
            return copy()
        }
    }

    /**
     *  represents a `punch-hole` only component; Implements following interfaces: [PunchHoleJsonFile], [Color], [Alpha]
     */
    data class PunchHole(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var jsonFileName: String?,
        override var alpha: Float,
        override var color: Int,
        override var isAdaptiveColor: Boolean,
    ) : UIComponent(
        id,
        ComponentType.PunchHole,
        screen,
        display,
        enable
    ), PunchHoleJsonFile, Color, Alpha {
        override fun deepCopy(): PunchHole {
            return copy()
        }
    }
}
