/*
 * Room entity for the lock_items table. Each row is keyed by the pair of _id and profile, so the
 * same id may appear once for each profile. Every row also carries an integer data version, a type
 * string and its payload as JSON text.
 */
package com.samsung.systemui.briralia.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
  tableName = "lock_items",
  primaryKeys = ["_id", "profile"],
)
data class LockItemEntity(
  @ColumnInfo(name = "_id")
  val id: String,

  @ColumnInfo(name = "profile")
  val profile: String,

  @ColumnInfo(name = "display_type")
  val displayType: String,

  @ColumnInfo(name = "orientation")
  val orientation: String,

  @ColumnInfo(name = "aod")
  val aod: String,

  @ColumnInfo(name = "data_version")
  val dataVersion: Int,

  @ColumnInfo(name = "type")
  val type: String,

  @ColumnInfo(name = "json_data")
  val jsonData: String
)
