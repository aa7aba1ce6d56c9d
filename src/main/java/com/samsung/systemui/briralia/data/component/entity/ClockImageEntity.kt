/*
 * Maps one clock_image row: a bitmap keyed by screen, display and an integer type, with _id left
 * null so that Room generates it on insert.
 */
package com.samsung.systemui.briralia.data.component.entity

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType

/**
 * No unique index covers screen, display and type, so inserting the same combination twice keeps
 * two rows.
 */
@Entity(tableName = "clock_image")
data class ClockImageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long? = null,

    @ColumnInfo(name = "screen")
    val screen: ScreenType,

    @ColumnInfo(name = "display")
    val display: DisplayType,

    @ColumnInfo(name = "type")
    val type: Int,

    @ColumnInfo(name = "bitmap")
    val bitmap: Bitmap
)
