/*
 * Wraps one Gson instance that turns JSON text into typed objects and objects back into JSON.
 */
package briralia

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Gson-backed reader and writer for the JSON carried in provider bundles; a parse error gives null. */
open class JsonSerializer(val gson: Gson = Gson()) {
    /**
     * runCatching turns any parse or mapping exception into null, so a failed parse looks the same
     * to callers as JSON that is itself null.
     */
    fun <T> fromJsonType(json: String, type: Type): T? = runCatching { gson.fromJson<T>(json, type) }.getOrNull()

    fun <T> fromJsonClass(json: String, classOfT: Class<T>): T? = runCatching { gson.fromJson(json, classOfT) }.getOrNull()

    /**
     * Passes the token's full generic type, so the element types of lists and maps are not lost to
     * erasure.
     */
    fun <T> fromJsonToken(json: String, typeToken: TypeToken<T>): T? = fromJsonType(json, typeToken.type)

    /**
     * Not wrapped, so a serialization failure is thrown to the caller.
     */
    fun toJson(data: Any): String = gson.toJson(data)
}
