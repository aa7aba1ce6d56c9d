/*
 * Exercises the lock editor's data provider through the content resolver's call() at its manifest
 * authority. Each method name and arg pair selects an operation: upsert, fetch, delete, and the
 * simple_ key/value calls. Results come back in a Bundle with a result flag or value plus a reason
 * on failure. The provider's static database is dropped before and after each test, so every test
 * starts empty.
 */
package com.samsung.systemui.briralia.data.component.provider

import android.net.Uri
import android.os.Bundle
import briralia.JsonUtils
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lock editor's data provider, reached through the content resolver at its manifest authority
 * as the app's own SimpleProviderDao and the lock editor reach it.
 */
@RunWith(RobolectricTestRunner::class)
class BriraLiaInternalDataProviderTest {

    private val uri = Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")

    /** Calls arrive on a binder thread, never on the main thread (Room refuses blocking reads there). */
    private fun call(method: String, arg: String?, vararg extras: Pair<String, Any>): Bundle? =
        callWith(method, arg, Bundle().apply {
            extras.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Array<*> -> putStringArray(key, value.map { it as String }.toTypedArray())
                }
            }
        })

    /**
     * Blocking on the IO dispatcher keeps the provider off the main thread while still returning
     * the result synchronously.
     */
    private fun callWith(method: String, arg: String?, extras: Bundle?): Bundle? =
        runBlocking(Dispatchers.IO) { RuntimeEnvironment.getApplication().contentResolver.call(uri, method, arg, extras) }

    /**
     * The text before the first ':' in the id becomes the item's type field, so "clock:1:..."
     * gives clock.
     */
    private fun item(id: String, profile: String, aod: String, json: String) =
        LockItemEntity(id, profile, "Any", "Any", aod, 1, id.substringBefore(':'), json)

    private fun Bundle.ok() = getBoolean("result")

    /** The provider keeps its database in a static field; each test starts on its own app's files. */
    @Before
    @After
    fun forgetDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    @Test
    fun itemIsUpsertedFetchedAndDeleted() {
        val id = "clock:1:Any:Any:LockScreenOnly:0"
        val where = arrayOf("id" to id, "profile" to "0")
        // A second upsert with the same id replaces the first: the fetch returns v 2 and the count
        // stays 1.
        assertTrue(call("upsert", "item", "item" to JsonUtils.toJson(item(id, "0", "LockScreenOnly", "{\"v\":1}")))!!.ok())
        assertTrue(call("upsert", "item", "item" to JsonUtils.toJson(item(id, "0", "LockScreenOnly", "{\"v\":2}")))!!.ok())

        val fetched = call("fetch", "item", *where)!!
        assertTrue(fetched.ok())
        assertEquals(item(id, "0", "LockScreenOnly", "{\"v\":2}"),
            JsonUtils.fromJson(fetched.getString("item"), LockItemEntity::class.java))
        assertEquals(1L, call("fetch", "count")!!.getLong("count"))

        assertTrue(call("delete", "item", *where)!!.ok())
        // Fetching a deleted item returns an empty string, not null.
        assertEquals("", call("fetch", "item", *where)!!.getString("item"))
        assertEquals(0L, call("fetch", "count")!!.getLong("count"))
    }

    @Test
    fun simpleValuesArePutReadAndDeleted() {
        // A key that was never set reads as null.
        assertNull(call("simple_get", "is_enabled")!!.getString("simple_result"))
        assertTrue(call("simple_put", "is_enabled", "simple_value" to "false")!!.getBoolean("simple_result"))
        assertEquals("false", call("simple_get", "is_enabled")!!.getString("simple_result"))
        // The post's own result is not checked; the read that follows must already see the new
        // value.
        call("simple_post", "is_enabled", "simple_value" to "true")
        assertEquals("true", call("simple_get", "is_enabled")!!.getString("simple_result"))

        assertTrue(call("simple_delete", "is_enabled")!!.getBoolean("simple_result"))
        assertNull(call("simple_get", "is_enabled")!!.getString("simple_result"))
    }

    @Test
    fun badRequestsFailAndWriteNothing() {
        val id = "clock:1:Any:Any:LockScreenOnly:0"
        // Each bad request yields a reason string and writes nothing, as the count of 0 confirms.
        assertEquals("Invalid data", call("upsert", "item", "item" to "{not json")!!.getString("reason"))
        assertEquals("Invalid data", call("upsert", "items")!!.getString("reason"))
        assertEquals("Illegal ID", call("fetch", "item", "profile" to "0")!!.getString("reason"))
        val noProfile = call("fetch", "item", "id" to id)!!
        assertFalse(noProfile.ok())
        assertEquals("Illegal Profile", noProfile.getString("reason"))
        // delete with the preference key is refused as an unknown key.
        assertEquals("Illegal Key", call("delete", "preference")!!.getString("reason"))
        assertEquals(0L, call("fetch", "count")!!.getLong("count"))

        call("simple_put", "is_enabled", "simple_value" to "false")
        // A call with no extras Bundle returns null and leaves the earlier value unchanged.
        assertNull(callWith("simple_put", "is_enabled", null))
        assertEquals("false", call("simple_get", "is_enabled")!!.getString("simple_result"))
        // An unknown method name returns null rather than an error Bundle.
        assertNull(call("no_such_method", "item"))
    }

    @Test
    fun profileAndDisplayScopeIdsItemsAndWipes() {
        val a = item("clock:1:Any:Any:LockScreenOnly:0", "0", "LockScreenOnly", "{}")
        val b = item("clock:2:Any:Any:AodOnly:0", "0", "AodOnly", "{}")
        val c = item("clock:3:Any:Any:LockScreenOnly:1", "1", "LockScreenOnly", "{}")
        // A batch upsert takes a string array of item JSON under the items key.
        assertTrue(call("upsert", "items", "items" to arrayOf(a, b, c).map { JsonUtils.toJson(it) }.toTypedArray())!!.ok())

        // Fetching items for profile 1 returns only c.
        val items = call("fetch", "items", "profile" to "1")!!.getStringArray("items")!!
        assertEquals(listOf(c), items.map { JsonUtils.fromJson(it, LockItemEntity::class.java) })

        fun ids(vararg param: Pair<String, Any>) = call("fetch", "ids", *param)!!.getStringArray("ids")!!.toSet()
        // Built-in ids, ending in an empty segment, are added to a profile's stored ids. With a
        // display filter "Type,Orientation,AOD", both the built-ins and the stored ids narrow to
        // that display, so only b remains stored.
        val builtIns = listOf("lockIcon", "customShortcut", "status_bar").map { "$it:0:Any:Any:LockScreenOnly:" }
        assertEquals((builtIns + a.id + b.id).toSet(), ids("profile" to "0"))
        assertEquals(
            (listOf("contact_information", "fingerPrint", "punchHole").map { "$it:0:SingleDisplay:Portrait:AodOnly:" } + b.id).toSet(),
            ids("profile" to "0", "display" to "SingleDisplay,Portrait,AodOnly"))
        // With no profile, only stored ids come back, across all profiles and with no built-ins.
        assertEquals(setOf(a.id, b.id, c.id), ids())

        // Wiping profile 0 leaves c, so the count is 1; a wipe with no profile then removes
        // everything.
        call("delete", "all_items", "profile" to "0")
        assertEquals(1L, call("fetch", "count")!!.getLong("count"))
        call("delete", "all_items")
        assertEquals(0L, call("fetch", "count")!!.getLong("count"))
    }
}
