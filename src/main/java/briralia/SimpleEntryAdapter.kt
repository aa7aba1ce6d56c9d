/*
 * Room's insert adapter runs the query below, and bind fills its two placeholders in column order,
 * key first, then value.
 */
package briralia

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity

/**
 * Inserts an editor preference row, replacing the row stored under the same key.
 */
class SimpleEntryAdapter(val kind: Int) : EntityInsertAdapter<LockEditorPreferenceEntity>() {
    /**
     * OR REPLACE makes a second write under the same key overwrite the row instead of failing on
     * the key.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `lock_editor_pref` (`_key`,`value`) VALUES (?,?)"

    /**
     * Placeholders are numbered from 1, matching the column order of the query.
     */
    override fun bind(statement: SQLiteStatement, entity: LockEditorPreferenceEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
    }
}
