/*
 * Shares one Gson instance for turning objects into JSON and back, plus a reflected type for
 * string-keyed maps.
 */
package briralia

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object JsonUtils {

    val gson = Gson()

    val mapType: Type = object : TypeToken<Map<String, Any>>() {}.type

    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * Any parse exception gives null instead of propagating.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        try {
            gson.fromJson(json, clazz)
        } catch (_: Exception) {
            null
        }
}
