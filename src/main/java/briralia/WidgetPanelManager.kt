package briralia

/**
 * Reports its tag as "WidgetPanelManager"; widgets and widgetMap start empty and are filled by
 * callers.
 */
class WidgetPanelManager(
    private val getAvailableTiles: GenericHolder,
    private val tileHelper: TileListeningController
): TagProvider {

    val widgets: ArrayList<Any> = ArrayList()
    var widgetMap = HashMap<Any, Any>()

    override val tag: String get() {
        return "WidgetPanelManager"
    }
}
