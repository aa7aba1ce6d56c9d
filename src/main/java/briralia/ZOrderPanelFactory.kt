/*
 * Holds the inflater, item sources, z-order updater and lazily resolved content factories for a
 * z-order panel, and gives its log tag.
 */
package briralia

import dagger.Lazy

class ZOrderPanelFactory(
    val inflater: LockItemViewInflater,
    val getZOrderItems: EnvironmentCacheDependencies,
    val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    val stickerContentFactory: Lazy<*>,
    val widgetContentFactory: Lazy<*>,
    val textItemFactory: Lazy<*>,
    val updateItemsZOrder: UpdateItemsZOrder,
    val customShortcutContentFactory: Lazy<*>,
) : TagProvider {

    override val tag: String
        get() = "ZOrderPanelFactory"
}
