/*
 * Splits the colon-joined string back into the parts of an ItemID.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.makeDisplay

/**
 * Expects id:index:type:orientation:aod:profile. Missing or invalid parts fall back to an empty
 * string, 0, or Any, so this never throws.
 */
fun String.parseItemId(): ItemID {
    // Parts after the sixth are ignored, so an id or profile that contains a colon does not
    // survive a round trip.
    val parts = split(":")
    val id = parts.getOrNull(0) ?: ""

    // Example: "a:3" gives id a and index 3, with every display part Any and an empty profile.
    val index = parts.getOrNull(1)?.toLongOrNull() ?: 0L

    val type = Display.Type.get(parts.getOrNull(2)) ?: Display.Type.Any
    val orientation = Display.Orientation.get(parts.getOrNull(3)) ?: Display.Orientation.Any
    val aod = Display.AOD.get(parts.getOrNull(4)) ?: Display.AOD.Any
    val display = makeDisplay(type, orientation, aod)

    val profile = parts.getOrNull(5) ?: ""
    return ItemID(id, display, profile, index)
}
