/*
 * Parcelable holder of a widget ID and provider name. Both are written and read in the same order,
 * ID first and then provider, so a recreated activity gets them back. Widget carries the same two
 * values once binding is allowed.
 */
package briralia

import android.os.Parcel
import android.os.Parcelable

/**
 * A widget waiting for the user to allow binding it; it survives the activity being recreated
 * while the bind screen is in front.
 */
class PendingWidget(val appWidgetId: Int, val provider: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(appWidgetId)
        dest.writeString(provider)
    }

    companion object CREATOR : Parcelable.Creator<PendingWidget> {
        /**
         * Reads in write order: the int first, then the nullable string.
         */
        override fun createFromParcel(source: Parcel): PendingWidget = PendingWidget(source.readInt(), source.readString())

        override fun newArray(size: Int): Array<PendingWidget?> = arrayOfNulls(size)
    }
}

/** A widget the user has allowed; it is added to the edit screen's tiles. */
class Widget(val appWidgetId: Int, val provider: String?)
