/*
 * One class plays both roles of a settings observer, chosen by type: a collector type starts a
 * flow collection, and a new instance with a handler type handles each collected value.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class SettingsCollectLambda(
    val type: Int,
    val holder: SystemUiDataObserver
) : suspend (Int) -> Unit {

    // Types 0 and 2 react to a collected value.
    override suspend fun invoke(value: Int) {
        // Types other than 0 and 2 ignore the value, and type 0 sends the StatusBar request before
        // Timeout.
        when (type) {
            0 -> {
                BriraLiaUtils.logDebug(holder, "onChanged lock screen off timeout: $value")
                holder.sendPluginRequest("StatusBar")
                holder.sendPluginRequest("Timeout")
            }

            2 -> {
                BriraLiaUtils.logDebug(holder, "onChanged punchHole color: $value")
                holder.sendPluginRequest("PunchHole")
            }
        }
    }

    // Types 1, 3 and 4 start collecting the observed settings.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (type) {
            // collectLatest cancels a handler that is still running when a newer value arrives.
            1 -> {
                ((holder.getLockScreenTimeout.settingRepository.get() as AvailabilityFlow).disabledPreference.value as Flow<Int>)
                    .collectLatest(SettingsCollectLambda(0, holder))
            }

            3 -> {
                (holder.timeoutState as Flow<Int?>).filterNotNull().collectLatest(SettingsCollectLambda(2, holder))
            }

            4 -> {
                holder.itemState.filterNotNull().collectLatest(SettingsSyncLambda(4, holder, null) as suspend (Any) -> Unit)
            }
        }
    }
}
