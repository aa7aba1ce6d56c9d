// A stand-in for the system UI plug-in SDK's com.samsung.systemui.splugins.pluginlock.model.DynamicLockData:
// one screen's dynamic lock data as JSON, here with only the music part that the package receivers read.
package com.samsung.systemui.splugins.pluginlock.model

import com.google.gson.Gson

class DynamicLockData {
    var musicData: MusicData = MusicData()

    companion object {
        /** Null for missing or unparsable JSON. */
        @JvmStatic
        fun fromJSon(json: String?): DynamicLockData? =
            if (json == null) null else runCatching { Gson().fromJson(json, DynamicLockData::class.java) }.getOrNull()
    }
}
