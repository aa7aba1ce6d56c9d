/*
 * Holds the sticker, cache, environment and trimmer dependencies for the new sticker item and
 * reports a fixed tag string.
 */
package briralia

import javax.inject.Provider

/**
 * Build for New Sticker item
 */
class AddNewStickerItemFactory(
    val stickerRepository: ComplicationRepository<*>,
    val cacheRepository: Provider<*>,
    val environmentRepository: Provider<*>,
    val trimmerRepository: Provider<*>
) : TagProvider {

    override val tag: String get() = "AddNewStickerItem"
}
