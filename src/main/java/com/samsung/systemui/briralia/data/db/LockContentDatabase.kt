package com.samsung.systemui.briralia.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import briralia.ContentDao
import briralia.DataSourceStub
import briralia.SimpleDataStore

/**
 * Room checks this version against the one stored on the device, so any change to either entity's
 * columns needs a higher version and a migration.
 */
@Database(
  version = 4,
  entities = [
    LockItemEntity::class,
    LockEditorPreferenceEntity::class
  ],
  exportSchema = false,
)
/**
 * Room uses the converters in DataSourceStub for column types it cannot store directly.
 */
@TypeConverters(value = [DataSourceStub::class])
abstract class LockContentDatabase : RoomDatabase() {
  abstract fun lockItemDao(): SimpleDataStore
  abstract fun editorPreferenceDao(): ContentDao
}
