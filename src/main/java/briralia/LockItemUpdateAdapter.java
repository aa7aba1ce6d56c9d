/*
 * Binds a LockItemEntity to a Room UPDATE statement for the lock_items table, rewriting all eight
 * columns of the row matched by its id and profile.
 */
package briralia;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.samsung.systemui.briralia.data.entity.LockItemEntity;

public final class LockItemUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final String createQuery() {
        // There are ten placeholders: 1 to 8 are the SET columns in declared order, and 9 and 10
        // are the WHERE key. Both sets come from the same entity, so the row is found by the
        // entity's current id and profile. Changing those fields therefore points the update at a
        // different row rather than renaming the old one.
        return "UPDATE `lock_items` SET `_id` = ?,`profile` = ?,`display_type` = ?,`orientation` = ?,`aod` = ?,`data_version` = ?,`type` = ?,`json_data` = ? WHERE `_id` = ? AND `profile` = ?";
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement statement, Object item) {
        // Each nullable text field binds SQL NULL when it is null. A NULL key at 9 or 10 never
        // satisfies `=` in SQL, so such an entity updates no row.
        LockItemEntity lockItemEntity = (LockItemEntity) item;
        if (lockItemEntity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, lockItemEntity.getId());
        }
        if (lockItemEntity.getProfile() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, lockItemEntity.getProfile());
        }
        if (lockItemEntity.getDisplayType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, lockItemEntity.getDisplayType());
        }
        if (lockItemEntity.getOrientation() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, lockItemEntity.getOrientation());
        }
        if (lockItemEntity.getAod() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, lockItemEntity.getAod());
        }
        // dataVersion is bound as a long with no null check.
        statement.bindLong(6, lockItemEntity.getDataVersion());
        if (lockItemEntity.getType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, lockItemEntity.getType());
        }
        if (lockItemEntity.getJsonData() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, lockItemEntity.getJsonData());
        }
        if (lockItemEntity.getId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, lockItemEntity.getId());
        }
        if (lockItemEntity.getProfile() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, lockItemEntity.getProfile());
        }
    }
}
