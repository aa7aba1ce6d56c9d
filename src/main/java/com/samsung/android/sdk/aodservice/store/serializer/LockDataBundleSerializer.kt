/*
 * Writes and reads a LockDataBundle with its class name under "_type_", and hands its Display and
 * LockScreenItem fields to dedicated adapters. Extra item adapters are passed through to
 * LockScreenItemSerializer.
 */
package com.samsung.android.sdk.aodservice.store.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockDataBundle
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import briralia.TagProvider2
import java.lang.reflect.Type

internal class LockDataBundleSerializer(
        itemSerializers: List<Pair<Type, Any>> = listOf()
) : InterfaceSerializer<LockDataBundle>(listOf(
    Display::class.java to InterfaceSerializer<Display>(),
    LockScreenItem::class.java to LockScreenItemSerializer(itemSerializers)
)), TagProvider2 {
    override val tag: String = "LockScreenItemSerializer"

    override fun serialize(src: LockDataBundle, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // Uses the inner Gson rather than the context, so nested items go through the registered
        // LockScreenItemSerializer and get their own "_type_".
        val jsonElement = gson.toJsonTree(src)
        val jsonObject = jsonElement.asJsonObject
        jsonObject.addProperty(TYPE_NAME, src::class.java.typeName)
        return jsonObject
    }
}
