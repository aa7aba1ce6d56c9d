/*
 * Room row in lock_star_components for one component on a given screen and display, holding
 * position, size, scale, visibility, colour and a free-form meta map that typed helpers read by
 * key.
 */
package com.samsung.systemui.briralia.data.component.entity

import android.graphics.Color
import android.view.View
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType

/**
 * id stays null until Room assigns one on insert; the other defaults give a visible, white,
 * unscaled component at 0,0.
 */
@Entity(tableName = "lock_star_components")
data class ComponentEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null,

    @ColumnInfo(name = "screen")
    val screen: ScreenType,

    @ColumnInfo(name = "component")
    val component: ComponentType,

    @ColumnInfo(name = "display")
    val display: DisplayType,

    @ColumnInfo(name = "enable")
    var enable: Boolean = true,

    @ColumnInfo(name = "x")
    var x: Int = 0,

    @ColumnInfo(name = "y")
    var y: Int = 0,

    @ColumnInfo(name = "width")
    var width: Int = -2, // wrap content

    @ColumnInfo(name = "height")
    var height: Int = -2, // wrap content

    @ColumnInfo(name = "scale")
    var scale: Float = 1f,

    @ColumnInfo(name = "visibility")
    var visibility: Int = View.VISIBLE,

    @ColumnInfo(name = "alpha")
    var alpha: Float = 1f,

    @ColumnInfo(name = "color")
    var color: Int = Color.WHITE,

    @ColumnInfo(name = "isAdaptiveColor")
    var isAdaptiveColor: Boolean = true,

    @ColumnInfo(name = "gravity")
    var gravity: Int = 0,

    @ColumnInfo(name = "boundary")
    var boundary: ComponentBoundary = ComponentBoundary(),

    @ColumnInfo(name = "meta")
    var meta: MutableMap<String, Any?> = HashMap(),

    @ColumnInfo(name = "sharedMeta")
    var sharedMeta: String? = null
) {
    /**
     * The cast to T is unchecked, so a wrong T is not caught here but fails where the caller uses
     * the value; a missing key gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getMeta(key: String): T? {
        return this.meta[key] as T
    }

    fun setMeta(key: String, value: Any?) {
        meta[key] = value
    }

    /**
     * Any stored Number converts, so a value held as Double or Long still works, e.g. 2.7 gives
     * 2.7f; a non-number throws ClassCastException.
     */
    fun getMetaAsFloat(key: String): Float? {
        return (meta[key] as Number?)?.toFloat()
    }

    /**
     * toInt truncates, so a stored 2.7 yields 2.
     */
    fun getMetaAsInt(key: String): Int? {
        return (meta[key] as Number?)?.toInt()
    }

    fun getMetaAsLong(key: String): Long? {
        return (meta[key] as Number?)?.toLong()
    }
}
