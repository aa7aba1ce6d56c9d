/*
 * Converts the component database's column values to and from types SQLite can store. Bitmaps
 * become PNG bytes, and the boundary and meta maps become JSON text through one Gson instance.
 */
package converters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.systemui.briralia.data.component.entity.ComponentBoundary
import java.io.ByteArrayOutputStream

/**
 * Columns of the component database that Room cannot store as they are: the clock image bitmap
 * (PNG bytes), the component boundary and the meta maps (JSON text).
 */
class DatabaseTypeConverters {
    private val gson = Gson()
    /**
     * The TypeToken keeps the generic map type for Gson, so meta comes back as a HashMap. Its
     * numbers come back as Double, so {"count":3} is read as 3.0.
     */
    private val mapType = object : TypeToken<HashMap<String, Any?>>() {}.type

    @TypeConverter
    fun fromBitmap(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless and ignores the quality argument, so the pixels round-trip exactly
        // through toBitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    @TypeConverter
    fun toBitmap(bytes: ByteArray): Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    @TypeConverter
    fun fromBoundary(boundary: ComponentBoundary): String = gson.toJson(boundary)

    @TypeConverter
    fun toBoundary(json: String): ComponentBoundary = gson.fromJson(json, ComponentBoundary::class.java)

    @TypeConverter
    fun fromMap(map: Map<String, Any?>): String = gson.toJson(map)

    @TypeConverter
    fun toMap(json: String): MutableMap<String, Any?> = gson.fromJson(json, mapType)
}
