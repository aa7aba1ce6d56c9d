/*
 * Reads and writes key-value preference rows in a Room database. Reads run through
 * performSuspending read-only and outside a transaction, while deletes and upserts run as writes
 * inside a transaction. put is the only non-suspending entry point.
 */
package briralia

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class SimpleDataStore(database: LockContentDatabase) {

    val db: RoomDatabase = database
    /**
     * Writes the whole list given to upsertAll inside that call's single transaction.
     */
    val insertAdapter: SimpleEntryAdapter = SimpleEntryAdapter(0)

    /**
     * runBlocking holds the calling thread until SimpleValueBlock kind 1 finishes, then returns
     * its Boolean result.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: String?): Boolean =
        runBlocking(block = SimpleValueBlock(value, this, key, null, 1) as suspend CoroutineScope.() -> Boolean)

    /** Every stored key with its value. */
    suspend fun getSettings(): List<LockEditorPreferenceEntity> = queryAll()

    /** Every stored preference (the provider's "preferences" fetch). */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryAll(): List<LockEditorPreferenceEntity> =
        performSuspending(db, true, false, DatabaseQueryLambda(25) as (SQLiteConnection) -> List<LockEditorPreferenceEntity>)

    /** The row stored under key, or null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryByKey(key: String): LockEditorPreferenceEntity? =
        performSuspending(db, true, false, StringArgLambda(key, 15) as (SQLiteConnection) -> LockEditorPreferenceEntity?)

    @Suppress("UNCHECKED_CAST")
    suspend fun deleteByKey(key: String) {
        // Runs as a write inside a transaction, using StringArgLambda kind 16 with the key.
        performSuspending(db, false, true, StringArgLambda(key, 16) as (SQLiteConnection) -> Unit)
    }

    /**
     * Wraps the single entity in a list so it goes through upsertAll's transaction.
     */
    suspend fun upsertPreference(preference: LockEditorPreferenceEntity) = upsertAll(listOf(preference))

    suspend fun upsertAll(preferences: List<LockEditorPreferenceEntity>) {
        performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, preferences) }
    }
}
