/*
 * Forwards each component name that arrives through StringListener to the plugin callback's
 * launchShortcutApp, after logging it under the same tag that TagProvider exposes.
 */
package briralia

import android.util.Log
import com.samsung.systemui.splugins.briralia.PluginBriraLia

class PluginCallbackRepositoryImpl(
    val pluginCallback: PluginBriraLia.PluginBriraLiaCallback
) : StringListener, TagProvider {
    override val tag: String get() = "PluginCallbackRepositoryImpl"

    override fun onString(componentName: String) {
        Log.i(
            "PluginCallbackRepositoryImpl",
            "requestExecuteTask: ".plus(componentName)
        )
        pluginCallback.launchShortcutApp(componentName)
    }
}
