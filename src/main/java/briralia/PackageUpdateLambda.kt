/*
 * Serves as a coroutine body that reports a package change to the plugin's updatePackageChanged
 * handler. Kind 0 checks whether the package is enabled and reports it as added or removed to
 * match. Every other kind reports removal without checking.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.CoroutineScope

class PackageUpdateLambda(
    val plugin: NewPluginBriraLiaImpl,
    val packageName: String,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                with(plugin.updatePackageChanged) {
                    if (isPackageEnabled(packageName))
                        onPackageAdded(packageName)
                    else
                        onPackageRemoved(packageName)
                }
            }
            else -> {
                plugin.updatePackageChanged.onPackageRemoved(packageName)
            }
        }
    }

}
