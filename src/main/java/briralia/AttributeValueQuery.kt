/*
 * Suspends until the panel's text flow gives a first value, then returns it.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Reads an attribute panel's current value; [kind] 7: the text of the text panel's item, "" while it has none. */
class AttributeValueQuery(
    val kind: Int,
    val viewModel: Any?,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 7.
        return ((viewModel as TextViewAttributeViewModel).lazyState.value as Flow<String?>).first() ?: ""
    }
}
