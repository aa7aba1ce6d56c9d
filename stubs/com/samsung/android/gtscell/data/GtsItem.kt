// A stand-in for the Samsung GTS cell library class com.samsung.android.gtscell.data.GtsItem: one
// shared setting (key, raw value in a format, tags, embedded items); field order as
// MultiParcelCreator reads it.
package com.samsung.android.gtscell.data

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import briralia.FormatType
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GtsItem(
    val type: Int,
    val format: FormatType,
    val key: String,
    val value: String,
    val tags: Map<String, String>,
    val embeddedItems: Map<String, GtsItem>?,
    val timeout: Long?,
    val flags: Int,
    val version: Int = 1,
) : Parcelable {
    /** The raw value read in its format. */
    val typedValue: Any
        get() = when (format) {
            FormatType.FORMAT_BOOLEAN -> value.toBoolean()
            FormatType.FORMAT_INT -> value.toInt()
            FormatType.FORMAT_LONG -> value.toLong()
            FormatType.FORMAT_DOUBLE -> value.toDouble()
            FormatType.FORMAT_URI -> Uri.parse(value)
            else -> value
        }
}
