// A stand-in for the Samsung GTS cell library class com.samsung.android.gtscell.data.GtsExpressionRaw
// (+ its GtsExpressionData): one expression of a cell with its values and the store contents it
// needs; field order as MultiParcelCreator reads it.
package com.samsung.android.gtscell.data

import android.os.Parcelable
import androidx.annotation.Keep
import briralia.ValueType
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GtsExpressionRaw(
    val key: String,
    val category: String,
    val name: String,
    val data: GtsExpressionData,
    val dataList: List<GtsExpressionData>,
    val storeContents: List<GtsStoreContents>?,
    val extras: Map<String, String>?,
    val version: Int,
) : Parcelable {
    @Keep
    @Parcelize
    data class GtsExpressionData(
        val type: ValueType,
        val values: Map<String, String>,
    ) : Parcelable
}

/** The store packages (one type) an expression needs. */
@Keep
@Parcelize
data class GtsStoreContents(
    val type: String,
    val packages: List<GtsStorePackage>,
) : Parcelable

/** A package to get from the store, with the one that may stand in for it. */
@Keep
@Parcelize
data class GtsStorePackage(
    val packageName: String,
    val alternativePackage: String?,
) : Parcelable
