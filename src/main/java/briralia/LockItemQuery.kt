/*
 * Runs one statement against the lock_items table on a SQLiteConnection, matching rows by item id
 * and profile. Operation 0 reads the first matching row into a LockItemEntity or null, and any
 * other operation deletes the matches and returns Unit. In both branches the id is bound as its
 * string form and the profile as text. Once prepared, the statement is closed in a finally block
 * even when binding, stepping or mapping throws.
 */
package briralia

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.data.entity.LockItemEntity

class LockItemQuery(
    contentDao: ContentDaoImpl,
    val itemId: ItemID,
    val profile: String,
    val operation: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(db: SQLiteConnection): Any? = when (operation) {
        0 -> {
            // Placeholder 1 takes the id and placeholder 2 the profile, in that order.
            val _statement = db.prepare(
                "SELECT * from lock_items WHERE _id = ? AND profile = ?"
            )
            try {
                when {
                    itemId == null -> _statement.bindNull(1)
                    else -> _statement.bindText(1, itemId.toString())
                }
                _statement.bindText(2, profile)
                // Columns are looked up by name, so a result missing any of these eight columns
                // throws here before a row is read, and the column order in the table does not
                // matter.
                val _columnIndexOfId = getColumnIndexOrThrow(_statement, "_id")
                val _columnIndexOfProfile = getColumnIndexOrThrow(_statement, "profile")
                val _columnIndexOfDisplayType = getColumnIndexOrThrow(_statement, "display_type")
                val _columnIndexOfOrientation = getColumnIndexOrThrow(_statement, "orientation")
                val _columnIndexOfAod = getColumnIndexOrThrow(_statement, "aod")
                val _columnIndexOfDataVersion = getColumnIndexOrThrow(_statement, "data_version")
                val _columnIndexOfType = getColumnIndexOrThrow(_statement, "type")
                val _columnIndexOfJsonData = getColumnIndexOrThrow(_statement, "json_data")
                var _result: LockItemEntity? = null
                // Only one step is taken: with no match _result stays null, and any further
                // matching rows are ignored.
                if (_statement.step()) {
                    val _tmpId: String?
                    _tmpId = when {
                        _statement.isNull(_columnIndexOfId) -> null
                        else -> _statement.getText(_columnIndexOfId)
                    }
                    val _tmpProfile: String?
                    _tmpProfile = when {
                        _statement.isNull(_columnIndexOfProfile) -> null
                        else -> _statement.getText(_columnIndexOfProfile)
                    }
                    val _tmpDisplayType: String?
                    _tmpDisplayType = when {
                        _statement.isNull(_columnIndexOfDisplayType) -> null
                        else -> _statement.getText(_columnIndexOfDisplayType)
                    }
                    val _tmpOrientation: String?
                    _tmpOrientation = when {
                        _statement.isNull(_columnIndexOfOrientation) -> null
                        else -> _statement.getText(_columnIndexOfOrientation)
                    }
                    val _tmpAod: String?
                    _tmpAod = when {
                        _statement.isNull(_columnIndexOfAod) -> null
                        else -> _statement.getText(_columnIndexOfAod)
                    }
                    val _tmpDataVersion: Int
                    // data_version is read as a long with no null check and narrowed with toInt,
                    // so a stored value beyond the Int range wraps.
                    _tmpDataVersion = _statement.getLong(_columnIndexOfDataVersion)
                        .toInt()
                    val _tmpType: String?
                    _tmpType = when {
                        _statement.isNull(_columnIndexOfType) -> null
                        else -> _statement.getText(_columnIndexOfType)
                    }
                    val _tmpJsonData: String?
                    _tmpJsonData = when {
                        _statement.isNull(_columnIndexOfJsonData) -> null
                        else -> _statement.getText(_columnIndexOfJsonData)
                    }
                    // Every text column is asserted non-null, so a row holding NULL in any of them
                    // throws NullPointerException instead of producing an entity.
                    _result = LockItemEntity(
                        id = _tmpId!!,
                        profile = _tmpProfile!!,
                        displayType = _tmpDisplayType!!,
                        orientation = _tmpOrientation!!,
                        aod = _tmpAod!!,
                        dataVersion = _tmpDataVersion,
                        type = _tmpType!!,
                        jsonData = _tmpJsonData!!,
                    )
                }
                _result
            } finally {
                _statement.close()
            }
        }

        else -> {
            val _stmt = db.prepare(
                "DELETE from lock_items WHERE _id = ? AND profile = ?"
            )
            try {
                when {
                    itemId == null -> _stmt.bindNull(1)
                    else -> _stmt.bindText(1, itemId.toString())
                }
                _stmt.bindText(2, profile)
                // A single step executes the delete, and the changed row count is not read.
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }
}
