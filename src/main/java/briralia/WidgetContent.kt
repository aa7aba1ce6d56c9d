/*
 * Holds a package name, a list of int ids, a tile string and an optional icon on top of
 * IdHolder(0); as a data class it compares and copies by those four properties.
 */
package briralia

import android.graphics.drawable.Drawable

/**
 * A parent entry of the widget list (view type 0): the widgets of one package, shown with the
 * first widget's app label and icon; a tap opens or closes its child items (ItemStyle).
 */
data class WidgetContent(
    val packageName: String,
    val ids: List<Int>,
    val tile: String,
    val icon: Drawable?,
) : IdHolder(0)

/** The names the widget list dialog (FlowViewFactory 18) gives the list's pieces. */
typealias WidgetGroupItem = WidgetContent
typealias WidgetInfo = TileContent
typealias WidgetTileWrap = TileContentWrapper
