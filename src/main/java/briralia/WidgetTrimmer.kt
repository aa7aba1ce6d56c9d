/*
 * Trims only WidgetItem values: each is handed, with this trimmer, to BranchingFunction 29, run
 * against a ConvertBox fetched fresh from the provider on every call. Any other item, or a null
 * result, gives back the original item; a non-null result that is not a LockScreenItem throws.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import javax.inject.Provider

/**
 * Keeps a widget inside its area at no less than its minimum size (BranchingFunction's widget
 * branch); remembers the size and position it last fitted.
 */
class WidgetTrimmer(val uiSpecConverter: Provider<UiSpecConverter>) : ItemCallback {
    var lastSize: SizeF? = null
    var lastX: Float? = null
    var lastY: Float? = null

    /** A refitted copy, or the item itself when it already fits (or is no widget). */
    override fun trim(item: LockScreenItem): LockScreenItem = (item as? WidgetItem)?.let {
        uiSpecConverter.get().withValue(BranchingFunction(29, it, this) as (ConvertBox) -> Any?) as LockScreenItem?
    } ?: item
}
