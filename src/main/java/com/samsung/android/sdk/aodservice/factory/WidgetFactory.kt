/*
 * Builds ComplicationWidgets.Widget values by passing each argument unchanged into WidgetImpl, so
 * callers only see the interface type.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets

/**
 * Positions default to null, but height has no default here, so it must be passed even though
 * WidgetImpl would default it to 1.
 */
fun makeWidget(
    widgetId: Int,
    componentName: String,
    width: Int,
    height: Int,
    x: Int? = null,
    y: Int? = null,
    secondaryX: Int? = null,
    secondaryY: Int? = null
): ComplicationWidgets.Widget {
    return WidgetImpl(
        widgetId = widgetId,
        componentName = componentName,
        width = width,
        height = height,
        x = x,
        y = y,
        secondaryX = secondaryX,
        secondaryY = secondaryY
    )
}
