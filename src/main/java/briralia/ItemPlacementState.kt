package briralia

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension

/**
 * State of the position trimmer: optional insets that shrink the item's area, and the position
 * and scale it last fitted, so a fitted item is not fitted again.
 */
class ItemPlacementState {
    var startInset: Dimension? = null
    var topInset: Dimension? = null
    var endInset: Dimension? = null
    var bottomInset: Dimension? = null
    var lastX: Float? = null
    var lastY: Float? = null
    var lastScale: Float? = null
}
