/*
 * Room open delegate that creates, drops and checks the schema of the lock_items and
 * lock_editor_pref tables over a SQLiteConnection. Room calls createAllTables for a new database,
 * dropAllTables when tables must be rebuilt, onValidateSchema to compare the live tables with the
 * expected columns and indices, and onOpen to attach the owning database's invalidation tracker.
 * The first hash passed to the super constructor is the same one written into room_master_table,
 * so the two must change together whenever the schema does.
 */
package briralia;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.samsung.systemui.briralia.data.db.LockContentDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class LockContentOpenDelegate extends RoomOpenDelegate {
    public final LockContentDatabase_Impl database;

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    public LockContentOpenDelegate(LockContentDatabase_Impl database) {
        // Schema version 4, then the identity hash and a second hash handed to Room for its own
        // checks.
        super(4, "64e96269cbbcf83fe3f23bef326ab0c1", "eb20c70def39ea11746c6e7458bea2f9");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // The composite primary key lets one _id appear once per profile.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lock_items` (`_id` TEXT NOT NULL, `profile` TEXT NOT NULL, `display_type` TEXT NOT NULL, `orientation` TEXT NOT NULL, `aod` TEXT NOT NULL, `data_version` INTEGER NOT NULL, `type` TEXT NOT NULL, `json_data` TEXT NOT NULL, PRIMARY KEY(`_id`, `profile`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lock_editor_pref` (`_key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`_key`))");
        // This index repeats the primary key's uniqueness, but onValidateSchema expects it, so
        // dropping it here would make validation fail.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_lock_editor_pref__key` ON `lock_editor_pref` (`_key`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 plus INSERT OR REPLACE keeps a single row holding the identity hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64e96269cbbcf83fe3f23bef326ab0c1')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lock_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lock_editor_pref`");
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Room removes its FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap<String,TableInfo.Column> map = new HashMap<>(8);
        // Column arguments are name, type, not-null, primary-key position, default and origin;
        // positions 1 and 2 mirror PRIMARY KEY(`_id`, `profile`), and 0 marks non-key columns.
        map.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        map.put("profile", new TableInfo.Column("profile", "TEXT", true, 2, null, 1));
        map.put("display_type", new TableInfo.Column("display_type", "TEXT", true, 0, null, 1));
        map.put("orientation", new TableInfo.Column("orientation", "TEXT", true, 0, null, 1));
        map.put("aod", new TableInfo.Column("aod", "TEXT", true, 0, null, 1));
        map.put("data_version", new TableInfo.Column("data_version", "INTEGER", true, 0, null, 1));
        map.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        map.put("json_data", new TableInfo.Column("json_data", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("lock_items", map, hashSet, hashSet2);
        TableInfo read = TableInfo.read(connection, "lock_items");
        // Returns at the first mismatch with both expected and found layouts, so lock_editor_pref
        // is not checked when lock_items already differs.
        if (!tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, "lock_items(com.samsung.systemui.briralia.data.entity.LockItemEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap<String,TableInfo.Column> map2 = new HashMap<>(2);
        map2.put("_key", new TableInfo.Column("_key", "TEXT", true, 1, null, 1));
        map2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet4 = new HashSet<>(1);
        // The index must match by name, uniqueness, column list and ASC order to pass.
        hashSet4.add(new TableInfo.Index("index_lock_editor_pref__key", true, Arrays.asList("_key"), Arrays.asList("ASC")));
        TableInfo tableInfo2 = new TableInfo("lock_editor_pref", map2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(connection, "lock_editor_pref");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(false, "lock_editor_pref(com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        // Both tables matched, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
