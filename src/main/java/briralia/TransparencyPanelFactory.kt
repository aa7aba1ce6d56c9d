/*
 * Holds the panel inflater and a provider of per-panel view models, and gives its log tag through
 * HasTag.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider

/**
 * The transparency attribute panel: each panel gets a new AlphaRangeHolder from the provider.
 */
class TransparencyPanelFactory(
    val inflater: LockItemViewInflater,
    val viewModelProvider: Provider<*>,
) : HasTag {
    override val tag: String get() = "TransparencyPanelFactory"
}
