/*
 * Reads and writes lock-screen items as class-tagged JSON. It registers adapters for the
 * attribute, dimension, color, font, clock, widget and wallpaper types the items hold, plus any
 * item adapters the caller supplies. Writing tags the item's concrete class, and reading resolves
 * that class through InterfaceSerializer. An item whose class cannot be found is not dropped: it
 * becomes an UnknownItemImpl that carries its original JSON text.
 */
package com.samsung.android.sdk.aodservice.store.serializer

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.attrs.Gravity
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.font.Font
import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock
import com.samsung.android.sdk.aodservice.entities.wallpaper.WallpaperDataBundle
import com.samsung.android.sdk.aodservice.factory.item.UnknownItemImpl
import briralia.DebugLog
import briralia.TagProvider2
import java.lang.reflect.Type

internal class LockScreenItemSerializer(
        itemSerializers: List<Pair<Type, Any>> = listOf()
) : InterfaceSerializer<LockScreenItem>(listOf(
    Display::class.java to InterfaceSerializer<Display>(),
    DirectionDimension::class.java to DirectionDimensionSerializer(),
    Dimension::class.java to DimensionSerializer(),
    Gravity::class.java to InterfaceSerializer<Gravity>(),
    Color::class.java to InterfaceSerializer<Color>(),
    Font::class.java to InterfaceSerializer<Font>(),
    ThemeClock::class.java to InterfaceSerializer<ThemeClock>(),
    ComplicationWidgets.Widget::class.java to ComplicationWidgetSerializer(),
    WallpaperDataBundle::class.java to InterfaceSerializer<WallpaperDataBundle>()
) + itemSerializers), TagProvider2 {
    override val tag: String = "LockScreenItemSerializer"

    override fun serialize(src: LockScreenItem, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Serializes with the inner Gson, so nested fields use the adapters listed above instead
        // of whatever the caller's context holds.
        val jsonElement = gson.toJsonTree(src)
        val jsonObject = jsonElement.asJsonObject
        jsonObject.addProperty(TYPE_NAME, src::class.java.typeName)
        return jsonObject
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LockScreenItem {
        return try {
            super.deserialize(json, typeOfT, context) as LockScreenItem
        } catch (e: ClassNotFoundException) {
            // Logs every failed class lookup. The detailed dump of the type and the JSON only
            // appears when DEBUG_THIS is set.
            Log.d(DebugLog.tagOf(this) + ":err", e.toString())
            if (DebugLog.DEBUG_THIS) DebugLog.logDebug(this, "getUnknownItem : $typeOfT, $json")
            // unknown item types keep their raw JSON
            val jsonObject = json.asJsonObject
            // The string is taken before the property is added, so it holds the original JSON
            // without "objectJson". The input object itself is modified.
            jsonObject.addProperty("objectJson", json.toString())
            return gson.fromJson(jsonObject, UnknownItemImpl::class.java)
        }
    }
}
