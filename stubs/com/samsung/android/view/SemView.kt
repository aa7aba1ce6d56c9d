// A stand-in for the Samsung platform additions to android.view.View (semSetRoundedCorners,
// semSetRoundedCornerColor); calls the platform method where it exists, else leaves the view as is.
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
