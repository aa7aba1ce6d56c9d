/*
 * Room migration, logged as 2 to 3, that rewrites stored JSON in place. It first renames bezier
 * fields in two lock_editor_pref values, turning keys a, b, c and d into first through fourth via
 * migrateQuadrupleFields, flattenCubicBezier and renameBezierKeys. It then reads the lockIcon rows
 * of lock_items and deserialises each with the legacy serializer registry. It applies
 * LockIconFunction through copyLockIconAs and writes back only rows whose item changed. Failures
 * in the preference step are logged. A failure in the lockIcon step is dropped by runCatching, so
 * migrate still reaches its final log line.
 */
package briralia

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.data.mapper.LegacyDBSupportSerializerFactory
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

private const val TAG = "LockContentDBMigration2to3"

/**
 * Migrates unlock animation prefs and rewrites lockIcon items' JSON with LockIconFunction(item, 0)
 * applied.
 */
class Migration2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.i(TAG, "Starting migration 2->3: Quadruple field name migration")
        migrateLockPref(db, "unlock_animation_data")
        migrateLockPref(db, "cache_unlock_animation_data")

        // runCatching swallows any failure here, so an error ends the remaining updates without
        // aborting the migration; updates already executed stay applied.
        runCatching {
            // Rows are gathered first and updated only after the query cursor has been closed by
            // use.
            val updates = mutableListOf<Pair<String, String>>() // id to json

            db.query("SELECT * FROM lock_items WHERE type = ?", arrayOf("lockIcon")).use { cursor ->
                val idIndex = cursor.getColumnIndex("_id")
                val jsonIndex = cursor.getColumnIndex("json_data")
                // Without a json_data column nothing is collected and no rows are updated.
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
                // Comparing items leaves the stored JSON of unchanged rows untouched.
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

/**
 * Rewrites one preference value. A missing column, a missing row, or a null or blank value leaves
 * the table as it is. Errors are logged rather than thrown, so the next key and the lockIcon pass
 * still run.
 */
internal fun migrateLockPref(db: SupportSQLiteDatabase, key: String) {
    try {
        db.query("SELECT value FROM lock_editor_pref WHERE _key = ?", arrayOf<Any>(key)).use { cursor ->
            val index = cursor.getColumnIndex("value")
            // These returns leave migrateLockPref entirely; use still closes the cursor.
            if (index < 0) return
            if (!cursor.moveToFirst()) return
            val json = cursor.getString(index)
            if (json != null && !json.isBlank()) {
                val migrated = migrateQuadrupleFields(JsonUtils.gson, json)
                // The comparison is textual, so a value Gson re-serialises differently, even in
                // formatting only, is still written back.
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

/**
 * Returns the input unchanged when it is null, blank, not a JSON object or fails to parse.
 * Otherwise it returns Gson's re-serialisation after renaming, even if no key was renamed.
 */
internal fun migrateQuadrupleFields(gson: Gson, json: String?): String? {
    LogUtils.debug("QuadrupleMigration", "migrateQuadrupleFields $json")
    if (json.isNullOrBlank()) return json
    var migratedJson: String? = json
    try {
        val jsonElement = gson.fromJson(json, JsonElement::class.java)
        if (jsonElement is JsonObject) {
            flattenCubicBezier(jsonElement)
            migratedJson = gson.toJson(jsonElement)
        }
    } catch (e: Exception) {}
    LogUtils.debug("QuadrupleMigration", "migrateQuadrupleFields result $migratedJson")
    return migratedJson
}

/**
 * Recurses through nested objects but not arrays. The cubicBezier child is renamed. Any other
 * child with exactly four entries and no first key is passed to renameBezierKeys and not descended
 * into, even when its keys are not a to d. Every other child object is searched further. Example:
 * {"x":{"a":1,"b":2,"c":3,"d":4}} becomes {"x":{"first":1,"second":2,"third":3,"fourth":4}}.
 */
internal fun flattenCubicBezier(jsonObject: JsonObject) {
    val cubicBezier = jsonObject.get("cubicBezier")
    if (cubicBezier != null && cubicBezier is JsonObject) {
        val bezierY = cubicBezier.asJsonObject
        renameBezierKeys(bezierY)
    }

    // Renaming changes only the child object's map, never the map being iterated here.
    for ((key, value) in jsonObject.asMap().entries) {
        if (value is JsonObject && key != "cubicBezier") {
            if (value.asMap().size == 4 && !value.asMap().containsKey("first")) {
                renameBezierKeys(value)
                continue
            }

            flattenCubicBezier(value)
        }
    }
}

/**
 * Renames only when all of a, b, c and d are present and first is absent, so an already migrated
 * or partial object is left alone; the values move unchanged, a to first through d to fourth.
 */
internal fun renameBezierKeys(jsonObject: JsonObject) {
    if (jsonObject.asMap().containsKey("a") && jsonObject.asMap().containsKey("b") && jsonObject.asMap().containsKey("c") && jsonObject.asMap().containsKey("d")
        && !jsonObject.asMap().containsKey("first")) {
        val a = jsonObject.asMap().remove("a") as JsonElement?
        val b = jsonObject.asMap().remove("b") as JsonElement?
        val c = jsonObject.asMap().remove("c") as JsonElement?
        val d = jsonObject.asMap().remove("d") as JsonElement?
        jsonObject.add("first", a)
        jsonObject.add("second", b)
        jsonObject.add("third", c)
        jsonObject.add("fourth", d)
    }
}
