/*
 * Holds one category of items with its configuration and provider info, for passing through a
 * Parcel or to and from JSON. The annotated names set the JSON keys, so a key can differ from its
 * property name, as "config" does from configuration.
 */
package com.samsung.android.gtscell.data.cell

import android.os.Parcelable
import androidx.annotation.Keep
import com.samsung.android.gtscell.data.GtsCellProviderInfo
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsExpressionRaw
import com.samsung.android.gtscell.data.GtsItem
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

@Keep
@Parcelize
data class GtsItemCell(
    @JsonName("category")
    val category: String,
    @JsonName("config")
    val configuration: GtsConfiguration,
    @JsonName("gts_provider_info")
    val providerInfo: GtsCellProviderInfo,
    @JsonName("items")
    val items: List<GtsItem>,
    @JsonName("override_expressions")
    val overrideExpressions: List<GtsExpressionRaw>?,
    @JsonName("private_category")
    val privateCategory: String?,
    @JsonName("version")
    val version: Int = VERSION
) : Parcelable {
    /**
     * Computed from items on each access; with no backing field, it is neither parcelled nor part
     * of equals.
     */
    val itemCount: Int
        get() = items.size

    companion object {
        private const val VERSION = 1
    }
}
