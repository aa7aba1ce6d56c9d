// A stand-in for the Samsung GTS cell library class
// com.samsung.android.gtscell.data.result.GtsItemResult: the outcome for one item of a cell,
// keyed by the item key; field order as MultiParcelCreator and the Error/Warning creators read it.
package com.samsung.android.gtscell.data.result

import android.app.PendingIntent
import android.os.Parcel
import androidx.annotation.Keep
import briralia.ErrorCode
import briralia.KeyedParcelable
import kotlinx.android.parcel.Parcelize

@Keep
sealed class GtsItemResult : KeyedParcelable() {
    abstract val key: String

    override fun getItemKey(): String = key

    @Parcelize
    data class Pass(override val key: String) : GtsItemResult()

    @Parcelize
    data class Error(override val key: String, val code: ErrorCode, val message: String = "") :
        GtsItemResult() {
        constructor(parcel: Parcel, marker: Any?) :
            this(parcel.readString()!!, ErrorCode.valueOf(parcel.readString()!!), parcel.readString()!!)
    }

    @Parcelize
    data class Warning(override val key: String, val message: String) : GtsItemResult() {
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)
    }

    @Parcelize
    data class Ignore(override val key: String, val reason: String) : GtsItemResult()

    @Parcelize
    data class Info(override val key: String, val message: String, val intent: PendingIntent?) :
        GtsItemResult()

    /** A failed reset of the whole cell: no item key. */
    @Parcelize
    data class ResetError(val code: ErrorCode, val message: String) : GtsItemResult() {
        override val key: String get() = ""
    }

    @Parcelize
    object ResetPass : GtsItemResult() {
        override val key: String get() = ""
    }
}
