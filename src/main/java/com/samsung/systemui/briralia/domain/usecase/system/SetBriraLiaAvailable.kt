/*
 * Computes and publishes whether the feature is available. A request of false stores plain
 * unavailability. A request of true checks the enabled setting and whether the installed version
 * of one of two packages passes the block policy. The result is stored in the availability
 * repository, its boolean goes to the plugin callback side, the SDK is asked to sync block policy,
 * and the item change notifier is restarted.
 */
package com.samsung.systemui.briralia.domain.usecase.system

import com.samsung.systemui.briralia.domain.entity.setting.Available

import javax.inject.Inject
import javax.inject.Provider

import briralia.AvailabilityRepository
import briralia.BlockPolicyRepository
import briralia.DeviceTypeRepositoryImpl
import briralia.ItemChangeNotifyRepository
import briralia.BriraLiaUtils
import briralia.PackageVersionProvider
import briralia.PluginCallbackScopeProvider
import briralia.SdkRepositoryImpl
import briralia.TagProvider
import briralia.cancelIfActive
import kotlinx.coroutines.launch

class SetBriraLiaAvailable @Inject constructor(
    private val settingRepository: Provider<AvailabilityRepository>,
    private val packageRepository: Provider<PackageVersionProvider>,
    private val blockPolicyRepository: Provider<BlockPolicyRepository>,
    private val deviceTypeRepository: Provider<DeviceTypeRepositoryImpl>,
    private val systemUiRepository: Provider<PluginCallbackScopeProvider>,
    private val sdkRepository: Provider<SdkRepositoryImpl>,
    private val itemChangeNotifyRepository: Provider<ItemChangeNotifyRepository>,
) : TagProvider {

    operator fun invoke(requested: Boolean) {
        BriraLiaUtils.logDebug(this, "set: $requested")
        val provider = settingRepository.get()
        val available = if (requested) {
            val enabled = provider.enabledFlow.value.value
            // isFoldCover picks the package, and a missing package gives a null version code,
            // which counts as unsupported below.
            val aodVersionCode: Long? = PackageVersionProvider.getVersionCode(packageRepository.get(),
                if (deviceTypeRepository.get().isFoldCover.value) {
                    "com.samsung.android.app.aodservice"
                } else {
                    "com.samsung.android.app.clockpack"
                },
            )
            // Example: enabled true and a null version give supported false, so the result is
            // Available(false, NotSupportedAod).
            val supported = aodVersionCode != null &&
                blockPolicyRepository.get().isSupportedAodVersion(aodVersionCode)
            BriraLiaUtils.logDebug(this, "briraLia enabled: $enabled, aod available: $supported")
            // Disabled takes precedence over unsupported, so a disabled device reports
            // DisabledBriraLia even when its version is also unsupported.
            when {
                !enabled -> Available(false, Available.Cause.DisabledBriraLia)
                !supported -> Available(false, Available.Cause.NotSupportedAod)
                else -> Available(true)
            }
        } else {
            Available(false)
        }
        // Every path, including requested false, reaches these four steps in this order.
        provider.setAvailable(available)
        systemUiRepository.get().notifyBriraLiaDataChanged(available.value)
        sdkRepository.get().syncBlockPolicyIfNeeded()
        // Start a new notify job, then cancel the previous one and replace it.
        itemChangeNotifyRepository.get().run {
            val deferred = launcherProvider.get().launch { update() }
            // Cancelling before assigning means only the previous call's job is cancelled, never
            // the one just launched.
            job.cancelIfActive()
            job = deferred
        }
    }

    override val tag: String
        get() = "IsBriraLiaAvailable"

}
