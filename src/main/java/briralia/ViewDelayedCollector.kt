/*
 * Gives haptic feedback on the view, waits 300 ms, then passes only the first value from the
 * owner's validated flow to an animation effect.
 */
package briralia

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

class ViewDelayedCollector(
    val view: View?,
    val owner: ShortcutRules,
    val mode: Int,
    val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null view skips only the haptic, not the delay or collection.
        view?.let { ShortcutRules.performHaptic(it) }
        delay(300L)
        owner.validatedFlow
            .take(1)
            .collectLatest(AnimationEffect(mode, owner, null))
    }
}
