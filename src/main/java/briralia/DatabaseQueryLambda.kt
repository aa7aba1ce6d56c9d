/*
 * Runs one action, fixed by caseId, on the single value it is invoked with. The actions are
 * reading an item entity's id, marking a lock icon builder secure, or querying lock_editor_pref or
 * lock_items on a passed SQLiteConnection. Each SQL branch prepares its own statement and closes
 * it in a finally block, so the statement is released even when stepping or reading a column
 * throws. Any caseId not matched explicitly, including negative ones, runs the full lock_items
 * read.
 */
package briralia

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem


/**
 * The expected argument type depends on caseId; any other type fails the cast with
 * ClassCastException before any SQL runs.
 */
class DatabaseQueryLambda(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            // Kinds 0 to 7 and 9 to 24 were the UI libraries' own lambdas, which no project code
            // creates.
            // Maps an item entity to its id.
            8 -> (value as LockItemEntity).id
            25 -> {
                // Both columns are NOT NULL in the schema; an empty table yields an empty list.
                val statement = (value as SQLiteConnection).prepare("SELECT `lock_editor_pref`.`_key` AS `_key`, `lock_editor_pref`.`value` AS `value` from lock_editor_pref")
                try {
                    val list = ArrayList<LockEditorPreferenceEntity>()
                    while (statement.step()) {
                        val key = statement.getText(0)
                        val dataValue = statement.getText(1)
                        list.add(LockEditorPreferenceEntity(key, dataValue))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            26 -> {
                (value as LockIconItem.Builder).isSecure = true
                Unit
            }
            27 -> {
                val statement = (value as SQLiteConnection).prepare("SELECT COUNT(*) from lock_items")
                try {
                    // COUNT(*) returns a single row, so 3 rows yield 3L; the null branch is taken
                    // only if no row comes back or the column is NULL.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            28 -> {
                val statement = (value as SQLiteConnection).prepare("DELETE from lock_items")
                try {
                    // One step runs the DELETE, which removes every row and returns none, so the
                    // step result is ignored.
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = (value as SQLiteConnection).prepare("SELECT `lock_items`.`_id` AS `_id`, `lock_items`.`profile` AS `profile`, `lock_items`.`display_type` AS `display_type`, `lock_items`.`orientation` AS `orientation`, `lock_items`.`aod` AS `aod`, `lock_items`.`data_version` AS `data_version`, `lock_items`.`type` AS `type`, `lock_items`.`json_data` AS `json_data` from lock_items")
                try {
                    val list = ArrayList<LockItemEntity>()
                    while (statement.step()) {
                        // Columns are read by their position in the SELECT; only index 5,
                        // data_version, is read as a number, a Long narrowed with toInt(), so a
                        // value past Int.MAX_VALUE wraps.
                        list.add(
                            LockItemEntity(
                                statement.getText(0),
                                statement.getText(1),
                                statement.getText(2),
                                statement.getText(3),
                                statement.getText(4),
                                statement.getLong(5).toInt(),
                                statement.getText(6),
                                statement.getText(7)
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
            }
        }
    }
}
