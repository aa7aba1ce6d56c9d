/*
 * Shares one nullable Long timeout between writers and readers as a mutable state flow.
 */
package briralia

import kotlinx.coroutines.flow.MutableStateFlow

/** The lock screen timeout the editor's timeout panel holds (FlowTimer), which the cache manager saves. */
interface LockScreenTimeoutViewModel {
    val timeoutState: MutableStateFlow<Long?>
}
