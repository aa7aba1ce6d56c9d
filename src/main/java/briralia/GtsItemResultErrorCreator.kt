/*
 * Parcelable creator that rebuilds GtsItemResult.Error objects from a Parcel and gives Android
 * null-filled arrays of the requested size.
 */
package briralia

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.gtscell.data.result.GtsItemResult

class GtsItemResultErrorCreator : Parcelable.Creator<GtsItemResult.Error> {
    override fun createFromParcel(parcel: Parcel): GtsItemResult.Error {
        return GtsItemResult.Error(parcel, null)
    }

    override fun newArray(size: Int): Array<GtsItemResult.Error?> {
        return arrayOfNulls(size)
    }
}
