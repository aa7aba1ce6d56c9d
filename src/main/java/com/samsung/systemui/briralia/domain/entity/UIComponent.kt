/*
 * Models every lock-screen and AOD component as a sealed family of mutable data classes. Each
 * subclass carries the shared id, screen, display and enable fields plus its own properties. Those
 * properties are exposed through small capability interfaces, so a caller can edit any component
 * that has, say, Size or PositionY without knowing its concrete class. The base class derives a
 * log tag from the runtime class and answers sticker and widget validity checks. It also holds a
 * one-off callback that migrateWithBoundary runs only after focusBoundary has positive widths, so
 * the callback must be assigned before that call. deepCopy gives each caller its own instance to
 * change, while the HiddenField id instance stays shared.
 */
package com.samsung.systemui.briralia.domain.entity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import briralia.BriraLiaUtils
import briralia.TagProvider

/**
 * Shared fields of every lock-screen component. Each subclass overrides them in its constructor
 * and passes them up; each subclass passes its own ComponentType, so the type always matches the
 * concrete class.
 */
@StabilityInferred(parameters = 0)
sealed class UIComponent(
    open val id: HiddenField<Long>,
    val type: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean,
    val focusBoundary: FocusBoundary = FocusBoundary(),
) : TagProvider {
    /**
     * Not a constructor parameter of any data subclass, so copy() and every deepCopy below leave
     * it null on the new instance; it is run only through migrateWithBoundary.
     */
    var migratorWithBoundary: (() -> Unit)? = null

    /**
     * javaClass is the runtime class, so a Clock gets "Clock" here even though the property is set
     * while the base constructor runs.
     */
    val name = this.javaClass.simpleName

    /**
     * A subclass that does not override this gets the same instance back. Every data class in this
     * file overrides it with copy(), which builds a fresh FocusBoundary from the default parameter
     * and no migrator, but reuses the same id object.
     */
    open fun deepCopy(): UIComponent = this

    /**
     * Reads the property once into a local so the null check and the call see the same callback.
     * It runs only when displayWidth and width are both above zero, and it returns false
     * otherwise. The callback is not cleared after running, so a second successful call runs it
     * again.
     */
    fun migrateWithBoundary(): Boolean {
        val migrator = migratorWithBoundary
        if (migrator != null && focusBoundary.displayWidth > 0 && focusBoundary.width > 0) {
            migrator.invoke()
            return true
        }
        return false
    }

    /**
     * Satisfies TagProvider with the runtime class name, so every instance of one subclass shares
     * a tag.
     */
    override val tag: String get() {
        return name
    }

    /**
     * Delegates to ComponentType, so the answer depends only on the type passed to the base
     * constructor, not on any field value.
     */
    val isMultipleComponent: Boolean
        get() = type.isMultipleComponent()

    /**
     * The `is` check smart-casts this to Sticker to reach visibility, and 0 is View.VISIBLE; a
     * hidden sticker (4 or 8) is therefore not valid.
     */
    val isValidSticker: Boolean
        get() = (this is Sticker && visibility == 0)

    /**
     * Same rule as isValidSticker: only a Widget whose visibility equals View.VISIBLE (0) counts.
     */
    val isValidWidget: Boolean
        get() = (this is Widget && visibility == 0)

    /**
     * Calls HiddenField's equals(Long) overload rather than ==, so it compares the wrapped value.
     * For example, a component whose id is HiddenField(7L) returns true for equalsId(7), and a
     * NewId compares its hash-derived non-positive number.
     */
    fun equalsId(id: Long) = this.id.equals(id)

    /**
     * Holds an Android View visibility value; the defaults in this file use View.VISIBLE.
     */
    interface Visibility {
        var visibility: Int
    }

    /**
     * Declares visibility and alpha itself instead of extending Visibility and Alpha, so an
     * implementer such as Battery does not match `is Visibility` or `is Alpha` checks.
     */
    interface VisibilityAlpha {
        var visibility: Int
        var alpha: Float
    }

    interface Alpha {
        var alpha: Float
    }

    interface BgAlpha {
        var bgAlpha: Float
    }

    interface Brightness {
        var brightness: Float
    }

    interface ITopAlign {
        var topAlign: Boolean
    }

    interface IColor {
        var color: Int
    }

    interface Mirror {
        var mirror: Boolean
    }


    /**
     * Now-playing text fields are plain mutable strings, and only the album name may be null.
     */
    data class MediaPlayer(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override var smallAlbumArt: Boolean,
        var nowplayingAlbumName: String?,
        var nowplayingArtistName: String,
        var nowplayingTrackName: String,
        var nowplayingAlbumArtBase64String: String,
    ) : UIComponent(id, ComponentType.MediaPlayer, screen, display, enable), Visibility, SmallAlbumArt {

        /**
         * A shallow copy is enough here because every field is a primitive or an immutable String.
         */
        override fun deepCopy(): MediaPlayer {
            return copy()
        }
    }

    interface SmallAlbumArt {
        var smallAlbumArt: Boolean
    }

    interface TextSize {
        var textSize: Int?
    }

    interface IcnOnlyMode {
        var icnOnlyMode: Boolean?
    }

    interface DeviceTypeFactory {
        var deviceTypeFactory: Boolean
    }

    /**
     * A writable position of battery-style components, so they can move. They stand beside
     * Battery, not in it: a class cannot implement its own nested interfaces.
     */
    interface BatteryPositionX {
        var positionX: Int
    }

    interface BatteryPositionY {
        var positionY: Int
    }

    interface BatteryAlign {
        var align: Int
    }



    /**
     * Holds visibility and alpha through VisibilityAlpha, so code that looks only for Visibility
     * or Alpha skips it; its position and align are writable through the battery interfaces.
     */
    data class Battery(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override var alpha: Float,
        override var positionX: Int,
        override var positionY: Int,
        override var align: Int,

        // AOD ONLY
        override var textSize: Int?,
        override var icnOnlyMode: Boolean?
    ) : UIComponent(id, ComponentType.AODBattery, screen, display, enable), VisibilityAlpha, BatteryPositionX, BatteryPositionY, BatteryAlign, TextSize, IcnOnlyMode {

        override fun deepCopy(): Battery {
            return copy()
        }
    }

    /**
     * This reuses Battery's writable position interfaces, so callers handling BatteryPositionX
     * treat both types alike.
     */
    data class AODBatteryDim(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override var deviceTypeFactory: Boolean,
        override var width: Int,
        override var height: Int,
        override var positionX: Int,
        override var positionY: Int,
    ) : UIComponent(id, ComponentType.AODBatteryDim, screen, display, enable), Visibility, DeviceTypeFactory, Size, BatteryPositionX, BatteryPositionY {

        override fun deepCopy(): AODBatteryDim {
            return copy()
        }

        /**
         * Replaces the data-class toString, so logging this object prints only the id's text and
         * none of its size or position fields.
         */
        override fun toString(): String {
            return id.toString()
        }
    }



    /**
     * The byte arrays are mutable and are compared by reference in the generated equals and
     * hashCode, so two instances with the same bytes but different arrays are not equal.
     */
    data class NFCNDEF(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        var ndefRecord: ByteArray,
        var ndefEnvelope: ByteArray,
    ) : UIComponent(id, ComponentType.NFCNDEF, screen, display, enable), Visibility {
        /**
         * Clones both arrays so that writes to the copy's bytes do not reach this instance; as a
         * result the copy is not == to the original under data-class equality.
         */
        override fun deepCopy(): NFCNDEF {
            return copy(ndefRecord = ndefRecord.clone(), ndefEnvelope = ndefEnvelope.clone())
        }
    }

    /**
     * Has no visibility field; its only editable property besides enable is the color from IColor.
     */
    data class QuickLaunch(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var color: Int
    ) : UIComponent(id, ComponentType.QuickLaunch, screen, display, enable), IColor {

        override fun deepCopy(): QuickLaunch {
            return copy()
        }
    }

    data class AODChargingInfo(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override var chargingInfoState: Int,
    ) : UIComponent(id, ComponentType.AODChargingInfo, screen, display, enable), Visibility, ChargingInfoState {

        override fun deepCopy(): AODChargingInfo {
            return copy()
        }
    }

    /**
     * aodClockBatteryVisible defaults to null, so callers must treat a missing value apart from
     * false.
     */
    data class AODClock(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override var clockType: Int,
        override var aodClockBatteryVisible: Boolean? = null,
    ) : UIComponent(id, ComponentType.AODClock, screen, display, enable), Visibility, ClockType, AODClockBatteryVisible {

        override fun deepCopy(): AODClock {
            return copy()
        }
    }

    data class AODNotification(
        override val id: HiddenField<Long>,
        override val screen: ScreenType,
        override val display: DisplayType,
        override var enable: Boolean,
        override var visibility: Int,
        override var color: Int,
        override var isAODNotiColorAvailable: Boolean,
    ) : UIComponent(id, ComponentType.AODNotification, screen, display, enable), Visibility, AODNotiColor {

        override fun deepCopy(): AODNotification {
            return copy()
        }
    }

    interface ChargingInfoState {
        var chargingInfoState: Int
    }

    interface ClockType {
        var clockType: Int
    }

    interface AODClockBatteryVisible {
        var aodClockBatteryVisible: Boolean?
    }

    /**
     * Pairs the color with a flag saying whether that color may be used; AODNotification
     * implements both.
     */
    interface AODNotiColor {
        var color: Int
        var isAODNotiColorAvailable: Boolean
    }

    interface AlignBottom {
        var paddingBottom: Int
    }

    interface Padding {
        var padding: Int
    }

    /**
     * Wraps a value so that toString() does not reveal it.
     */
    open class HiddenField<T>(private val value: T) {
        /**
         * Open so that NewId can compute its value on each read instead of returning the stored
         * one.
         */
        @Suppress("unused")
        open fun get(): T = value
        override fun toString(): String {
            return ""
        }
        /**
         * An overload, not an override of equals(Any?): == and data-class equality still compare
         * HiddenField objects by reference. A copy() of a component shares the same id object, so
         * it can still be == to its source.
         */
        fun equals(other: Long): Boolean {
            return get() == other
        }
    }

    // Id for a component that has none yet: always non-positive, taken from the identity hash code.
    @StabilityInferred(parameters = 1)
    class NewId : HiddenField<Long>(0L) {
        /**
         * HiddenField does not override hashCode, so this is the identity hash and the stored 0L
         * is ignored. For example, a hash of 4660 gives -4660, while -9 stays -9 and 0 stays 0.
         * Negation happens only on non-negative values, so Int.MIN_VALUE goes to the else branch
         * unchanged. The value is stable for the object's lifetime, and copies share it.
         */
        override fun get(): Long {
            val hashCode = super.hashCode()
            return (if (hashCode >= 0) -hashCode else hashCode).toLong()
        }
    }

    /**
     * Redeclares width and height as var, so a Size can be resized, and any Size still passes
     * where a read-only StaticSize is expected.
     */
    interface Size : StaticSize {
        override var width: Int
        override var height: Int
    }

    interface Scale {
        var scale: Float
    }

    /**
     * Makes x writable over StaticPositionX; PositionY below does the same for y.
     */
    interface PositionX : StaticPositionX {
        override var x: Int
    }

    /**
     * Extends PositionX, so every horizontally centerable component also has a writable x.
     */
    interface HorizontalCenter : PositionX {
        var isMovableHorizontally: Boolean
        var isHorizontalCenter: Boolean
        /**
         * Maps the centering flag to a layout gravity; when not centered it yields
         * Gravity.NO_GRAVITY, leaving placement to x.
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

    interface PaddingSide {
        var paddingSide: Int
    }

    interface IconSize {
        var iconSize: Int
    }

    /**
     * Adds a fixed Group to Visibility; the cards and icon-only notifications here default to
     * NOTIFICATION, and both shortcut types default to SHORTCUT.
     */
    interface GroupVisibility : Visibility {
        val group: Group
    }

    enum class Group {
        NOTIFICATION, SHORTCUT, NONE
    }

    /**
     * Gets writable x from HorizontalCenter and writable y from PositionY; scale defaults to 1f.
     */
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

        override fun deepCopy(): Clock = copy()
    }

    /**
     * Has a writable x but no y; its vertical placement is carried by paddingBottom from
     * AlignBottom.
     */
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
        override fun deepCopy(): CustomShortcut = copy()
    }
    interface StaticPositionY {
        val y: Int
    }

    interface StaticSize {
        val width: Int
        val height: Int
    }

    interface ImageSize {
        var imageSize: Int
    }

    /**
     * y and height are val, so a fingerprint's vertical position and height are fixed after
     * construction while width, imageSize and colors can change.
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

        override fun deepCopy(): FingerPrint = copy()

    }

    /**
     * Width defaults to MATCH_PARENT and visibility to View.VISIBLE; alpha has no default and must
     * always be passed.
     */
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

        override fun deepCopy(): HelpText = copy()

    }
    /**
     * Implements the same position, scale, color, alpha and visibility interfaces as HelpText,
     * which lets syncData mirror that component field by field.
     */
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
         * Copies six presentation fields from the given HelpText in place. id, screen, display,
         * enable and isModeEnabled are left as they were.
         */
        fun syncData(helpText: HelpText) {
            y = helpText.y
            scale = helpText.scale
            color = helpText.color
            alpha = helpText.alpha
            isAdaptiveColor = helpText.isAdaptiveColor
            visibility = helpText.visibility
        }

        override fun deepCopy(): LifeStyle = copy()
    }

    /**
     * Every field but the shared four and isAdaptiveColor has a default, so a lock icon can be
     * built from the required fields alone.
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

        override fun deepCopy(): LockIcon {
            return copy()
        }
    }

    /**
     * x and y are both writable, and width and height default to WRAP_CONTENT; isExpanded starts
     * true until setExpand recomputes it.
     */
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

        /**
         * Logs the incoming NotificationInfo through its toString, which hides the id because
         * HiddenField's toString returns no value.
         */
        fun setExpand(notificationInfo: NotificationInfo, variantType: VariantType) {
            BriraLiaUtils.log(this, "setExpand: $notificationInfo")

            // Expanded when notification icons show in this orientation, or when notifications are
            // hidden altogether. For example, in portrait, type 2 with notifications visible gives
            // true, type 1 with notifications visible gives false, and any type with
            // isNotificationVisible false gives true.
            isExpanded =
                notificationInfo.isNotificationIconVisible(display.isPortrait, variantType)
                    || !notificationInfo.isNotificationVisible
        }

        override fun deepCopy(): Music {
            return copy()
        }
    }

    /**
     * Combines notification state with a writable position; maxCardCount is set by updateMaxCard
     * rather than being derived on read.
     */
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
            // Only the tablet and dual-display checks come from VariantType; whether this is the
            // main screen comes from the component's own screen.
            val tablet = variantType.isTablet
            var count = 3
            // && binds tighter than ||, so this reads as tablet, or dual display on the main
            // screen; every other device keeps 3.
            if (tablet || variantType.isDualDisplay && screen.isMainScreen) {
                // Worked values: density 2.0 gives 4, density 2.3 stays 3, and density 2.4 or more
                // gives 2.
                if (density < 2.2f) {
                    count = 4
                } else if (!(density < 2.4f)) {
                    count = 2
                }
            }
            maxCardCount = count
        }
    }
    /**
     *  represents a scope-component that can be operable by notifications
     */
    interface NotificationInfo {
        /**
         * Compared with 0, 1 and 2 by the methods below: 0 and 1 are card types, and 2 is the icon
         * type in every orientation.
         */
        var notificationType: Int
        var isNotificationVisible: Boolean

        // notification types 0 and 1 are card types
        fun isCardType(notificationType: Int): Boolean {
            return notificationType == 1 || notificationType == 0
        }

        /**
         * True only when notifications are visible, the type is 0 or 1, and the screen is portrait
         * or the variant is folder-main or tablet. For example, type 1 in landscape on a phone
         * gives false here.
         */
        fun isNotificationCardVisible(isPortrait: Boolean, variantType: VariantType): Boolean {
            return isNotificationVisible && isCardType(this.notificationType) && (
                        isPortrait ||
                                variantType.isFolderMain ||
                                variantType.isTablet
                    )
        }

        /**
         * In portrait only type 2 shows icons; in landscape type 2 always does, and type 1 does
         * only off folder-main and tablet. Thus type 1 on a landscape phone shows icons here
         * instead of cards, while type 0 never shows icons.
         */
        fun isNotificationIconVisible(isPortrait: Boolean, variantType: VariantType): Boolean {
            return isNotificationVisible && (
                    if (isPortrait) {
                        this.notificationType == 2
                    } else {
                        (
                                this.notificationType == 1 &&
                                        !variantType.isFolderMain &&
                                        !variantType.isTablet
                                ) ||
                                this.notificationType == 2
                    })
        }
    }

    /**
     *  a base component for a component with a rotation value
     */
    interface Rotation {
        var rotationRadian: Float
    }

    /**
     *  represents a static-position x component
     */
    interface StaticPositionX {
        val x: Int
    }

    /**
     *  represents a component which connects a json-file
     */
    interface PunchHoleJsonFile {
        var jsonFileName: String?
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
    /**
     * A vertical measure separate from y; ClockTextSwitch is its only implementer here.
     */
    interface MidHeight {
        var midHeight: Int
    }

    /**
     * The id defaults to HiddenField(0L), a fixed 0, unlike Sticker and Widget, which get a fresh
     * NewId per instance.
     */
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
        override fun deepCopy() = copy()
    }

    interface TopTextSize {
        var topTextSize: Int
    }

    interface BottomTextSize {
        var bottomTextSize: Int
    }

    /**
     * Bundles position, size, visibility and both text sizes with the two strings, so
     * WeatherTextFlipper only has to implement this one interface.
     */
    interface WeatherText : PositionX, PositionY, Size, Visibility, TopTextSize, BottomTextSize {
        var topText: String
        var bottomText: String
    }

    /**
     * Every field but the id has no default, and the id is a fixed HiddenField(0L).
     */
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

    /**
     * height defaults to width, so a shortcut built with width 120 and no height is 120 by 120.
     */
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
        override fun deepCopy() = copy()
    }

    /**
     * width and height are val through StaticSize, so only visibility and the color fields can
     * change after construction.
     */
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

    /**
     * A Long draw order shared by Sticker and Widget.
     */
    interface ZOrder {
        var zOrder: Long
    }

    /**
     * All fields have defaults, so Sticker() alone builds one on the main portrait lock screen
     * with a fresh negative id from NewId. Note that scale defaults to 0f here.
     */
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
        override fun deepCopy() = copy()
    }

    /**
     * Defaults match Sticker except that scale is 1f. tileId and widgetId are val and can change
     * only through copy().
     */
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
        Scale, Alpha, Visibility, Size, ZOrder {
        override fun deepCopy() = copy()
    }

}
