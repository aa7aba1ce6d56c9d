/*
 * Turns a stored shortcut string into two ShortcutComponentData entries, left first and right
 * second. Text wrapped in braces is parsed as JSON with Gson. Any other text is read as a
 * semicolon list of flag and component pairs.
 */
package briralia

import com.google.gson.Gson
import com.samsung.android.sdk.aodservice.entities.setting.ShortcutComponentData
import com.samsung.android.sdk.aodservice.entities.setting.ShortcutJsonData

class ShortcutMapper : TagProvider2 {
    val gson = Gson()

    fun parseShortcuts(data: String): List<ShortcutComponentData> {
        if (data.startsWith("{") && data.endsWith("}")) {
            // Any exception, including a missing shortcut object that gives a null dereference, is
            // logged and yields an empty list instead of two entries.
            return try {
                val json = gson.fromJson(data, ShortcutJsonData::class.java)
                val list = mutableListOf<ShortcutComponentData>()
                list.add(ShortcutComponentData(json.leftShortcut.component, json.leftShortcut.enable))
                list.add(ShortcutComponentData(json.rightShortcut.component, json.rightShortcut.enable))
                list
            } catch (e: Exception) {
                logDebug("Parsing error : $e")
                emptyList()
            }
        }
        // The layout is flag;component;flag;component. Example: "1;a/.A;0;b/.B" gives (a/.A, true)
        // and (b/.B, false).
        val parts = data.split(";")
        val list1 = parts.getOrNull(1) ?: ""
        val p0 = parts.getOrNull(0)?.toIntOrNull()
        // A flag is false only when it parses as an integer other than 1. A missing or non-numeric
        // flag counts as enabled, and a missing component becomes an empty string, so "" yields
        // two entries ("", true).
        val e1: Boolean = !(p0 != null && p0 != 1)
        val data1 = ShortcutComponentData(list1, e1)

        val list2 = parts.getOrNull(3) ?: ""
        val p2 = parts.getOrNull(2)?.toIntOrNull()
        val e2: Boolean = !(p2 != null && p2 != 1)
        val data2 = ShortcutComponentData(list2, e2)
        val result = mutableListOf<ShortcutComponentData>()

        result.add(data1)
        result.add(data2)

        return result
    }

    override val tag: String get() = "ShortcutAppListMapper"
}
