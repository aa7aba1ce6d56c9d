/*
 * Helpers that build ItemKey values from a type and index, and ItemID values whose profile is
 * normalized first.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey

fun String.makeItemKey(index: Long): ItemKey = ItemKey(this, index)

fun ItemID.toItemKey(): ItemKey {
    return type.makeItemKey(index)
}

fun makeItemId(type: String, display: Display, profile: String, index: Long): ItemID {
    // A profile that parses to numeric zero, such as "0" or "00", becomes empty; "5" or a
    // non-numeric profile passes through unchanged.
    val profileFinal = profile.toLongOrNull()?.let {
        if (it == 0L) ""
        else profile
    } ?: profile
    return ItemID(type, display, profileFinal, index)
}
