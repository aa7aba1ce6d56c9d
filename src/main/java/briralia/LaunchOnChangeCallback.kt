/*
 * Casts each value to Boolean and, when a host is given, launches an UnlockAnimationCacheUpdate in
 * its viewModelScope, passing 1 for kind 0 and 0 for any other kind.
 */
package briralia

import kotlinx.coroutines.launch

class LaunchOnChangeCallback(val host: UnlockAnimationState?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast runs before the host check, so a non-Boolean value throws even when the host is
        // null.
        val isFlashingValue = value as Boolean
        when (kind) {
            0 -> if (host != null) {
                host.viewModelScope.launch(block = UnlockAnimationCacheUpdate(host, isFlashingValue, null, 1))
            }
            else -> if (host != null) {
                host.viewModelScope.launch(block = UnlockAnimationCacheUpdate(host, isFlashingValue, null, 0))
            }
        }
    }
}
