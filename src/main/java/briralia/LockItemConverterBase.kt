package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

abstract class LockItemConverterBase(
    val uiSpecConverter: Provider<UiSpecConverter>,
    val staticFeatureDao: Provider<StaticFeatureDao>,
) : ItemCallback {
    /**
     * Reads a spec value through the converter; null when none is set.
     */
    open fun specValue(): Float? =
        uiSpecConverter.get().withValue(SpecValueReader(0)) as Float?

    override fun trim(item: LockScreenItem): LockScreenItem =
        convertItem(item)?.let {
            uiSpecConverter.get().withValue(
                ActionFunction(
                    21,
                    it,
                    this@LockItemConverterBase
                )
            ) as LockScreenItem? ?: it
        } ?: item

    abstract fun convertItem(item: LockScreenItem): LockScreenItem?

    abstract fun resizeItem(
        item: LockScreenItem, width: Float, height: Float, scale: Float,
    ): LockScreenItem?

    var cachedWidth: Float? = null
    var cachedHeight: Float? = null
    var cachedScale: Float? = null

    abstract fun moveItem(item: LockScreenItem, x: Float, y: Float): LockScreenItem?

    abstract fun scaleItem(item: LockScreenItem, scale: Float): LockScreenItem?

    // Default keeps no result; subclasses may provide one.
    open fun adjustItem(
        item: LockScreenItem,
        value1: Float, value2: Float, value3: Float, value4: Float, value5: Float,
        value6: Float, value7: Float, value8: Float, value9: Float, value10: Float,
    ): LockScreenItem? = null
}
