/*
 * A function object that the text panel applies to one lock screen item at a time.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

/** The text panel's edit of its item: 0 sets the alignment; items that are no text view stay as they are. */
class AlignmentUpdater(val alignment: TextAlignment, val kind: Int) : (LockScreenItem) -> LockScreenItem? {
    /**
     * as? gives null for any item that is not a TextViewItem, so invoke then returns null.
     */
    override fun invoke(item: LockScreenItem): LockScreenItem? =
        (item as? TextViewItem)?.copyTextViewAs { it.textAlignment = alignment }
}
