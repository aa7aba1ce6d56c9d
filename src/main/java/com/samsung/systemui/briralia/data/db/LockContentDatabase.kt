/*
 * Room database at schema version 4 holding two tables, lock items and editor preferences, each
 * reached through its own DAO. getInstance builds it under the file name "lock_content.db" and
 * registers three migrations that chain versions 1 to 2, 2 to 3 and 3 to 4, so Room can step an
 * older file up to version 4. The schema is not exported.
 */
package com.samsung.systemui.briralia.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import briralia.ContentDao
import briralia.DataSourceStub
import briralia.LockContentMigration1to2
import briralia.LockContentMigration3to4
import briralia.Migration2To3
import briralia.SimpleDataStore

@Database(
  version = 4,
  entities = [
    LockItemEntity::class,
    LockEditorPreferenceEntity::class
  ],
  exportSchema = false,
)
@TypeConverters(value = [DataSourceStub::class])
abstract class LockContentDatabase : RoomDatabase() {
  abstract fun lockItemDao(): SimpleDataStore
  abstract fun editorPreferenceDao(): ContentDao

  /**
   * getInstance has no caching and builds a new database object on each call. It uses the
   * application context so that a shorter-lived context passed in is not retained.
   */
  companion object {
    /** Opens the lock content database, upgrading older versions through the migrations. */
    @JvmStatic
    fun getInstance(context: Context): LockContentDatabase =
      Room.databaseBuilder(context.applicationContext, LockContentDatabase::class.java, "lock_content.db")
        .addMigrations(LockContentMigration1to2(1, 2), Migration2To3(2, 3), LockContentMigration3to4(3, 4))
        .build()
  }
}
