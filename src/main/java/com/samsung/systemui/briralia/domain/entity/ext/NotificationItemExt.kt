/*
 * Extension helpers that read a notification item's alignment according to its type and test it
 * against single alignment values.
 */
package com.samsung.systemui.briralia.domain.entity.ext

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

/**
 * Card items use cardAlign and Icon items use iconAlign; any other type yields null, so the
 * is...Align checks below return false for it.
 */
fun NotificationItem.getAlign(): NotificationItem.Align? =
    when (this.notiType) {
        NotificationItem.Type.Card -> this.cardAlign
        NotificationItem.Type.Icon -> this.iconAlign
        else -> null
    }

fun NotificationItem.Align.isClock() =
    this == NotificationItem.Align.Clock

fun NotificationItem.isClockAlign() =
    this.getAlign()?.isClock() ?: false

fun NotificationItem.Type.isIcon() =
    this == NotificationItem.Type.Icon

fun NotificationItem.Align.isNone() =
    this == NotificationItem.Align.None

fun NotificationItem.isNoneAlign() =
    this.getAlign()?.isNone() ?: false

fun NotificationItem.Align.isStatusBar() =
    this == NotificationItem.Align.StatusBar

fun NotificationItem.isStatusBarAlign() =
    this.getAlign()?.isStatusBar() ?: false
