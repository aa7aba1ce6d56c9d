/*
 * Items exist only in this stub's memory for the life of its process and start empty on each run.
 * No call removes them, and delete does nothing. A post replaces any stored item with an equal id.
 * Query, insert and update do nothing here.
 */
package com.samsung.android.app.aodservice.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.samsung.android.sdk.aodservice.entities.item.LockDataBundle
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.equalsState
import briralia.LockScreenDataCodec
import briralia.LockScreenUriBuilder
import briralia.getLockScreenItems
import briralia.getProfileId
import briralia.parseDisplay
import briralia.parseItemId
import briralia.parseItemIds
import briralia.putItemIds
import briralia.toItemKey

/**
 * Stand-in for the AOD service's lock screen data provider (another app,
 * com.samsung.android.app.aodservice, authority
 * com.samsung.android.app.aodservice.provider.LockScreenDataContent): the item store that the lock
 * editor writes and the system UI plug-in's data helper reads. It keeps the items posted to it in
 * memory and answers the calls of the data SDK's client (RemoteDataAccessor) in its wire form:
 * "post"/"items" (items_data) stores, "get" "item" (item_id), "items" (item_ids),
 * "lock_data_bundle" (display_type, orientation, aod_state, profile_id) and "all_item_keys" read.
 * Items are serialized with the SDK's codec, as both sides of the real provider do. Any other call
 * answers null.
 */
class LockScreenDataContent : ContentProvider() {

    private val codec = LockScreenDataCodec()

    /** The stored items by id, in the order they were first posted. */
    private val items = LinkedHashMap<ItemID, LockScreenItem>()

    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val args = extras ?: Bundle()
        return when (method) {
            "post" -> when (arg) {
                "items" -> {
                    val posted = args.getLockScreenItems(codec)
                    synchronized(items) { posted.forEach { items[it.id] = it } }
                    context?.contentResolver?.notifyChange(LockScreenUriBuilder().build(), null)
                    Bundle().apply { putBoolean("result", posted.isNotEmpty()) }
                }
                else -> null
            }
            "get" -> when (arg) {
                "item" -> find(args.getString("item_id")?.parseItemId())
                    ?.let { Bundle().apply { putString("item_data", codec.toJson(it)) } }
                "items" -> Bundle().apply {
                    putString("items_data", codec.toJson((args.parseItemIds() ?: emptyList()).mapNotNull(::find)))
                }
                "lock_data_bundle" -> {
                    val display = args.parseDisplay() ?: return null
                    val profileId = args.getProfileId() ?: ""
                    val shown = synchronized(items) {
                        items.values.filter { it.id.profile == profileId && it.id.display.equalsState(display) }
                    }
                    Bundle().apply {
                        putString("bundle_data", codec.toJson(LockDataBundle(display, profileId, shown, shown.map { it.id.toItemKey() })))
                    }
                }
                "all_item_keys" -> Bundle().apply { putItemIds(synchronized(items) { items.keys.toList() }) }
                else -> null
            }
            else -> null
        }
    }

    /** The stored item of the id's type, index and profile whose display matches the id's. */
    private fun find(id: ItemID?): LockScreenItem? = id?.let {
        synchronized(items) {
            items[it] ?: items.values.firstOrNull { item ->
                item.id.type == it.type && item.id.index == it.index && item.id.profile == it.profile &&
                    item.id.display.equalsState(it.display)
            }
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
