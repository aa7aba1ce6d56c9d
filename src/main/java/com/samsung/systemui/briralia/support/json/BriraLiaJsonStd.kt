package com.samsung.systemui.briralia.support.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@JvmField
val gson = Gson()
/**
 * Gson needs a TypeToken to keep the generic Map type that erasure would drop.
 */
@JvmField
val mapType: Type = object: TypeToken<Map<String, Any>>(){}.type

fun toJson(value: Any?): String {
    return gson.toJson(value)
}

// Returns null when the JSON cannot be parsed into classOfT.
fun fromJson(json: String?, classOfT: Class<*>): Any? {
    // Any parse or type failure becomes null, so callers cannot distinguish malformed JSON from a
    // literal "null" document.
    return try {
        gson.fromJson(json, classOfT)
    } catch (e: Exception) {
        null
    }
}
