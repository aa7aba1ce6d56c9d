// A stand-in for the Samsung platform class com.samsung.android.feature.SemFloatingFeature: a device
// with no floating features set, so strings read empty and numbers read -1.
package com.samsung.android.feature

class SemFloatingFeature private constructor() {
    private val features = HashMap<String, String>()

    fun getString(key: String): String = features[key] ?: ""

    fun getInt(key: String): Int = features[key]?.toIntOrNull() ?: -1

    companion object {
        private val instance = SemFloatingFeature()

        @JvmStatic
        fun getInstance(): SemFloatingFeature = instance
    }
}
