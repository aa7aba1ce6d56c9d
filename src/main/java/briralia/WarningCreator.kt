/*
 * Parcelable creator that rebuilds GtsItemResult.Warning objects from a Parcel and makes
 * null-filled arrays of the requested size.
 */
package briralia

import android.os.Parcel
import android.os.Parcelable

import com.samsung.android.gtscell.data.result.GtsItemResult

class WarningCreator : Parcelable.Creator<GtsItemResult.Warning> {
    override fun createFromParcel(parcel: Parcel): GtsItemResult.Warning {
        return GtsItemResult.Warning(parcel)
    }

    override fun newArray(size: Int): Array<GtsItemResult.Warning?> {
        return arrayOfNulls(size)
    }
}
