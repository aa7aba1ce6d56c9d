/*
 * Removes every entry whose packageName equals the given name from the dataList array of a JSON
 * object kept in a secure system setting, then writes the object back. An absent setting,
 * unparsable JSON, a missing array or no matching entry all return without writing.
 */
package cleanup

import android.provider.Settings
import config.ServiceConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * Removes a removed package's entries from the system UI's plug-in lock instance data (the secure
 * setting the config's services name: a JSON object whose dataList holds one entry per plug-in
 * package), as the settings screen does for the older lockstar package.
 */
class PackageDataCleaner(private val config: ServiceConfig) {
    fun clean(packageName: String) {
        val resolver = config.context.contentResolver
        val key = config.services.instanceDataKey
        // The return inside runCatching leaves clean itself when the setting is absent; only a
        // parse failure becomes null.
        val data = runCatching { JSONObject(Settings.Secure.getString(resolver, key) ?: return) }.getOrNull() ?: return
        val list = data.optJSONArray("dataList") ?: return
        val kept = JSONArray()
        for (i in 0 until list.length()) {
            val entry = list.optJSONObject(i)
            if (entry?.optString("packageName") != packageName) kept.put(list.get(i))
        }
        // A list without the package's entries is left as it is.
        if (kept.length() == list.length()) return
        config.logWriter.write("PackageDataCleaner", "clean $packageName")
        Settings.Secure.putString(resolver, key, data.put("dataList", kept).toString())
    }
}
