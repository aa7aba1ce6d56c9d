// A stand-in for the Samsung platform class com.samsung.android.view.SemWindowManager: reports the
// initial display size as the system display metrics.
package com.samsung.android.view

import android.content.res.Resources
import android.graphics.Point

class SemWindowManager private constructor() {
    fun getInitialDisplaySize(outSize: Point) {
        val metrics = Resources.getSystem().displayMetrics
        outSize.set(metrics.widthPixels, metrics.heightPixels)
    }

    companion object {
        private val instance = SemWindowManager()

        @JvmStatic
        fun getInstance(): SemWindowManager = instance
    }
}
