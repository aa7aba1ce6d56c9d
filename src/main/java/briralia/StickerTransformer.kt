/*
 * Gives the converter base rotate, scale and move edits for stickers, each returning copyStickerAs
 * applied with a builder action that carries the edit's values.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import javax.inject.Provider

class StickerTransformer(
    uiSpecConverter: Provider<UiSpecConverter>,
    staticFeatureDao: Provider<ScreenTypeProvider>
) : LockItemConverterBase(uiSpecConverter, staticFeatureDao) {
    /**
     * Yields the same item when it is a StickerItem and null otherwise, so callers can filter
     * items before editing them.
     */
    override fun castItem(item: LockScreenItem): LockScreenItem? {
        return (item as? StickerItem)?.let {
            item
        }
    }

    override fun rotateItem(
        item: LockScreenItem,
        originX: Float,
        originY: Float,
        rotation: Float
    ): LockScreenItem {
        // Casts without a check, so a non-sticker item throws ClassCastException; only items that
        // castItem accepts get through.
        return (item as StickerItem).let { sticker ->
            sticker.copyStickerAs(
                PivotTransform(
                    originX,
                    originY,
                    rotation,
                    0
                )
            )
        }
    }

    /**
     * The ratio goes into an ItemEditLambda with kind 8, which is cast to a sticker builder
     * action.
     */
    override fun scaleItem(item: LockScreenItem, ratio: Float): LockScreenItem {
        return (item as StickerItem).let { sticker ->
            sticker.copyStickerAs( ItemEditLambda(ratio, 8) as (StickerItem.Builder) -> Unit)
        }
    }

    override fun moveItem(
        item: LockScreenItem,
        deltaX: Float,
        deltaY: Float
    ): LockScreenItem {
        return (item as StickerItem).let { sticker ->
            sticker.copyStickerAs(
                LockScreenItemAction(
                    deltaX, deltaY, 4
                ) as (StickerItem.Builder) -> Unit
            )
        }
    }
}
