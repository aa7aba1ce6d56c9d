/*
 * A Room migration that reads every lock_items row into entities grouped by their type column,
 * then rewrites only the sticker and widget rows. For each such row the stored _id is parsed, its
 * display's aod is set to Any, and its index becomes the row's position within its type. The JSON
 * payload is decoded, given the new id and re-encoded, and each rewrite is an UPDATE keyed on the
 * old _id and type.
 */
package briralia

import android.database.Cursor
import android.util.Log

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.systemui.briralia.data.entity.LockItemEntity

/**
 * Rebinds the sticker and widget rows of lock_items to the 'any' AOD display
 * and re-indexes them per type in the order they were read.
 */
class LockContentMigration1to2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val allItems = mutableMapOf<String, MutableList<LockItemEntity>>()
        val codec = LockScreenDataCodec()

        // A failing read is ignored; only the rows read so far are migrated.
        runCatching {
            // getColumnIndex gives -1 for an absent column, and only json_data is checked before
            // rows are read.
            db.query("select * from lock_items").use { cursor ->
                val idIndex = cursor.getColumnIndex("_id")
                val profileIndex = cursor.getColumnIndex("profile")
                val displayTypeIndex = cursor.getColumnIndex("display_type")
                val orientationIndex = cursor.getColumnIndex("orientation")
                val aodIndex = cursor.getColumnIndex("aod")
                val dataVersionIndex = cursor.getColumnIndex("data_version")
                val typeIndex = cursor.getColumnIndex("type")
                val jsonDataIndex = cursor.getColumnIndex("json_data")

                if (jsonDataIndex >= 0) {
                    while (cursor.moveToNext()) {
                        val item = cursor.readLockItem(
                            idIndex,
                            profileIndex,
                            displayTypeIndex,
                            orientationIndex,
                            aodIndex,
                            dataVersionIndex,
                            typeIndex,
                            jsonDataIndex
                        )
                        // Rows are grouped in cursor order, and that order becomes the new index:
                        // the third widget read gets index 2, whatever its old index was.
                        allItems.getOrPut(item.type, ::mutableListOf).add(item)
                    }
                }
            }
        }

        Log.i(TAG, "migration ${allItems.keys}")

        // Any other type, or an empty map after a failed read, leaves the table unchanged.
        allItems.filterKeys { it == "sticker" || it == "widget" }.values
            .forEach { oldEntities ->
                oldEntities.forEachIndexed { idx, entity ->
                    val oldId =
                        entity.id.parseItemId()
                    // Only the aod part of the display and the index change; the rest of the
                    // parsed id is kept.
                    val newId = oldId.copy(
                        display = oldId.display.copy(
                            aod = Display.AOD.Any,
                        ),
                        index = idx.toLong()
                    )

                    // When decoding or copyAs yields null, no UPDATE runs, so that row keeps its
                    // old _id and JSON.
                    codec.fromJson(entity.jsonData, LockScreenItem::class.java)
                        ?.copyAs { id = newId }
                        ?.also { item ->
                            val json = codec.toJson(item)
                            Log.i(TAG, "update $entity")
                            Log.i(TAG, "update $newId || $item")
                            // The old _id and type are bound as arguments, so the row is matched
                            // by the values that were read, not by the rewritten ones.
                            db.execSQL(
                                "UPDATE lock_items SET _id = ?, json_data = ? WHERE _id = ? AND type = ?",
                                arrayOf(newId.toString(),
                                    json,
                                    entity.id,
                                    entity.type))
                        }
                }
            }
    }

    companion object {
        private const val TAG = "LockContentDBMigration1to2"

        /**
         * Reads the row at the cursor's current position into a LockItemEntity in constructor
         * order, with data_version read as an int and every other column as a string.
         */
        @JvmStatic
        fun Cursor.readLockItem(
            idIndex: Int,
            profileIndex: Int,
            displayTypeIndex: Int,
            orientationIndex: Int,
            aodIndex: Int,
            dataVersionIndex: Int,
            typeIndex: Int,
            jsonDataIndex: Int
        ): LockItemEntity {

            val id: String = getString(idIndex)
            val profile: String = getString(profileIndex)
            val displayType: String = getString(displayTypeIndex)
            val orientation: String = getString(orientationIndex)
            val aod: String = getString(aodIndex)
            val dataVersion = getInt(dataVersionIndex)
            val type: String = getString(typeIndex)
            val jsonData: String = getString(jsonDataIndex)

            return LockItemEntity(
                id,
                profile,
                displayType,
                orientation,
                aod,
                dataVersion,
                type,
                jsonData
            )
        }
    }
}
