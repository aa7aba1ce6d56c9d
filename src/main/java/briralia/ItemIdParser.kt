package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.makeDisplay

/**
 * Reads back ItemID.toString(), "type:index:displayType:orientation:aod:profile"; a malformed
 * id throws.
 */
fun String.parseItemId(): ItemID {
    val parts = split(":")
    return ItemID(
        type = parts[0],
        display = makeDisplay(Display.Type.get(parts[2])!!, Display.Orientation.get(parts[3])!!, Display.AOD.get(parts[4])!!),
        profile = parts[5],
        index = parts[1].toLong()
    )
}
