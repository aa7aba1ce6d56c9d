/*
 * Produces converted copies of custom shortcut items and places an item vertically relative to the
 * root's top or bottom.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.vertical
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import javax.inject.Provider

class CustomShortcutTrimmer(
    val converterProvider: Provider<UpSpecConverter>
) : ItemCallback, Loggable {
    /**
     * Non-CustomShortcutItem input yields null; otherwise withValue runs an ItemCopier for it and
     * its result is returned.
     */
    override fun trim(item: LockScreenItem): LockScreenItem? =
        (item as? CustomShortcutItem)?.let {
            converterProvider.get().withValue(ItemCopier(it, this) as (ConvertBox) -> Any?) as LockScreenItem?
        }

    override val tag: String
        get() = "CustomShortcutTrimmer"

    companion object {
        /**
         * Null without a top or height. Root 1000, top 100, height 200: centre 200 is above 500,
         * so top over root height; top 700: centre 800, so the 100 below it, anchored to Bottom.
         */
        fun getVerticalDimension(box: ConvertBox, item: CustomShortcutItem): DirectionDimension? =
            box.getTop(item)?.let { top ->
                box.getHeight(item)?.let { height ->
                    if (top + (height.toFloat() / 2) < box.getRootSize().height / 2f)
                        (top / box.getRootSize().height).percent.vertical
                    else ((box.getRootSize().height - top - height) / box.getRootSize().height).percent.relativeRoot(
                        VerticalPosition.Bottom
                    )
                }
            }
    }
}
