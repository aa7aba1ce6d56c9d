/*
 * Reads one size of a LockScreenItem by kind, returned untyped; any kind besides 24 and 25 throws
 * IllegalArgumentException when invoked, not when built.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/**
 * Picks one dimension of an item by kind (LockScreenItemConverter's layout sizes): 24 is the
 * height, 25 the width.
 */
class SwitchedFunction(val kind: Int) : (LockScreenItem) -> Any? {
    override fun invoke(item: LockScreenItem): Any? = when (kind) {
        24 -> item.height
        25 -> item.width
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
