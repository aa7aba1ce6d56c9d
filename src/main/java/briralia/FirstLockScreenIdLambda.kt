package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

// Returns the id of the first item emitted by the flow
class FirstLockScreenIdLambda(
    private val flow: Flow<LockScreenItem>,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Both branches read the id of the first emitted item. The call suspends until the flow emits,
     * and throws if the flow ends empty.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> flow.take(1).first().id
        else -> flow.take(1).first().id
    }
}
