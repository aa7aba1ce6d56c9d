/*
 * Holds an inflater and a view-model provider and reports a fixed tag through HasTag.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider

class ShortcutTypeAttributeFactory(
    val inflater: LockItemViewInflater,
    val viewModelProvider: Provider<*>
) : HasTag {
    override val tag: String get() = "ShortcutTypeAttributeFactory"
}
