/*
 * Holds the brief widget grid limits of 2 rows and 4 columns.
 */
package com.samsung.android.clockpack.plugins.briefwidget

class BriefWidgetContainerPolicy {
    companion object {
        const val MAX_ROW = 2
        const val MAX_COLUMN = 4
    }

    fun calcRow(index: Int, tileList: Any) : Int = 2
}
