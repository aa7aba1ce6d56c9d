/*
 * Implements a Room database over four tables (lock_star_components, Preference, clock_image and
 * shared_meta) at schema version 8. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and validates those tables, and on each open it stores the connection and starts the
 * invalidation tracker before user callbacks run. The four DAO accessors each build their
 * implementation once, bound to this database, and share it across threads. clearAllTables empties
 * all four tables in one transaction, then checkpoints the write-ahead log and vacuums the file
 * when no outer transaction is open.
 */
package com.samsung.systemui.briralia.data.component.db;

import dao.ClockImageDao;
import dao.ClockImageDao_Impl;
import dao.ComponentDao;
import dao.ComponentDao_Impl;
import dao.PreferenceDao;
import dao.PreferenceDao_Impl;
import dao.SharedMetaDao;
import dao.SharedMetaDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BriraLiaDatabase_Impl extends BriraLiaDatabase {
    /**
     * Cached DAO, created on first use. It is volatile so a reference written inside the
     * synchronized block is seen by threads that read it without taking the lock; the same holds
     * for the three fields below.
     */
    private volatile ComponentDao _componentDao;

    private volatile PreferenceDao _preferenceDao;

    private volatile ClockImageDao _clockImageDao;

    private volatile SharedMetaDao _sharedMetaDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no view-to-table mappings. The four names
        // must stay in step with createAllTables, since only these tables trigger change
        // notifications to observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "lock_star_components", "Preference", "clock_image", "shared_meta");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(8) sets the schema version that RoomOpenHelper compares with the file's version
        // to choose between creating, migrating or dropping. The first hash passed at the end of
        // this call equals the value stored in room_master_table below.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // sharedMeta is the only column here without NOT NULL. Any change to these column
                // definitions must be mirrored in onValidateSchema, or every open fails
                // validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lock_star_components` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `screen` TEXT NOT NULL, `component` TEXT NOT NULL, `display` TEXT NOT NULL, `enable` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `scale` REAL NOT NULL, `visibility` INTEGER NOT NULL, `alpha` REAL NOT NULL, `color` INTEGER NOT NULL, `isAdaptiveColor` INTEGER NOT NULL, `gravity` INTEGER NOT NULL, `boundary` TEXT NOT NULL, `meta` TEXT NOT NULL, `sharedMeta` TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pref_key` TEXT NOT NULL, `pref_value` TEXT NOT NULL)");
                // The unique index rejects a second row with an existing pref_key at the SQLite
                // level, whatever code issues the insert.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Preference_pref_key` ON `Preference` (`pref_key`)");
                // Validation expects this index too, so removing it here without removing it there
                // makes opens fail.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Preference__id` ON `Preference` (`_id`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `clock_image` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `screen` TEXT NOT NULL, `display` TEXT NOT NULL, `type` INTEGER NOT NULL, `bitmap` BLOB NOT NULL)");
                // shared_meta_key is the primary key, so the table holds at most one row per key;
                // the unique index on the next line is also expected by validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `shared_meta` (`shared_meta_key` TEXT NOT NULL, `shared_meta_data` TEXT NOT NULL, PRIMARY KEY(`shared_meta_key`))");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shared_meta_shared_meta_key` ON `shared_meta` (`shared_meta_key`)");
                // Room keeps the schema identity in row id 42, and INSERT OR REPLACE keeps that a
                // single row. Because the stored hash equals the one given to RoomOpenHelper,
                // later opens pass the identity check.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebb9d977ca41c839487025536df3c7c7')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Only the four entity tables are dropped here; callbacks then get
                // onDestructiveMigration with the same connection.
                database.execSQL("DROP TABLE IF EXISTS `lock_star_components`");
                database.execSQL("DROP TABLE IF EXISTS `Preference`");
                database.execSQL("DROP TABLE IF EXISTS `clock_image`");
                database.execSQL("DROP TABLE IF EXISTS `shared_meta`");
                // mCallbacks is null when no callbacks were registered, which is why every
                // callback loop in this delegate checks it first.
                if (BriraLiaDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : BriraLiaDatabase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (BriraLiaDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : BriraLiaDatabase_Impl.this.mCallbacks) {
                        callback.onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // The connection is stored and the tracker started before user onOpen callbacks
                // run, so those callbacks see a database whose change tracking is already active.
                BriraLiaDatabase_Impl.this.mDatabase = database;
                BriraLiaDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (BriraLiaDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : BriraLiaDatabase_Impl.this.mCallbacks) {
                        callback.onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Room's helper that removes FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(database);
            }

            // No work is needed after migrations for this schema.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            // Compares each table found on disk with the expected schema.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Capacity 18 is the column count of lock_star_components. Each Column takes a
                // name, declared type, not-null flag, primary key position (1 for _id, 0
                // otherwise), default value and origin marker. _id has not-null false because the
                // CREATE statement declares it without NOT NULL.
                HashMap hashMap = new HashMap(18);
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                hashMap.put("screen", new TableInfo.Column("screen", "TEXT", true, 0, null, 1));
                hashMap.put("component", new TableInfo.Column("component", "TEXT", true, 0, null, 1));
                hashMap.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, 1));
                hashMap.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
                hashMap.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, 1));
                hashMap.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, 1));
                hashMap.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap.put("scale", new TableInfo.Column("scale", "REAL", true, 0, null, 1));
                hashMap.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
                hashMap.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, null, 1));
                hashMap.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                hashMap.put("isAdaptiveColor", new TableInfo.Column("isAdaptiveColor", "INTEGER", true, 0, null, 1));
                hashMap.put("gravity", new TableInfo.Column("gravity", "INTEGER", true, 0, null, 1));
                hashMap.put("boundary", new TableInfo.Column("boundary", "TEXT", true, 0, null, 1));
                hashMap.put("meta", new TableInfo.Column("meta", "TEXT", true, 0, null, 1));
                // Not-null is false to match the nullable sharedMeta column in createAllTables.
                hashMap.put("sharedMeta", new TableInfo.Column("sharedMeta", "TEXT", false, 0, null, 1));
                // The first set holds foreign keys and the second indices; both are empty because
                // this table declares neither.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("lock_star_components", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the table on disk, and equality compares columns,
                // foreign keys and indices. For example, a file whose table lacks sharedMeta reads
                // back 17 columns instead of 18, equals fails, and the result carries the expected
                // and found descriptions; RoomOpenHelper then throws an IllegalStateException.
                TableInfo read = TableInfo.read(database, "lock_star_components");
                if (!tableInfo.equals(read)) {
                    // Returning on the first mismatch means later tables are not checked, so the
                    // message names only one table.
                    return new RoomOpenHelper.ValidationResult(false, "lock_star_components(com.samsung.systemui.briralia.data.component.entity.ComponentEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                hashMap2.put("pref_key", new TableInfo.Column("pref_key", "TEXT", true, 0, null, 1));
                hashMap2.put("pref_value", new TableInfo.Column("pref_value", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                // Two ascending indices matching those created for Preference: unique on pref_key
                // and non-unique on _id.
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableInfo.Index("index_Preference_pref_key", true, Arrays.asList("pref_key"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_Preference__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("Preference", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(database, "Preference");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(com.samsung.systemui.briralia.data.component.entity.PreferenceEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                hashMap3.put("screen", new TableInfo.Column("screen", "TEXT", true, 0, null, 1));
                hashMap3.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, 1));
                hashMap3.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap3.put("bitmap", new TableInfo.Column("bitmap", "BLOB", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("clock_image", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(database, "clock_image");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "clock_image(com.samsung.systemui.briralia.data.component.entity.ClockImageEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(2);
                // Not-null true with primary key position 1 matches the TEXT NOT NULL primary key
                // declared for shared_meta.
                hashMap4.put("shared_meta_key", new TableInfo.Column("shared_meta_key", "TEXT", true, 1, null, 1));
                hashMap4.put("shared_meta_data", new TableInfo.Column("shared_meta_data", "TEXT", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.Index("index_shared_meta_shared_meta_key", true, Arrays.asList("shared_meta_key"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("shared_meta", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(database, "shared_meta");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "shared_meta(com.samsung.systemui.briralia.data.component.entity.SharedMetaEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Reached only when all four tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ebb9d977ca41c839487025536df3c7c7", "df3c6653307727e84df0e94a9f13788c");
        // The platform helper is built from the configuration's factory, context and name, with
        // the RoomOpenHelper as its callback, so the delegate hooks run whenever the file is
        // created, upgraded or opened. A null name gives an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build());
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no auto-migrations, so the spec map is not used.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check them against the converters supplied in the configuration.
        HashMap hashMap = new HashMap();
        hashMap.put(ComponentDao.class, ComponentDao_Impl.getRequiredConverters());
        hashMap.put(PreferenceDao.class, PreferenceDao_Impl.getRequiredConverters());
        hashMap.put(ClockImageDao.class, ClockImageDao_Impl.getRequiredConverters());
        hashMap.put(SharedMetaDao.class, SharedMetaDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls all of them back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `lock_star_components`");
            writableDatabase.execSQL("DELETE FROM `Preference`");
            writableDatabase.execSQL("DELETE FROM `clock_image`");
            writableDatabase.execSQL("DELETE FROM `shared_meta`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is closed even when a delete
            // fails.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called from within an
            // outer transaction, endTransaction closes only the inner level, so the vacuum is
            // skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ComponentDao componentDao() {
        // Double-checked locking: the unlocked volatile read avoids synchronizing once the DAO
        // exists, and the second check inside the lock stops two threads from each creating an
        // instance.
        if (_componentDao != null) {
            return _componentDao;
        } else {
            synchronized (this) {
                if (_componentDao == null) {
                    _componentDao = new ComponentDao_Impl(this);
                }
                return _componentDao;
            }
        }
    }

    @Override
    public PreferenceDao preferenceDao() {
        // Same lazy, one-instance pattern as componentDao, guarded by the same lock on this
        // database.
        if (_preferenceDao != null) {
            return _preferenceDao;
        } else {
            synchronized (this) {
                if (_preferenceDao == null) {
                    _preferenceDao = new PreferenceDao_Impl(this);
                }
                return _preferenceDao;
            }
        }
    }

    @Override
    public ClockImageDao clockImageDao() {
        // Same lazy, one-instance pattern; all four accessors lock on this, so their first calls
        // are serialized.
        if (_clockImageDao != null) {
            return _clockImageDao;
        } else {
            synchronized (this) {
                if (_clockImageDao == null) {
                    _clockImageDao = new ClockImageDao_Impl(this);
                }
                return _clockImageDao;
            }
        }
    }

    @Override
    public SharedMetaDao sharedMetaDao() {
        // Same lazy, one-instance pattern as the other DAO accessors.
        if (_sharedMetaDao != null) {
            return _sharedMetaDao;
        } else {
            synchronized (this) {
                if (_sharedMetaDao == null) {
                    _sharedMetaDao = new SharedMetaDao_Impl(this);
                }
                return _sharedMetaDao;
            }
        }
    }
}
