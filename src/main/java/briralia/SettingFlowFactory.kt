/*
 * invoke builds the flow when it is first asked for; only kind 10 is handled, and any other kind
 * throws IllegalStateException. The shared flow starts its sources with the first subscriber and
 * stops them after the last one leaves.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

/**
 * Lazy initialisers that combine setting flows, by kind. 10 (FlowTimer's timeout flow): whether any
 * lock screen off time is supported, paired with the system's screen off timeout in milliseconds,
 * shared in the view model's scope with the last pair replayed.
 */
class SettingFlowFactory(val kind: Int, val source: Any?, val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> {
            val timer = owner as FlowTimer
            // Emits once both sources have a value, then again whenever either changes; a null
            // timeout stays null in the pair, and any other number is widened to Long.
            combine(
                (source as NotifierRepository).isSupportFullCustomLockScreenOffTime(),
                timer.getScreenTimeout.screenTimeout as Flow<*>
            ) { isSupported, screenTimeout -> Pair(isSupported, (screenTimeout as Number?)?.toLong()) }
                .shareIn(timer.scope, SharingStarted.WhileSubscribed(), 1)
        }
        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}
