// A stand-in for the Samsung platform addition android.app.ActivityManager.semSetProcessImportant;
// calls the platform method where it exists, else does nothing. Java calls it as
// SemActivityManager.semSetProcessImportant(activityManager, token, pid, important).
@file:JvmName("SemActivityManager")

package com.samsung.android.app

import android.app.ActivityManager
import android.os.IBinder

fun ActivityManager.semSetProcessImportant(token: IBinder, pid: Int, important: Boolean) {
    runCatching {
        ActivityManager::class.java.getMethod("semSetProcessImportant", IBinder::class.java, Int::class.java, Boolean::class.java)
            .invoke(this, token, pid, important)
    }
}
