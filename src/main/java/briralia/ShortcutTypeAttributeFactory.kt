package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag

class ShortcutTypeAttributeFactory(
    val inflater: LockItemViewInflater,
    val viewModel: ShortcutViewModel
) : HasTag {
    /**
     * Fixed tag string, used as this factory's identity.
     */
    override fun getTag_2(): String = "ShortcutTypeAttributeFactory"
}
