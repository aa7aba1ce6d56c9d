/*
 * trim wraps the item and this trimmer in a kind 2 BranchingFunction and runs it through the UI
 * spec converter, which is resolved afresh on each call. A null result falls back to the original
 * item, so trim always returns an item.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

/**
 * Keeps one item inside its area (BranchingFunction kind 2): optional insets that shrink the
 * item's area, and the position and scale it last fitted, so a fitted item is not fitted again.
 */
class SingleItemPositionTrimmer(val uiSpecConverter: Provider<UiSpecConverter>) : ItemCallback {
    /**
     * All four insets start null, meaning no inset has been set.
     */
    var startInset: Dimension? = null
    var topInset: Dimension? = null
    var endInset: Dimension? = null
    var bottomInset: Dimension? = null
    /**
     * The last-fitted position and scale start null, so the first trim has no earlier fit to
     * compare against.
     */
    var lastX: Float? = null
    var lastY: Float? = null
    var lastScale: Float? = null

    /** A moved or rescaled copy, or the item itself when it already fits. */
    override fun trim(item: LockScreenItem): LockScreenItem =
        uiSpecConverter.get().withValue(BranchingFunction(2, item, this) as (ConvertBox) -> Any?) as LockScreenItem? ?: item
}
