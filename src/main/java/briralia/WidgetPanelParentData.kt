/*
 * Holds one MutableStateFlow of a nullable Int, starting at null and shared by every holder of
 * this object, plus a fixed tag string.
 */
package briralia

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Selection model of the widget panel, bound into its child items (the graph's
 * WidgetPanelViewModel, one per component): the tile the user selected, null while none is.
 * A child item's click selects its tile, or clears the selection when its tile is the selected one.
 */
class WidgetPanelParentData : TagProvider {
    override val tag: String = "WidgetPanelViewModel"

    val selectedTile = MutableStateFlow<Int?>(null)
}
