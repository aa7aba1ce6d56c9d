/*
 * Both kinds give the same edit: a copy of the item, built through copyAs, with enabled set to
 * false.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/**
 * State edits of a cached item, made when the editor drops it on the remove area: 18 turns a fixed
 * item (shortcut, clock, status bar, custom shortcut) off, 19 a sticker, text view or widget.
 */
class ItemStateUpdater(val kind: Int) : (LockScreenItem) -> LockScreenItem {
    override fun invoke(item: LockScreenItem): LockScreenItem = item.copyAs { isEnabled = false }
}
