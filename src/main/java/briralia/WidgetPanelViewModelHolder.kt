/*
 * Bundles a LifecycleOwner with an untyped provider so both travel together.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider

class WidgetPanelViewModelHolder (
    val lifecycleOwner: LifecycleOwner,
    val widgetPanelViewModelProvider : Provider<*>
)
