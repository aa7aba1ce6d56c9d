/*
 * Holds the inflater, image flows and providers that the lock icon panel's view model is built
 * from, and creates that view model only when it is first read.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider

/**
 * The lock icon attribute panel: the icon lists' view model (LazyInvoker 10, built once, on first use:
 * the preloaded icons with the saved lock and unlock icon images last) and, per panel, a GalleryImageViewModel from the provider.
 */
class LockIconAttributePanelFactory(
    val inflater: LockItemViewInflater,
    val getExternalImage: LockIconImageFlows,
    val lockIconResources: Provider<*>,
    val thumbnailViewModelProvider: Provider<*>,
) : HasTag {
    override val tag: String get() = "LockIconAttributePanelFactory"

    /**
     * Kotlin's default lazy is synchronized, so the first reader on any thread builds the view
     * model and every later reader gets that same instance.
     */
    val viewModel: Lazy<Any?> = lazy(LazyInvoker(this, 10))
}
