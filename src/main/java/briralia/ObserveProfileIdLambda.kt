/*
 * Keeps the plugin's profile id in step with the profile_id clock setting, suspending for as long
 * as the calling scope runs. The setting's state flow is shared through the repository's flow map,
 * so the first caller seeds it from the settings provider and later callers reuse it.
 */
package briralia

import android.os.Bundle
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class ObserveProfileIdLambda(private val plugin: NewPluginBriraLiaImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val syncProfileID = plugin.syncProfileID
        val repository = syncProfileID.remoteStateRepository.get() as ClockSettingRepository
        val flows = repository.settingFlows
        var profileIdFlow = flows["profile_id"]
        // On first use, read the initial value from the settings provider and cache its flow
        if (profileIdFlow == null) {
            val client = repository.client
            val bundle = Bundle()
            bundle.putString("key", "profile_id")
            val result = client.call("aod-get", "lock_clock_setting_data", bundle)
            val string = result?.getString("result", null)
            profileIdFlow = MutableStateFlow(string ?: "")
            flows["profile_id"] = profileIdFlow
        }
        @Suppress("UNCHECKED_CAST")
        val flow = profileIdFlow as MutableStateFlow<String>
        // Text that is empty or not a number becomes 0, so "" gives 0L and "12" gives 12L;
        // collectLatest drops an unfinished update when a newer value arrives.
        flow.map { it.toLongOrNull() ?: 0L }.collectLatest { syncProfileID.updateProfileId(it) }
    }
}
