package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

// The item's height on the screen (its absolute top, getTop) and the root size (getRootSize), as
// the system UI modifiers read them for the same ratio (NewLockIconImageModifier,
// StartPlayerModifier).
private fun ConvertBox.heightOf(item: LockScreenItem): Float? = getTop(item)
private fun ConvertBox.frameSize() = getRootSize()

// Returns the item's height relative to the frame height, with a fallback when it has none
class HelpTextLookup(val item: LockScreenItem, val caseIndex: Int) :
    (Any?) -> Any {
    /**
     * The fingerprint case falls back to 1.0 (full frame height), every other case to 0.0. A
     * height of 300 in a 1200 frame gives 0.25.
     */
    override fun invoke(p1: Any?): Any = when(caseIndex) {
    // The item must match the type for the case index, otherwise the cast throws.
    0 -> (p1 as ConvertBox).heightOf(item as FingerPrintItem)?.div(p1.frameSize().height) ?: 1.0f
    1 -> (p1 as ConvertBox).heightOf(item as HelpTextItem)?.div(p1.frameSize().height) ?: 0.0f
    2 -> (p1 as ConvertBox).heightOf(item as LockIconItem)?.div(p1.frameSize().height) ?: 0.0f
    3 -> (p1 as ConvertBox).heightOf(item as PunchHoleItem)?.div(p1.frameSize().height) ?: 0.0f
    else -> (p1 as ConvertBox).heightOf(item as TextViewItem)?.div(p1.frameSize().height) ?: 0.0f
}
}
