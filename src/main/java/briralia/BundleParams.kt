/*
 * Reads display attributes, item ids, item keys, lock screen items and a profile id from a Bundle
 * by fixed string keys. It writes item ids back under the key that parseItemIds reads. A missing
 * key gives null, or an empty list for lock screen items.
 */
package briralia

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey
import com.samsung.android.sdk.aodservice.factory.makeDisplay

/**
 * A missing string returns null. A name that matches no enum constant makes valueOf throw
 * IllegalArgumentException, and the catch turns that into null too.
 */
fun Bundle.parseDisplay(): Display? {
    return try {
        val type = getString("display_type") ?: return null
        val orientation = getString("orientation") ?: return null
        val aod = getString("aod_state") ?: return null
        makeDisplay(Display.Type.valueOf(type), Display.Orientation.valueOf(orientation), Display.AOD.valueOf(aod))
    } catch (e: Exception) {
        null
    }
}

fun Bundle.parseItemIds(): ArrayList<ItemID>? {
    val stringArray = getStringArray("item_ids") ?: return null
    val arrayList: ArrayList<ItemID> = ArrayList(stringArray.size)
    for (element in stringArray) {
        arrayList.add(element.parseItemId())
    }
    return arrayList
}

fun Bundle.parseItemKeys(): ArrayList<ItemKey>? {
    val stringArray = getStringArray("itemKeys") ?: return null
    val arrayList: ArrayList<ItemKey> = ArrayList(stringArray.size)
    for (element in stringArray) {
        // A key that fails to parse is replaced rather than dropped, so the list keeps the array's
        // length and order.
        arrayList.add(ItemKey.parse(element) ?: ItemKey("", 0L))
    }
    return arrayList
}

fun Bundle.getLockScreenItems(serializer: LockScreenDataCodec): List<LockScreenItem> {
    // The anonymous subclass keeps the generic element type, so Gson knows at run time to build
    // LockScreenItem objects.
    val token = object : TypeToken<ArrayList<LockScreenItem>>() {}
    val itemsData = getString("items_data") ?: return emptyList()
    val items: ArrayList<LockScreenItem>? = try {
        serializer.gson.fromJson(itemsData, token)
    } catch (e: Exception) {
        // Malformed JSON is logged through the codec and ends as an empty list, the same as a null
        // result from Gson.
        serializer.logException(e)
        null
    }
    return items ?: emptyList()
}

fun Bundle.getProfileId(): String? {
    return getString("profile_id", null)
}

fun Bundle.putItemIds(ids: List<ItemID>) {
    val arrayList: ArrayList<String> = ArrayList(ids.size)
    for (item in ids) {
        arrayList.add(item.toString())
    }
    putStringArray("item_ids", arrayList.toTypedArray())
}
