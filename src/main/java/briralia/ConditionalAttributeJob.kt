/*
 * Adds an attribute panel for an item only when its condition holds: the job runs once per item,
 * and addViewOf applies the condition and factory to build and attach the panel. The two
 * conditions are plain type checks, so an item with both an editable alpha and an editable colour
 * satisfies both.
 */
package briralia

import android.view.View
import android.view.ViewGroup
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Collects an item of the attribute panel's flow: when [condition] holds for it, the panel built
 * by [factory] from the item flow is added to [container] (ViewGroup.addViewOf with a predicate).
 */
class ConditionalAttributeJob(
    val condition: (LockScreenItem) -> Boolean,
    val container: ViewGroup,
    val factory: (Any?) -> Any?,
    val flow: Flow<*>,
    val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(item: Any?) {
        // addViewOf returns a function, which is then applied to the item; a value that is not a
        // LockScreenItem throws ClassCastException here.
        container.addViewOf(condition, factory as (Flow<LockScreenItem?>) -> View, flow as Flow<LockScreenItem?>)(item as LockScreenItem)
    }
}

/** Items whose transparency the attribute panel edits: those with an editable alpha. */
object PrimaryAttributeCondition : (LockScreenItem) -> Boolean {
    override fun invoke(item: LockScreenItem): Boolean =
        item is com.samsung.android.sdk.aodservice.entities.signature.EditableAlpha
}

/** Items whose colour the attribute panel edits: those with an editable colour. */
object SecondaryAttributeCondition : (LockScreenItem) -> Boolean {
    override fun invoke(item: LockScreenItem): Boolean =
        item is com.samsung.android.sdk.aodservice.entities.signature.EditableColor
}
