/*
 * Provides four builder operations for lock screen items, chosen by the index fixed at
 * construction. Index 0 re-expresses a custom shortcut's horizontal place as a percentage offset
 * from a screen edge, takes its vertical dimension from CustomShortcutTrimmer, and returns a copy
 * carrying both, or null when a measurement is missing. Indexes 1 and 2 copy the id or the
 * coordinates into a builder, and any other index writes the opposite enabled flag.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.horizontal
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

class ItemCopier(
    val item: LockScreenItem,
    val index: Int,
) : Function1<Any?, Any?> {

    /**
     * The trimmer is ignored; this form always selects the shortcut copy at index 0.
     */
    constructor(item: LockScreenItem, @Suppress("UNUSED_PARAMETER") trimmer: CustomShortcutTrimmer) :
        this(item, 0)

    override fun invoke(scope: Any?): Any? = when (index) {
        0 -> {
            val box = scope as ConvertBox
            val shortcut = item as CustomShortcutItem

            // Vertical positions anchor to whichever screen half holds the shortcut's center. For
            // example, root width 1080, left 700 and endX 200 give a center of 800, past 540, so
            // the offset is (1080-700-200)/1080, about 0.167 from the right.
            val horizontalDimension: DirectionDimension? = when (shortcut.position) {
                CustomShortcutItem.Position.LeftVertical,
                CustomShortcutItem.Position.RightVertical,
                CustomShortcutItem.Position.UpsideVertical,
                -> {
                    val startX = box.getLeft(shortcut)
                    // A null left or endX from the box makes the horizontal dimension null, so no
                    // copy is made.
                    if (startX == null) {
                        null
                    } else {
                        val endX = box.getWidth(shortcut)
                        if (endX == null) {
                            null
                        } else {
                            val center = startX + endX / 2.0f
                            if (center < box.getRootSize().width / 2.0f) {
                                // Offset is a fraction of the width, e.g. startX 270 on width 1080
                                // gives 0.25.percent.
                                (startX / box.getRootSize().width).percent.horizontal
                            } else {
                                ((box.getRootSize().width - startX - endX) / box.getRootSize().width).percent
                                    .relativeRoot(HorizontalPosition.Right)
                            }
                        }
                    }
                }

                // Always measured from the right edge, whichever side the center lies on.
                CustomShortcutItem.Position.RightHorizontal -> {
                    val startX = box.getLeft(shortcut)
                    if (startX == null) {
                        null
                    } else {
                        val endX = box.getWidth(shortcut)
                        if (endX == null) {
                            null
                        } else {
                            ((box.getRootSize().width - startX - endX) / box.getRootSize().width).percent
                                .relativeRoot(HorizontalPosition.Right)
                        }
                    }
                }

                // Measured from the left edge only, so endX is never read here.
                CustomShortcutItem.Position.LeftHorizontal -> {
                    val startX = box.getLeft(shortcut)
                    if (startX == null) {
                        null
                    } else {
                        (startX / box.getRootSize().width).percent.horizontal
                    }
                }
            }

            val verticalDimension = CustomShortcutTrimmer.getVerticalDimension(box, shortcut)
            // Returns null rather than a partial copy when either dimension is missing.
            if (horizontalDimension == null || verticalDimension == null) {
                null
            } else {
                // The lambda built with index 15 receives both dimensions and is applied to the
                // copy's builder.
                shortcut.copyCustomShortcutAs(SwitchLambda(15, horizontalDimension, verticalDimension) as CustomShortcutItem.Builder.() -> Unit)
            }
        }

        1 -> {
            val builder = scope as LockScreenItem.Builder<*>
            builder.id = item.id
            Unit
        }

        2 -> {
            val builder = scope as LockScreenItem.Builder<*>
            builder.x = item.x
            builder.y = item.y
            Unit
        }

        else -> {
            // Writes the inverse of the source flag, so copying an enabled item yields a disabled
            // builder.
            val builder = scope as LockScreenItem.Builder<*>
            builder.isEnabled = !item.isEnabled
            Unit
        }
    }
}
