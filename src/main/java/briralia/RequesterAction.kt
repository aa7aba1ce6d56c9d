package briralia

/**
 * Invoked with the requester (a ClientRequestWrapper): type 1 shows the screen timeout panel, 2 the
 * AOD brightness panel, any other the lock icon's attribute panel.
 */
class RequesterAction(val owner: FloatingButtonController, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            // Type 0 (an item id's attribute panel, the compiled menu's onAction, which no built
            // entry has) is created by nothing; dropped.
            1 -> with(owner.screenTimeoutMenuPanelFactory.get()) {
                (p1 as ClientRequestWrapper).showPanel(
                    inflater.inflateWith(ViewFactoryDispatcher(this, 18)), null, null, null, null, true, null
                )
            }

            2 -> with(owner.aodBrightnessMenuPanelFactory.get()) {
                (p1 as ClientRequestWrapper).showPanel(
                    inflater.inflateWith(ViewFactoryDispatcher(this, 0)), null, null, null, null, true, null
                )
            }

            else -> with(owner.attributePanelFactory.get()) {
                (p1 as ClientRequestWrapper).showPanel(
                    inflater.inflateWith(FlowViewFactory(2, this, getTrimmedItemCacheFlow.observeItemsByType("lockIcon"))), null, null, null, null, true, null
                )
            }
        }
    }
}
