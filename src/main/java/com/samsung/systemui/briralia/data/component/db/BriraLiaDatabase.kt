package com.samsung.systemui.briralia.data.component.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.samsung.systemui.briralia.data.component.entity.ClockImageEntity
import com.samsung.systemui.briralia.data.component.entity.ComponentEntity
import com.samsung.systemui.briralia.data.component.entity.PreferenceEntity
import com.samsung.systemui.briralia.data.component.entity.SharedMetaEntity
import converters.DatabaseTypeConverters

/**
 * Changing any listed entity's columns requires raising the version and providing a migration, and
 * with exportSchema the schema is written out per version.
 */
@Database(
    entities = [
        ComponentEntity::class,
        PreferenceEntity::class,
        ClockImageEntity::class,
        SharedMetaEntity::class
    ],
    version = 8,
    exportSchema = true
)
/**
 * Room cannot store a Bitmap column, so ClockImageEntity depends on these converters for its
 * bitmap field.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class BriraLiaDatabase : RoomDatabase() {

}
