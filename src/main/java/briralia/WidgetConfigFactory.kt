/*
 * Holds the injected inflater, client requester holder, tile helper, dismissKeyguard mapper and
 * CoroutineScope provider as public values, and reports a fixed tag.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class WidgetConfigFactory(
    val inflater: LockItemViewInflater,
    val clientRequesterHolder: ClientRequesterHolder,
    val tileHelper: Provider<*>,
    val dismissKeyguard: ResultMapper,
    val coroutineScope: Provider<CoroutineScope>,
) : HasTag {
    override val tag: String
        get() = "WidgetConfigFactory"
}
