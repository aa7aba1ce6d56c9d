/*
 * Defines the Room database that stores components, preferences, clock images and shared metadata,
 * with one DAO per table. Callers go through getInstance, which builds the database on the
 * application context so that no activity context is held. Each call builds a new database object,
 * because nothing here caches it.
 */
package com.samsung.systemui.briralia.data.component.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.samsung.systemui.briralia.data.component.entity.ClockImageEntity
import com.samsung.systemui.briralia.data.component.entity.ComponentEntity
import com.samsung.systemui.briralia.data.component.entity.PreferenceEntity
import com.samsung.systemui.briralia.data.component.entity.SharedMetaEntity
import converters.DatabaseTypeConverters
import dao.ClockImageDao
import dao.ComponentDao
import dao.PreferenceDao
import dao.SharedMetaDao

/**
 * Raising the version needs a matching migration; getInstance adds neither migrations nor a
 * destructive fallback, so Room will fail to open an older file.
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
 * Room cannot store a Bitmap column by itself, so these converters apply to every entity and DAO
 * in this database.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class BriraLiaDatabase : RoomDatabase() {
    abstract fun componentDao(): ComponentDao

    abstract fun preferenceDao(): PreferenceDao

    abstract fun clockImageDao(): ClockImageDao

    abstract fun sharedMetaDao(): SharedMetaDao

    companion object {
        /** Opens the component store; Room finds the generated BriraLiaDatabase_Impl by name. */
        @JvmStatic
        fun getInstance(context: Context): BriraLiaDatabase =
            Room.databaseBuilder(context.applicationContext, BriraLiaDatabase::class.java, "briralia_component.db")
                .build()
    }
}
