// A stand-in for the Samsung GTS cell library class com.samsung.android.gtscell.data.GtsCellProviderInfo:
// which provider a cell comes from; field order as MultiParcelCreator reads it.
package com.samsung.android.gtscell.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GtsCellProviderInfo(
    val version: Int,
    val packageName: String,
    val authority: String,
    val className: String,
) : Parcelable
