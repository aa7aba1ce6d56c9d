/*
 * Immutable value type behind ComplicationWidgets.Widget, which compares equal field by field.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets

/**
 * An omitted height becomes 1, and omitted positions stay null.
 */
data class WidgetImpl(
    override val widgetId: Int,
    override val componentName: String,
    override val width: Int,
    override val height: Int = 1,
    override val x: Int? = null,
    override val y: Int? = null,
    override val secondaryX: Int? = null,
    override val secondaryY: Int? = null
) : ComplicationWidgets.Widget
