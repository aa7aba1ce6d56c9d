// A stand-in for the Samsung platform field android.appwidget.AppWidgetProviderInfo.semConfigure;
// reads the platform field where it exists, else null.
package com.samsung.android.appwidget

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName

val AppWidgetProviderInfo.semConfigure: ComponentName?
    get() = runCatching { AppWidgetProviderInfo::class.java.getField("semConfigure").get(this) as ComponentName? }.getOrNull()
