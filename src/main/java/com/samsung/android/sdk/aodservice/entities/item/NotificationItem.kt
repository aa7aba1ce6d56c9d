package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.EditableScale
import com.samsung.android.sdk.aodservice.entities.signature.EditableVisible

/**
 * Interface about notification item set in the lock screen.
 *
 */
interface NotificationItem : LockScreenItem, EditablePosition, EditableVisible, EditableScale,
    EditableColor {


    /**
     * Value of the data version
     */
    override val dataVersion: Int
        get() = 1

    /**
     * Position on the X-axis
     */
    val positionXToKeep: DirectionDimension

    /**
     * Position on the Y-axis
     */
    val positionYToKeep: DirectionDimension

    /**
     * Notification color
     */
    val color: Color

    /**
     * Type of notification to show
     */
    val notiType: Type

    /**
     * Alignment of the notification card
     */
    val cardAlign: Align

    /**
     * Alignment of the notification icon
     */
    val iconAlign: Align

    /**
     * Number of notifications to show
     */
    val notiCount: Int

    /**
     * Alignment reference of the notification card or icon
     */
    enum class Align {
        /**
         * An Align value names the element that a card or icon is placed against. None means there
         * is no such reference.
         */
        StatusBar,
        Clock,
        None
    }

    /**
     * Constant type of notification card
     */
    enum class Type {
        /**
         * Disabled is a separate constant, so "show no notifications" is stored in notiType rather
         * than being implied by notiCount being zero.
         */
        Card,
        Icon,
        Dot,
        Disabled
    }


    /**
     * Builder for the NotificationItem
     *
     *  * Use [copyNotificationItemAs] to set the item state
     *
     */
    interface Builder : LockScreenItem.Builder<NotificationItem> {
        /**
         * These builder fields mirror the read-only properties of NotificationItem. The block
         * passed to copyNotificationItemAs sets them on a copy and leaves the original item as it
         * was.
         */
        var color: Color
        var positionXToKeep: DirectionDimension
        var positionYToKeep: DirectionDimension
        var notiType: Type
        var cardAlign: Align
        var iconAlign: Align
        /**
         * Unlike the other builder fields, this one is nullable, so a builder can hold no count at
         * all. What the implementation does with null is decided outside this interface.
         */
        var notiCount: Int?
    }


    /**
     *  Get a copy of [NotificationItem] Object by changing with the given [block]
     *
     * Using Kotlin
     * ```
     * newItem =
     *     item.copyNotificationItemAs {
     *          notiType = Type.Card
     *          notiCount = 3
     *     }
     * ```
     *
     * Using Java
     * ```
     * var editor = newItem.copyNotificationItemAs(builder -> {
     *             builder.setNotiType(NotificationItem.Type.Card);
     *             builder.setNotiCount(3);
     *             return null;
     *         });
     * ```
     *
     */
    fun copyNotificationItemAs(block: Builder.() -> Unit): NotificationItem

}
