/*
 * Room entity for the lock_editor_pref table, which keeps one string value per string key. _key is
 * both the primary key and a unique index.
 */
package com.samsung.systemui.briralia.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
  tableName = "lock_editor_pref",
  indices = [Index("_key", unique = true)]
)
data class LockEditorPreferenceEntity(
  @PrimaryKey
  @ColumnInfo(name = "_key")
  val key: String,
  @ColumnInfo(name = "value")
  var value: String

) {

}
