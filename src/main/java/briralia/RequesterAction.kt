package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * Invoked with a requester or item argument. type picks which panel is shown, and p1 must match
 * that type's expected class or the cast throws.
 */
class RequesterAction(val owner: FloatingButtonController, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            // Type 0 expects an ItemID. If no view is built for the item, no panel is requested.
            0 -> with(owner.attributePanelFactory.get()) {
                this@with.buildViewForItem(p1 as ItemID)
                    ?.let {
                        owner.clientRequesterHolder.withRequester(
                            ShowPanelLambda(1, it), false
                        )
                    }
            }

            1 -> with(owner.screenTimeoutMenuPanelFactory.get()) {
                (p1 as ClientRequestWrapper).showPanel(
                    viewBuilder, null, null, null, null, true, null
                )
            }

            2 -> with(owner.aodBrightnessMenuPanelFactory.get()) {
                (p1 as ClientRequestWrapper).showPanel(
                    viewBuilder, null, null, null, null, true, null
                )
            }

            else -> with(owner.attributePanelFactory.get()) {
                (p1 as ClientRequestWrapper).showPanel(
                    build(itemCacheFlow("lockIcon")), null, null, null, null, true, null
                )
            }
        }
    }
}
