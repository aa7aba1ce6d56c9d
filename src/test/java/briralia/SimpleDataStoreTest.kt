/*
 * Opens the shared database instance and runs its lock item DAO through a key-value lifecycle on
 * Dispatchers.IO. A value is inserted, replaced and added beside another key, then read back
 * singly and in full, then deleted. The database is closed at the end.
 */
package briralia

import com.samsung.systemui.briralia.data.db.LockContentDatabase
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lock editor preference table that the enabled state and the simple provider keep values in. */
@RunWith(RobolectricTestRunner::class)
class SimpleDataStoreTest {

    @Test
    fun storesReplacesAndDeletesOneValuePerKey() = runBlocking(Dispatchers.IO) {
        // Runs inside runBlocking on Dispatchers.IO, off the main thread, where the database calls
        // are made.
        val database = LockContentDatabase.getInstance(RuntimeEnvironment.getApplication())
        val store = database.lockItemDao()

        // put reports true when it stores a key that was not present.
        assertEquals(true, store.put("is_enabled", "false"))
        // The upsert replaces the value stored for the existing key instead of adding a second
        // row.
        store.upsertPreference(LockEditorPreferenceEntity("is_enabled", "true"))
        store.put("is_available", "true")

        assertEquals("true", store.queryByKey("is_enabled")?.value)
        // Sorting makes the check independent of the order queryAll returns rows in.
        assertEquals(listOf("is_available", "is_enabled"), store.queryAll().map { it.key }.sorted())

        store.deleteByKey("is_enabled")
        assertNull(store.queryByKey("is_enabled"))
        assertEquals(listOf("is_available"), store.getSettings().map { it.key })
        database.close()
        // Makes the block's result Unit, so the test method's return type stays void as JUnit
        // requires.
        Unit
    }
}
