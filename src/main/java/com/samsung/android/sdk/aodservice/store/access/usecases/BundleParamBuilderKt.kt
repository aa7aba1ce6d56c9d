/*
 * Extension functions on Bundle that write and read request and response parameters under fixed
 * string keys. Writers return the same Bundle so calls can be chained. Readers turn stored values
 * back into objects: enum names through valueOf, item ids through ItemIdFactory.parse, and lists
 * or items through the given JsonSerializer. A value is only found when its reader uses the same
 * key its writer used.
 */
package com.samsung.android.sdk.aodservice.store.access.usecases

import android.graphics.RectF
import android.os.Bundle

import com.google.gson.reflect.TypeToken
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.WidgetImpl
import com.samsung.android.sdk.aodservice.factory.makeDisplay

import briralia.ItemIdFactory
import briralia.JsonSerializer
import briralia.ResultWithReason

fun Bundle.putResult(result:Boolean):Bundle {
    putBoolean("result",result)
    return this
}
fun Bundle.putDisplay(display: Display):Bundle{
    // Enums are stored by name so getDisplay can rebuild them with valueOf.
    putString("display_type",display.type.name)
    putString("orientation",display.orientation.name)
    putString("aod_state",display.aodState.name)
    return this
}
fun Bundle.getResult(default: Boolean=false): Boolean = getBoolean("result",default)
/**
 * A missing key gives an empty list, so null can only come from the serializer's result.
 */
fun Bundle.getComplicationWidgets(serializer: JsonSerializer): List<WidgetImpl>? {
   val json = getString("complication_widgets") ?: return emptyList()
   return serializer.fromJsonType<List<WidgetImpl>>(
       json,
       object : TypeToken<List<WidgetImpl?>?>() {}.getType()
   )?.toList()
}

/**
 * Returns null if any of the three keys is missing, for example when orientation is stored but
 * aod_state is not. A name that is not an enum constant makes valueOf throw, which is caught here
 * and also gives null.
 */
fun Bundle.getDisplay(): Display? {
    try {
        val type = getString("display_type") ?: return null
        val orientation = getString("orientation") ?: return null
        val aodState = getString("aod_state") ?:return null
        return makeDisplay(Display.Type.valueOf(type), Display.Orientation.valueOf(orientation), Display.AOD.valueOf(aodState))
    }catch (e:Exception){
        return null
    }
}
/**
 * Unlike getItemIds, an exception from parse is caught here and gives null.
 */
fun Bundle.getItemId(): ItemID? {
    try {
        return getString("item_id",null)?.let { ItemIdFactory.parse(it) }
    }catch (e:Exception){
        return null
    }
}
/**
 * An exception from parse is not caught, so one bad entry fails the whole call.
 */
fun Bundle.getItemIds(): List<ItemID>? {
    return getStringArray("item_ids")?.map{
        ItemIdFactory.parse(it)
    }
}
fun Bundle.getItemData(serializer: JsonSerializer): LockScreenItem? {
    val json = getString("item_data") ?: return null
    return serializer.fromJsonClass(json,LockScreenItem::class.java)
}
/**
 * Both a missing key and a null result from the serializer give an empty list.
 */
fun Bundle.getItemsData(serializer: JsonSerializer): List<LockScreenItem> {
    val typeToken = object : TypeToken<ArrayList<LockScreenItem>>() {}
    val json = getString("items_data") ?: return listOf()
    return serializer.fromJsonToken<ArrayList<LockScreenItem>>(
        json,
        typeToken
    ) ?: listOf()
}
fun Bundle.getProfileId() = getString("profile_id",null)
fun Bundle.getProfileIds(): List<String>? = getStringArray("profile_ids")?.toList()
/**
 * The array must hold at least four floats, read as left, top, right, bottom in that order. With
 * [1f, 2f, 3f], getOrNull(3) is null and the whole function returns null. Extra elements are
 * ignored.
 */
fun Bundle.getRectF(): RectF? = getFloatArray("rectf")?.let {
    RectF(it.getOrNull(0)?:return null,it.getOrNull(1)?:return null,it.getOrNull(2)?:return null,it.getOrNull(3)?:return null)
}
fun Bundle.getRequestFrom(): String? = getString("request_from",null)
/**
 * A missing result reads as false and a missing reason reads as an empty string.
 */
fun Bundle.getResultWithReason() = ResultWithReason(getBoolean("result"),getString("reason")?:"")
fun Bundle.getResultValue(): String? = getString("result",null)

/**
 * getItemId reads this toString form back through ItemIdFactory.parse.
 */
fun Bundle.putItemId(id: ItemID) = this.also{
    putString("item_id",id.toString())
}
fun Bundle.putItemIds(ids: Collection<ItemID>) = this.also{
    putStringArray("item_ids",
        ids.map { it.toString() }.toTypedArray()
    )
}
fun Bundle.putKey(key: String) = this.also{
    putString("key",key)
}
fun Bundle.putItemData(serializer: JsonSerializer,item: LockScreenItem) = this.also {
    putString("item_data", serializer.toJson(item))
}
fun Bundle.putItemsData(serializer: JsonSerializer,items: List<LockScreenItem>) = this.also{
    putString("items_data",serializer.toJson(items))
}
/**
 * A null profile is stored as an empty string, so getProfileId then returns "" instead of null.
 */
fun Bundle.putProfileId(selected: String?) = this.also { putString("profile_id",selected?:"") }
fun Bundle.putRequestFrom(request: String) = this.also { putString("request_from",request) }
