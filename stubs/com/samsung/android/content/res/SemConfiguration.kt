// A stand-in for the Samsung platform field android.content.res.Configuration.semDisplayDeviceType
// (0 main display, 5 sub/cover display); reads the real field where the platform has it, else 0.
package com.samsung.android.content.res

import android.content.res.Configuration

val Configuration.semDisplayDeviceType: Int
    get() = runCatching { Configuration::class.java.getField("semDisplayDeviceType").getInt(this) }.getOrDefault(0)
