/*
 * A ViewDataBinding base for one sticker component: the view state sits in a public field visible
 * to Java, null until set, and subclasses implement setViewState.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of layout_sticker_component_view_v3: a sticker's image under its dim overlay
 * (LayoutStickerComponentViewV3Binding binds it).
 */
abstract class StickerComponentBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField
    var viewState: ItemStateViewModel? = null

    abstract fun setViewState(viewState: ItemStateViewModel?)
}
