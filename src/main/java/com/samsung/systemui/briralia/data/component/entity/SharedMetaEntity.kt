/*
 * Room row mapping a shared-meta key to a data map; the key is the primary key, so each key holds
 * one map.
 */
package com.samsung.systemui.briralia.data.component.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "shared_meta", indices = [Index("shared_meta_key", unique = true)])
data class SharedMetaEntity(
    @PrimaryKey
    @ColumnInfo(name = "shared_meta_key")
    var key: String = "",
    @ColumnInfo(name = "shared_meta_data")
    var data: Map<String, Any?> = HashMap()
)
