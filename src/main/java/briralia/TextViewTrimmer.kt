/*
 * Keeps text items inside padding bounds after their text changes, and gives the converter base
 * rotate, scale and move edits for text. trimText compares the text with the previous call's text
 * and tests the rotated rectangle against the bounds. If the item does not fit, it moves the item
 * to a computed point and, if it still does not fit there, lowers its scale to no less than 0.8.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import javax.inject.Provider

class TextViewTrimmer(
    uiSpecConverter: Provider<UiSpecConverter>,
    staticFeatureDao: Provider<ScreenTypeProvider>
) : LockItemConverterBase(uiSpecConverter, staticFeatureDao), TagProvider {
    override val tag: String = "TextViewTrimmer"

    /**
     * One field for every item passed to this instance; null before the first trimText call, so
     * any non-null text then counts as changed.
     */
    var lastText: String? = null

    /**
     * Returns the item itself only when it is a TextViewItem, otherwise null.
     */
    override fun castItem(item: LockScreenItem): LockScreenItem? {
        return (item as? TextViewItem)?.let {
            item
        }
    }

    override fun rotateItem(
        item: LockScreenItem,
        originX: Float,
        originY: Float,
        rotation: Float
    ): LockScreenItem {
        return (item as TextViewItem).let { textViewItem ->
            textViewItem.copyTextViewAs(
                PivotTransform(
                    originX,
                    originY,
                    rotation,
                    1
                )
            )
        }
    }

    /**
     * Casts without a check like the other edits, so a non-text item throws ClassCastException.
     */
    override fun scaleItem(item: LockScreenItem, ratio: Float): LockScreenItem {
        return (item as TextViewItem).let { textViewItem ->
            textViewItem.copyTextViewAs( ItemEditLambda(ratio, 12) as (TextViewItem.Builder) -> Unit)
        }
    }

    override fun moveItem(
        item: LockScreenItem,
        deltaX: Float,
        deltaY: Float
    ): LockScreenItem {
        return (item as TextViewItem).let { textViewItem ->
            textViewItem.copyTextViewAs(
                LockScreenItemAction(
                    deltaX, deltaY, 5
                ) as (TextViewItem.Builder) -> Unit
            )
        }
    }

    override fun specValue(): Float? = 0f

    override fun trimText(
        item: LockScreenItem,
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        scale: Float,
        rotation: Float,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float
    ): LockScreenItem? {
        // Only re-fit the item when its text changed and it no longer fits
        return (item as TextViewItem).takeIf {
            // The left side reads the old lastText before also stores the new text, so this
            // compares old with new and records the new text even when the item is then skipped;
            // && skips the fit test when the text is unchanged.
            lastText != it.text.also { last ->
                lastText = last
            } && !BriraLiaUtils.isRotatedRectInside(
                left = left,
                top = top,
                width = width,
                height = height,
                scale = scale,
                rotation = rotation,
                boundsLeft = paddingLeft,
                boundsTop = paddingTop,
                boundsRight = paddingRight,
                boundsBottom = paddingBottom
            )
        }?.let { textViewItem ->
            val point = BriraLiaUtils.boundingBoxOfRotated(
                left = left,
                top = top,
                width = width,
                height = height,
                scale = scale,
                rotation = rotation,
                boundsLeft = paddingLeft,
                boundsTop = paddingTop,
                boundsRight = paddingRight,
                boundsBottom = paddingBottom
            )

            // The computed point's x and y are stored in cachedWidth and cachedHeight.
            val x = point.x
            val y = point.y
            cachedWidth = x
            cachedHeight = y

            // Null when the point equals the current position, so no move copy is made in that
            // case.
            val result = textViewItem.takeIf {
                x != left || y != top
            }?.copyTextViewAs(
                PivotTransform(
                    x,
                    y,
                    rotation,
                    1
                )
            )

            // The fit is checked again at the new position before any scaling is tried.
            if (! BriraLiaUtils.isRotatedRectInside(
                    left = x,
                    top = y,
                    width = width,
                    height = height,
                    scale = scale,
                    rotation = rotation,
                    boundsLeft = paddingLeft,
                    boundsTop = paddingTop,
                    boundsRight = paddingRight,
                    boundsBottom = paddingBottom
                )
            ) {
                // Clamped from below at 0.8: a returned 0.5 becomes 0.8, while 0.9 stays 0.9.
                val newScale = BriraLiaUtils.minDistanceToBorder(
                    left = x,
                    top = y,
                    width = width,
                    height = height,
                    scale = scale,
                    rotation = rotation,
                    boundsLeft = paddingLeft,
                    boundsTop = paddingTop,
                    boundsRight = paddingRight,
                    boundsBottom = paddingBottom
                ).coerceAtLeast(0.8f)
                cachedScale = newScale

                // With scale 1.0 and newScale 0.8 this returns a copy built with
                // LockScreenItemAction carrying newScale and rotation, based on the moved item or
                // on the original when no move was made; if scale already equals newScale it falls
                // through.
                if (scale != newScale) {
                    return (result ?: textViewItem
                        ).copyTextViewAs(
                                LockScreenItemAction(
                                    newScale, rotation, 5
                                ) as (TextViewItem.Builder) -> Unit
                            )
                }
            }
            // Null when neither the position nor the scale changed, so the caller gets null even
            // though the fit steps ran.
            result
        }
    }

    fun getTag_2(): String = tag
}
