/*
 * Base for converters that pass lock screen items through a UiSpecConverter. trim first narrows
 * the item with castItem and then runs an action through the converter, falling back to the
 * narrowed item, or to the input when castItem gives null. Subclasses supply the cast, rotate,
 * move and scale steps, and the three mutable cached values start as null.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

abstract class LockItemConverterBase(
    val uiSpecConverter: Provider<UiSpecConverter>,
    val staticFeatureDao: Provider<ScreenTypeProvider>,
) : ItemCallback {
    /**
     * The margin kept free inside the item's area, read through the converter; null (no converted
     * value) leaves the item as it is.
     */
    open fun specValue(): Float? =
        uiSpecConverter.get().withValue(SpecValueReader(0)) as Float?

    override fun trim(item: LockScreenItem): LockScreenItem =
        castItem(item)?.let {
            // A null converter result keeps the cast item, so trim never returns null.
            uiSpecConverter.get().withValue(
                ActionFunction(
                    21,
                    it,
                    this@LockItemConverterBase
                )
            ) as LockScreenItem? ?: it
        } ?: item

    /**
     * Returning null marks the item as not handled, and trim then returns it unchanged.
     */
    abstract fun castItem(item: LockScreenItem): LockScreenItem?

    abstract fun rotateItem(
        item: LockScreenItem, x: Float, y: Float, rotation: Float,
    ): LockScreenItem?

    var cachedWidth: Float? = null
    var cachedHeight: Float? = null
    var cachedScale: Float? = null

    abstract fun moveItem(item: LockScreenItem, scale: Float, rotation: Float): LockScreenItem?

    abstract fun scaleItem(item: LockScreenItem, rotation: Float): LockScreenItem?

    // Default keeps no result; subclasses may provide one.
    open fun trimText(
        item: LockScreenItem,
        value1: Float, value2: Float, value3: Float, value4: Float, value5: Float,
        value6: Float, value7: Float, value8: Float, value9: Float, value10: Float,
    ): LockScreenItem? = null
}
