/*
 * Room database at schema version 5 with a single PreferenceRecord entity, reached through a
 * lazily built process-wide singleton and its PreferenceDao. Registered migrations create the
 * Preference table with its indexes, rewrite a visibility bit in the Setting table, and log one
 * upgrade that has no schema change.
 */
package com.samsung.systemui.briralia.model.data;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import briralia.AppLog;

import storage.PreferenceDao;
import storage.PreferenceRecord;

@Database(entities = {PreferenceRecord.class}, version = 5)
public abstract class BriraLiaDatabase extends RoomDatabase {
    private static final String DATA_BASE_NAME = "BriraLia.db";
    private static final String TAG = "BriraLiaDatabase";
    // Written only by getInstance, under the class lock; stays null until the first call.
    public static BriraLiaDatabase sInstance;
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(BriraLiaDatabase.TAG, "MIGRATION_1_2");
            // The unique index on pref_key that follows allows at most one row per key.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'Preference' ( '_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'pref_key' TEXT NOT NULL,  'pref_value' TEXT NOT NULL,  'created' INTEGER NOT NULL,  'updated' INTEGER  NOT NULL )");
            database.execSQL("CREATE UNIQUE INDEX 'index_Preference_pref_key' ON 'Preference' ('pref_key')");
            database.execSQL("CREATE  INDEX 'index_Preference__id' ON 'Preference' ('_id')");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(BriraLiaDatabase.TAG, "MIGRATION_3_4");
            Cursor cursor = database.query("SELECT * FROM Setting");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int idRotated = cursor.getColumnIndex("visibility");
                    int visibility = cursor.getInt(idRotated);
                    AppLog.log(BriraLiaDatabase.TAG, " - visibility " + visibility);
                    // Rows with bit 8 set also get bit 128; e.g. visibility 9 becomes 137,
                    // visibility 6 is left alone, and a row already holding both bits is rewritten
                    // with the same value.
                    if ((visibility & 8) == 8) {
                        database.execSQL("UPDATE Setting SET visibility=" + (visibility | 128) + " WHERE _id="
                                + cursor.getInt(cursor.getColumnIndex("_id")));
                        AppLog.log(BriraLiaDatabase.TAG, " - updated");
                    }
                } while (cursor.moveToNext());
            }
            // Closed outside the loop so an empty result, where moveToFirst fails, still releases
            // the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(BriraLiaDatabase.TAG, "MIGRATION_4_5");
        }
    };

    // Synchronized so concurrent first calls build only one database; the application context is
    // kept so the singleton holds no shorter-lived context.
    public static synchronized BriraLiaDatabase getInstance(Context context) {
        if (sInstance == null) {
            // Downgrades drop and recreate the database instead of failing, and queries may run on
            // the main thread.
            sInstance = (BriraLiaDatabase) Room.databaseBuilder(context.getApplicationContext(), BriraLiaDatabase.class, DATA_BASE_NAME).addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_3_4).addMigrations(MIGRATION_4_5).fallbackToDestructiveMigrationOnDowngrade().allowMainThreadQueries().build();
        }
        return sInstance;
    }

    public abstract PreferenceDao getPreferenceDao();
}
