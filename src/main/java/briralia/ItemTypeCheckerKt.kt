package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * Returns whether the item is a sticker, a text view or a widget.
 */
fun isInteractiveType(id: ItemID): Boolean {
    // The type is compared by exact, case-sensitive string, so any other spelling counts as not
    // interactive.
    val type = id.type
    return type == "sticker" || type == "textview" || type == "widget"
}
