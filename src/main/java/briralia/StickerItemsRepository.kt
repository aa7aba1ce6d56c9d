/*
 * Runs the add-sticker action. Past the sticker limit it does nothing; otherwise it works out the
 * next index and z-order and opens the launcher's dialog with an action carrying both.
 */
package briralia

import javax.inject.Provider

/**
 * The add-sticker entry's action (StickerMenuItem's onStop): while another sticker fits the limit,
 * the theme park launcher picks a sticker image, which goes onto the lock screen one index past
 * the highest sticker and above the top z-order (RandomStickerAction).
 */
class StickerItemsRepository(
    val isAvailableAppendItem: ItemLimitChecker,
    val getMaxItemIndex: ItemIndexLookup,
    val getMaxZOrder: ItemZOrderResolver,
    val themeParkActivityLauncher: Provider<*>,
    val menuItem: StickerMenuItem,
    val addNewStickerItem: AddNewStickerItemFactory,
) : () -> Unit {
    override fun invoke() {
        if (ItemLimitChecker.isWithinLimit(isAvailableAppendItem, "sticker")) {
            // Both values sit one above the current maxima: stickers at indices 0 to 2 and a top
            // z-order of 7 give index 3 and z-order 8.
            val index = getMaxItemIndex.maxIndexForType("sticker") + 1
            val zOrder = getMaxZOrder.resolveZOrder() + 1
            @Suppress("UNCHECKED_CAST")
            (themeParkActivityLauncher.get() as ThemeParkDialogLauncher).showThemeParkDialog(
                { Unit }, RandomStickerAction(addNewStickerItem, index, zOrder) as (Any?) -> Any?
            )
        }
    }
}
