package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem

class ShortcutTrimmer : ItemCallback {
    override fun trim(item: LockScreenItem): LockScreenItem? {
        // Non-shortcut items map to null, which removes them from the result.
        return if (item !is ShortcutItem) {
            null
        } else {
            // The copy action it was copied with (ItemCopyAction kind 29) is in no file and no
            // caller tells what it set, so the shortcut is kept as it is.
            item
        }
    }
}
