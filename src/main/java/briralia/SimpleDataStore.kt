package briralia

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class SimpleDataStore(database: LockContentDatabase) {

    val db: RoomDatabase = database
    /**
     * The adapter is created once and reused for every insert.
     */
    val insertAdapter: SimpleEntryAdapter = SimpleEntryAdapter(0)

    /**
     * Blocks the calling thread until the write finishes; the result reports whether the value was
     * stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: String?): Boolean =
        runBlocking(block = SimpleValueBlock(value, this, key, null, 1) as suspend CoroutineScope.() -> Boolean)

    /** Every stored key with its value. */
    suspend fun getSettings(): List<LockEditorPreferenceEntity> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * from lock_editor_pref").use { statement ->
                buildList {
                    while (statement.step()) add(LockEditorPreferenceEntity(statement.getText(0), statement.getText(1)))
                }
            }
        }
}
