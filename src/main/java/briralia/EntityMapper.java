/*
 * Room calls createQuery once for the statement text and bind once per entity to insert, filling
 * the eight placeholders in the order the columns are listed.
 */
package briralia;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.samsung.systemui.briralia.data.entity.LockItemEntity;

/**
 * Inserts a lock_items row, writing all eight columns; the insert half of ContentDaoImpl's upsert
 * (a row already there goes to LockItemUpdateAdapter).
 */
public final class EntityMapper extends EntityInsertAdapter {
    public final int kind;

    public EntityMapper(int kind) {
        this.kind = kind;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        return "INSERT INTO `lock_items` (`_id`,`profile`,`display_type`,`orientation`,`aod`,`data_version`,`type`,`json_data`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object item) {
        LockItemEntity entity = (LockItemEntity) item;
        bindText(statement, 1, entity.getId());
        bindText(statement, 2, entity.getProfile());
        bindText(statement, 3, entity.getDisplayType());
        bindText(statement, 4, entity.getOrientation());
        bindText(statement, 5, entity.getAod());
        // data_version is the one column bound as a number. Every other column goes through
        // bindText.
        statement.bindLong(6, entity.getDataVersion());
        bindText(statement, 7, entity.getType());
        bindText(statement, 8, entity.getJsonData());
    }

    /**
     * A null string is bound as SQL NULL instead of being passed to bindText.
     */
    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
