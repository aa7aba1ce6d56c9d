package com.samsung.systemui.briralia.domain.entity

import briralia.TagProvider

sealed class UIComponent(
    open val id: HiddenField<Long>,
    open val componentType: ComponentType,
    open val screen: ScreenType,
    open val display: DisplayType,
    open var enable: Boolean,
    val focusBoundary: FocusBoundary = FocusBoundary(),
) : TagProvider {
    /**
     * This is declared in the class body, not the constructor, so a data class copy() does not
     * carry it over and a deep copy starts with it null.
     */
    var migratorWithBoundary: (() -> Unit)? = null

    /**
     * Uses the runtime subclass name, so every subtype tags itself as, for example, "Battery" or
     * "AODClock".
     */
    val name = this.javaClass.simpleName

    /**
     * The base returns the same instance; subclasses override it with copy(), which is shallow, so
     * mutable vars on a returned base instance are shared.
     */
    open fun deepCopy(): UIComponent = this

    fun migrateWithBoundary(): Boolean {
        val migrator = migratorWithBoundary
        // Runs the migrator only when one is set and both displayWidth and width are positive;
        // with a zero or negative width it returns false and nothing runs.
        if (migrator != null && focusBoundary.displayWidth > 0 && focusBoundary.width > 0) {
            migrator.invoke()
            return true
        }
        return false
    }

    override val tag: String get() {
        return name
    }

    val isMultipleComponent: Boolean
        get() = componentType.isMultipleComponent

    /**
     * This is true only for a Sticker whose visibility is 0; any other visibility value counts as
     * not valid.
     */
    val isValidSticker: Boolean
        get() = (this is Sticker && visibility == 0)

    /**
     * As with stickers, only a Widget with visibility equal to 0 counts as valid.
     */
    val isValidWidget: Boolean
        get() = (this is Widget && visibility == 0)

    interface PositionX {
        val positionX: Int
    }

    interface PositionY {
        val positionY: Int
    }

    interface Visibility {
        var visibility: Int
    }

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

    interface Size {
        var width: Int
        var height: Int
    }

    interface Mirror {
        var mirror: Boolean
    }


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

        override fun deepCopy(): MediaPlayer {
            return copy()
        }
    }

    interface SmallAlbumArt {
        var smallAlbumArt: Boolean
    }



    /**
     * The textSize and icnOnlyMode fields are nullable because they apply only to AOD; other
     * displays leave them null.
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
    ) : UIComponent(id, ComponentType.AODBattery, screen, display, enable), VisibilityAlpha, Battery.PositionX, Battery.PositionY, Battery.Align, TextSize, IcnOnlyMode {

        override fun deepCopy(): Battery {
            return copy()
        }

        /**
         * This narrows the read-only UIComponent.PositionX into a writable var, so battery-style
         * components can move.
         */
        interface PositionX : UIComponent.PositionX {
            override var positionX: Int
        }

        interface PositionY : UIComponent.PositionY {
            override var positionY: Int
        }

        interface Align {
            var align: Int
        }
    }

    /**
     * This reuses Battery's writable position interfaces, so callers handling Battery.PositionX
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
    ) : UIComponent(id, ComponentType.AODBatteryDim, screen, display, enable), Visibility, DeviceTypeFactory, Size, Battery.PositionX, Battery.PositionY {

        override fun deepCopy(): AODBatteryDim {
            return copy()
        }

        /**
         * Prints only the id, and HiddenField.toString() returns an empty string, so logging this
         * component reveals none of its fields.
         */
        override fun toString(): String {
            return id.toString()
        }
    }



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
         * Copies both byte arrays so the copy and the original never share mutable NDEF buffers; a
         * plain copy() would keep the same array references.
         */
        override fun deepCopy(): NFCNDEF {
            return copy(ndefRecord = ndefRecord.clone(), ndefEnvelope = ndefEnvelope.clone())
        }
    }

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
         * The wrapped value can only be read through get(); toString() never exposes it.
         */
        @Suppress("unused")
        open fun get(): T = value
        override fun toString(): String {
            return ""
        }
        /**
         * This is an overload taking Long, not an override of equals(Any?), so data-class equality
         * and hash codes still use the default identity of HiddenField.
         */
        fun equals(other: Long): Boolean {
            return this.value == other
        }
    }
}
