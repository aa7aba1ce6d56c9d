/*
 * Parcelable holder pairing a CellStatus with an array of KeyedParcelable item results; @Parcelize
 * generates its parceling code.
 */
package com.samsung.android.gtscell.data.result

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import briralia.CellStatus
import briralia.KeyedParcelable

@Keep
@Parcelize
class GtsResult(
    val state: CellStatus,
    val itemResults: Array<KeyedParcelable>
) : Parcelable
