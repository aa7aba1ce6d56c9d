// A stand-in for the Samsung platform addition android.view.HapticFeedbackConstants.semGetVibrationIndex;
// uses the platform method where it exists, else the plain virtual-key feedback.
package com.samsung.android.view

object HapticFeedbackConstants {
    @JvmStatic
    fun semGetVibrationIndex(index: Int): Int = runCatching {
        android.view.HapticFeedbackConstants::class.java.getMethod("semGetVibrationIndex", Int::class.java)
            .invoke(null, index) as Int
    }.getOrDefault(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
}
