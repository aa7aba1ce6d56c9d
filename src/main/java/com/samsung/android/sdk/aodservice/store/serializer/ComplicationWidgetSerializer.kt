/*
 * Converts complication widgets to and from JSON with plain Gson. It keeps the "width" and
 * "minWidth" keys in step and supplies a default "height" of 1 in both directions. Reading always
 * builds a WidgetImpl, whatever concrete widget was written.
 */
package com.samsung.android.sdk.aodservice.store.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets
import com.samsung.android.sdk.aodservice.factory.WidgetImpl
import java.lang.reflect.Type

internal class ComplicationWidgetSerializer : JsonSerializer<ComplicationWidgets.Widget>, JsonDeserializer<ComplicationWidgets.Widget> {

    private val gson = Gson()
    override fun serialize(src: ComplicationWidgets.Widget, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Default Gson leaves out null fields, so the has() checks below only see keys that carry
        // a value.
        val jsonObject = gson.toJsonTree(src).asJsonObject
        // Width wins when both keys exist, so {"width":3,"minWidth":2} gets minWidth 3. A lone
        // {"minWidth":2} gains width 2.
        if (jsonObject.has("width")) {
            jsonObject.add("minWidth", jsonObject.get("width"))
        } else if (jsonObject.has("minWidth")) {
            val minWidth = jsonObject.get("minWidth")
            jsonObject.add("width", minWidth)
        }
        if (!jsonObject.has("height")) {
            jsonObject.add("height", JsonPrimitive(1))
        }
        return jsonObject
    }
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ComplicationWidgets.Widget {
        val jsonObject = json.asJsonObject
        // Edits the incoming object in place before binding, so a stored {"minWidth":2} reads back
        // as width 2 and height 1.
        if (jsonObject.has("minWidth") && !jsonObject.has("width")) {
            jsonObject.add("width", jsonObject.get("minWidth"))
        }
        if (!jsonObject.has("height")) {
            jsonObject.add("height", JsonPrimitive(1))
        }
        return gson.fromJson(jsonObject, WidgetImpl::class.java)
    }
}
