// A stand-in for the Samsung platform addition android.os.PowerManager.semWakeUp; calls the platform
// method where it exists, else does nothing (plain Android lets no app wake the screen this way).
package com.samsung.android.os

import android.os.PowerManager

fun PowerManager.semWakeUp(time: Long, reason: Int, details: String) {
    runCatching {
        PowerManager::class.java.getMethod("semWakeUp", Long::class.java, Int::class.java, String::class.java)
            .invoke(this, time, reason, details)
    }
}
