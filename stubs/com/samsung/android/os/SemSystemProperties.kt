// A stand-in for the Samsung platform class android.os.SemSystemProperties: reads system properties.
package com.samsung.android.os

object SemSystemProperties {
    @JvmStatic
    fun get(key: String): String = android.os.SystemProperties.get(key)

    @JvmStatic
    fun getInt(key: String, def: Int): Int = android.os.SystemProperties.getInt(key, def)
}
