/*
 * Holds an item-view inflater and an untyped view-model provider, and reports a fixed tag string
 * through HasTag.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider

/**
 * The widget corner radius attribute panel: each panel gets a new FlowLiveDataViewModel
 * from the provider.
 */
class WidgetCornerRadiusPanelFactory(
    val inflater: LockItemViewInflater,
    val viewModelProvider: Provider<*>,
) : HasTag {
    override val tag: String get() = "WidgetCornerRadiusPanelFactory"
}
