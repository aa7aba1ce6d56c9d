package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InteractionJobLauncher (
    val owner: SeslInteractionAwareNode,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactionSource = owner.interactionSource

        // Runs in the node's own scope; the previous observer job is replaced.
        val job = owner.coroutineScope.launch(block = AnimationEffect(16, interactionSource, owner, null))
        // The old job is cancelled only after the new one starts, so at most one observer remains
        // afterwards.
        owner.observerJob?.cancel()
        owner.observerJob = job
    }
}
