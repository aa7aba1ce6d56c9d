/*
 * Holds an item view inflater, a trimmed-item flow source and a view-model provider, and reports a
 * fixed tag string.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider

class BriraLiaMenuContentFactory(
    val inflater: LockItemViewInflater,
    val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    val viewModel: Provider<*>
) : HasTag {
    override val tag: String get() {
        return "BriraLiaMenuContentFactory"
    }
}
