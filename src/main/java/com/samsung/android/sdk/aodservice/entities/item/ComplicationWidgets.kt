/*
 * Describes a non-editable lock screen item that holds complication widgets, either as parsed
 * Widget entries or as a raw string. On the built item the list may be null, but the raw string is
 * always present.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.signature.NonEditable

interface ComplicationWidgets : LockScreenItem, NonEditable {
    interface Builder : LockScreenItem.Builder<ComplicationWidgets> {
        var widgets: List<Widget>?
        var widgetListRawData: String?
    }

    interface Widget {
        val componentName: String
        val widgetId: Int
        /**
         * Position may be absent, but width and height are always given.
         */
        val x: Int?
        val y: Int?
        val width: Int
        val height: Int
        val secondaryX: Int?
        val secondaryY: Int?
    }

    val widgets: List<Widget>?
    val widgetListRawData: String

    fun copyComplicationWidgetsAs(block: Builder.() -> Unit): ComplicationWidgets

    override val dataVersion: Int
        get() = 1
}
