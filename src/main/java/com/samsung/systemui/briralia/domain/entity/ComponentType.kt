/*
 * Enumerates component kinds, with one predicate that picks out a subset of them.
 */
package com.samsung.systemui.briralia.domain.entity

enum class ComponentType {
    Clock,
    StatusBar,
    Music,
    AODClock,
    FingerPrint,
    LockIcon,
    NotificationCard,
    NotificationIconOnly,
    Shortcut,
    CustomShortcut,
    HelpText,
    PunchHole,
    AODNotification,
    AODChargingInfo,
    Sticker,
    LifeStyle,
    Widget,
    MediaPlayer,
    AODBattery,
    AODBatteryDim,
    NFCNDEF,
    QuickLaunch,
    ClockTextSwitch,
    WeatherTextFlipper;

    /**
     * True only for Sticker and Widget, and false for every other value, including CustomShortcut.
     */
    fun isMultipleComponent() = this == Sticker || this == Widget
}
