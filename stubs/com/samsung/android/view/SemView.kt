// A stand-in for the Samsung platform additions to android.view.View (semSetRoundedCorners,
// semSetRoundedCornerColor) and AbsListView (semSetGoToTopEnabled); calls the platform method
// where it exists, else leaves the view as is.
package com.samsung.android.view

import android.view.View

fun View.semSetRoundedCorners(corners: Int) {
    runCatching { View::class.java.getMethod("semSetRoundedCorners", Int::class.java).invoke(this, corners) }
}

fun View.semSetRoundedCornerColor(corners: Int, color: Int) {
    runCatching {
        View::class.java.getMethod("semSetRoundedCornerColor", Int::class.java, Int::class.java).invoke(this, corners, color)
    }
}

// Samsung's go-to-top button of a list (AbsListView.semSetGoToTopEnabled); calls the platform
// method where it exists, else the list shows none.
fun android.widget.AbsListView.semSetGoToTopEnabled(enabled: Boolean, mode: Int) {
    runCatching {
        android.widget.AbsListView::class.java.getMethod("semSetGoToTopEnabled", Boolean::class.java, Int::class.java)
            .invoke(this, enabled, mode)
    }
}
