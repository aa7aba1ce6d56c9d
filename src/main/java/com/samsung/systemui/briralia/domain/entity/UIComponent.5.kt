package com.samsung.systemui.briralia.domain.entity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import briralia.BriraLiaUtils
import briralia.TagProvider

/**
 * Shared fields of every lock-screen component. Each subclass overrides them in its constructor
 * and passes them up.
 */
@StabilityInferred(parameters = 0)
sealed class UIComponent(
    open val id: HiddenField<Long>,

    val type: ComponentType,

    open val screen: ScreenType,

    open val display: DisplayType,

    open var enable: Boolean

) : TagProvider {

    enum class Group {
        NOTIFICATION,
        SHORTCUT,
        NONE,
    }

    @StabilityInferred(parameters = 1)
    open class HiddenField<T>(private val value: T) {

        /**
         * Compares the wrapped value with a Long. This is an overload, not an override of
         * equals(Any?).
         */
        fun equals(other: Long): Boolean {
            return value == other
        }

        open fun get(): T {
            return value
        }

        /**
         * Always returns an empty string, so the value never appears in logs or in the generated
         * data-class toString.
         */
        override fun toString(): String {
            return ""
        }
    }

    // Id for a component that has none yet: always non-positive, taken from the identity hash code.
    @StabilityInferred(parameters = 1)
    class NewId : HiddenField<Long>(0L) {
        override fun get(): Long {
            // Uses the identity hash code, so each instance gets its own id, but the id is not
            // stable across copies. Negating a non-negative value keeps the result at zero or
            // below. For example, 42 becomes -42, and Int.MIN_VALUE stays as is.
            val hashCode = super.hashCode()
            return (if (hashCode >= 0) -hashCode else hashCode).toLong()
        }
    }

    interface PositionY : StaticPositionY {
        override var y: Int
    }

    interface Size : StaticSize {
        override var width: Int
        override var height: Int
    }

    interface Visibility {
        var visibility: Int
    }

    interface HorizontalCenter : PositionX {
        var isHorizontalCenter: Boolean
        var isMovableHorizontally: Boolean
        fun toGravity(): Int {
            return if (isHorizontalCenter) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        }
    }

    interface GroupVisibility : Visibility {
        val group: Group
    }

    @StabilityInferred(parameters = 0)
    data class Music(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var x: Int,
        override var y: Int,
        override var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        override var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        override var visibility: Int = View.VISIBLE,
        override var isHorizontalCenter: Boolean,
        override var isMovableHorizontally: Boolean,
        var isExpanded: Boolean = true,
    ) : UIComponent(
        id, ComponentType.Music, screen, display, enable,
    ), PositionY, Size, Visibility, HorizontalCenter {

        fun setExpand(notificationInfo: NotificationInfo, variantType: VariantType) {
            BriraLiaUtils.log(this, "setExpand: $notificationInfo")

            // Expanded when the notification icon shows for this orientation and variant, or when
            // no notification is visible at all. Only a visible notification without its icon
            // collapses the card.
            isExpanded =
                notificationInfo.isNotificationIconVisible(display.isPortrait, variantType)
                    || !notificationInfo.isNotificationVisible
        }

        /**
         * The copy is shallow: id, screen and display refer to the same objects as in this
         * instance.
         */
        override fun deepCopy(): Music {
            return copy()
        }
    }

    @StabilityInferred(parameters = 0)
    data class NotificationCard(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var x: Int,
        override var y: Int,
        override var visibility: Int = View.VISIBLE,
        override val group: Group = Group.NOTIFICATION,
        var notificationCardNumbers: Int,
        override var notificationType: Int,
        override var isNotificationVisible: Boolean,
        override var isHorizontalCenter: Boolean,
        override var isMovableHorizontally: Boolean,
        var maxCardCount: Int,
    ) : UIComponent(
        id, ComponentType.NotificationCard, screen, display, enable,
    ), PositionY, GroupVisibility, NotificationInfo, HorizontalCenter {

        override fun deepCopy(): NotificationCard {
            return copy()
        }

        // Tablets and the main screen of dual-display devices show more or fewer cards depending on density.
        fun updateMaxCard(variantType: VariantType, density: Float) {
            val tablet = variantType.isTablet
            var count = 3
            // Without the tablet or dual-display main-screen condition the count stays 3. Density
            // below 2.2 gives 4, 2.2 up to 2.4 stays 3, and 2.4 or above gives 2. For example, 2.3
            // gives 3 and 2.4 gives 2.
            if (tablet || variantType.isDualDisplay && screen.isMainScreen) {
                if (density < 2.2f) {
                    count = 4
                } else if (!(density < 2.4f)) {
                    count = 2
                }
            }
            maxCardCount = count
        }
    }
}
