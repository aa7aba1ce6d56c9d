package briralia

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.data.mapper.LegacyDBSupportSerializerFactory
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

private const val TAG = "LockContentDBMigration2to3"

/**
 * Migrates unlock animation prefs and rewrites lockIcon items' JSON with IconColorMigration
 * applied.
 */
class Migration2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.i(TAG, "Starting migration 2->3: Quadruple field name migration")
        migrateLockPref(db, "unlock_animation_data")
        migrateLockPref(db, "cache_unlock_animation_data")

        // Failures during item rewriting are swallowed, so the migration still finishes and the
        // version advances.
        runCatching {
            // Rows are collected first and updated after the cursor closes, so the table is not
            // written while being read.
            val updates = mutableListOf<Pair<String, String>>() // id to json

            db.query("SELECT * FROM lock_items WHERE type = ?", arrayOf("lockIcon")).use { cursor ->
                val idIndex = cursor.getColumnIndex("_id")
                val jsonIndex = cursor.getColumnIndex("json_data")
                // Without a json_data column no rows are collected; the _id index is not checked.
                if (jsonIndex >= 0) {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIndex)
                        val json = cursor.getString(jsonIndex)
                        Log.i(TAG, "add target ${id to json}")
                        updates += id to json
                    }
                }
            }

            val registry = LegacyDBSupportSerializerFactory.createSerializerRegistry(false)
            updates.forEach { (id, json) ->
                val item = registry.fromJson(json, LockScreenItem::class.java) as? LockIconItem ?: return@forEach
                val newItem = item.copyLockIconAs(LockIconFunction(item, 0) as LockIconItem.Builder.() -> Unit)
                Log.i(TAG, "migrated $newItem")
                // Unchanged items are not written back.
                if (item != newItem) {
                    db.execSQL(
                        "UPDATE lock_items SET json_data = ? WHERE _id = ?",
                        arrayOf(registry.toJson(newItem), id)
                    )
                }
            }
        }
        Log.i(TAG, "Migration 2->3 completed")
    }
}

internal fun migrateLockPref(db: SupportSQLiteDatabase, key: String) {
    try {
        // The cursor is closed by use even on the early returns below.
        db.query("SELECT value FROM lock_editor_pref WHERE _key = ?", arrayOf<Any>(key)).use { cursor ->
            val index = cursor.getColumnIndex("value")
            if (index < 0) return
            if (!cursor.moveToFirst()) return
            val json = cursor.getString(index)
            if (json != null && !json.isBlank()) {
                val migrated = RemoteDataSource(JsonUtils.gson).migrateQuadrupleFields(json)
                // The row is only rewritten when migration produced a different, non-null value,
                // so running this again is harmless.
                if (migrated != null && migrated != json) {
                    Log.i("LockContentDBMigration", "Migrating $key")
                    db.execSQL("UPDATE lock_editor_pref SET value = ? WHERE _key = ?", arrayOf(migrated, key))
                }
            }
        }
    } catch (e: Throwable) {
        Log.e("LockContentDBMigration", "Failed to migrate $key", e)
    }
}
