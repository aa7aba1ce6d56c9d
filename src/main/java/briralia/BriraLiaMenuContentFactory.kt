package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider

class BriraLiaMenuContentFactory(
    private val inflater: LockItemViewInflater,
    private val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    private val viewModel: Provider<*>
) : HasTag {
    /**
     * Fixed tag string used when this factory logs.
     */
    override val tag: String get() {
        return "BriraLiaMenuContentFactory"
    }
}
