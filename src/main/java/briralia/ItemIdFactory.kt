package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/** Builds item ids from their string form. */
object ItemIdFactory {
    /** Reads back ItemID.toString(); missing or invalid parts fall back (see parseItemId). */
    fun parse(id: String): ItemID = id.parseItemId()
}
