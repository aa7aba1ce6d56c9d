/*
 * Room migration that runs migrateLockPref on two stored keys in order, unlock_animation_data
 * first and then its cache counterpart. The start and end versions come from the constructor.
 */
package briralia

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room migration from version 3 to 4 that migrates the unlock animation data fields.
 */
class LockContentMigration3to4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * If the first step throws, the exception propagates, so the second step and the completion
     * log never run.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.i("LockContentDBMigration3to4", "Starting migration 3->4: Quadruple field name migration")
        migrateLockPref(db, "unlock_animation_data")
        migrateLockPref(db, "cache_unlock_animation_data")
        Log.i("LockContentDBMigration3to4", "Migration 3->4 completed")
    }
}
