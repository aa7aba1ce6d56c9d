/*
 * Lets interface-typed values round-trip through Gson by storing each object's concrete class name
 * under "_type_" and loading that class when reading. Each instance builds its own Gson from the
 * given type/adapter pairs. That inner Gson, not the caller's context, parses the body, so nested
 * types resolve through those pairs.
 */
package com.samsung.android.sdk.aodservice.store.serializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal open class InterfaceSerializer<T : Any>(
        serializerPairs: List<Pair<Type, Any>> = listOf()
) : JsonSerializer<T>, JsonDeserializer<T> {

    val gson = GsonBuilder().apply {
        @Suppress("LocalVariableName")
        for ((_type_, _obj_) in serializerPairs) {
            registerTypeAdapter(_type_, _obj_)
        }
    }.create()

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        val jsonElement = context.serialize(src)
        val jsonObject = jsonElement.asJsonObject
        jsonObject.addProperty(TYPE_NAME, src::class.java.typeName)
        return jsonObject
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val jsonObject = json.asJsonObject
        val typeStr = jsonObject.get(TYPE_NAME)?.asString
        if (typeStr == null) return gson.fromJson(json, typeOfT)
        // Loads the class without running its static initializers. An unknown name throws
        // ClassNotFoundException, which LockScreenItemSerializer turns into an unknown item.
        val cls = Class.forName(typeStr, false, InterfaceSerializer::class.java.classLoader)
        val rawType = TypeToken.get(typeOfT).rawType
        // Rejects a "_type_" that names a class outside the requested type, for example a Color
        // class where a Dimension is expected.
        if (!rawType.isAssignableFrom(cls)) {
            throw JsonParseException("$typeStr is not a subtype of $typeOfT")
        }
        return gson.fromJson(json, cls) as T
    }

    companion object {
        // property carrying the concrete class name of a serialized object
        internal const val TYPE_NAME = "_type_"
    }
}
