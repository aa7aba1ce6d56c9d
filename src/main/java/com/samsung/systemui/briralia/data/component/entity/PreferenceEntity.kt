/*
 * Room row holding one string setting; the unique index on pref_key allows one row per key, so
 * inserting a duplicate key conflicts.
 */
package com.samsung.systemui.briralia.data.component.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "Preference", indices = [Index("pref_key", unique = true)])
data class PreferenceEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id", index = true)
    val id: Long? = null,

    @ColumnInfo(name = "pref_key")
    val key: String,

    @ColumnInfo(name = "pref_value")
    var value: String
)
