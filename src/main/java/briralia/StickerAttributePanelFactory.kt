/*
 * Holds an inflater, a view model and a sticker item view model, and identifies itself through
 * HasTag by the fixed tag "StickerAttributePanelFactory".
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag

public class StickerAttributePanelFactory(
    public val inflater: LockItemViewInflater,
    public val viewModel: DependencyFactory3,
    public val stickerItemViewModel: ComplicationRepository<*>
) : HasTag {
    public override val tag: String
        get() {
            return "StickerAttributePanelFactory"
        }
}
