package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/** Builds item ids from their string form. */
object ItemIdFactory {
    /** Reads back ItemID.toString(); a malformed id throws. */
    fun parse(id: String): ItemID = id.parseItemId()
}
