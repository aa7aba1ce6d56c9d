// A stand-in for the Samsung platform's content-applied listener of AppWidgetHostView (set through
// its hidden hidden_semSetOnContentAppliedListener): told the content view each time remote views
// are applied. Where the platform lacks the setter nothing calls it.
package com.samsung.android.appwidget

import android.view.View

fun interface OnContentAppliedListener {
    fun onContentApplied(content: View?)
}
