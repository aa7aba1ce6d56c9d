package briralia

import dagger.Lazy

/**
 * Holds the factories and use cases behind the z-order panel; the lazy ones are created only when
 * first used.
 */
class ZOrderPanelFactory(
    val inflater: ItemInflater,
    val getZOrderItems: GetZOrderItems,
    val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    val stickerContentFactory: Lazy<StickerItemFactory>,
    val widgetContentFactory: Lazy<WidgetItemFactory>,
    val textItemFactory: Lazy<TextViewItemFactory>,
    val updateItemsZOrder: UpdateItemsZOrder,
    val customShortcutContentFactory: Lazy<ShortcutInfoProvider>,
) : TagProvider {

    override val tag: String
        get() = "ZOrderPanelFactory"
}
