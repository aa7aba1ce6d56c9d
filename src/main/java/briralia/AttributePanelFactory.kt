/*
 * Holds lazily created attribute panel factories and attaches a panel view to an item view group
 * once that item's flow produces a value. attachPanelAsync takes only the flow's first emission
 * and collects it on the main thread, in a scope taken from the provider. The value is passed to
 * the view-adding callback built by addViewOf, which gets the panel factory and the flow itself.
 */
package briralia

import android.view.View
import android.view.ViewGroup
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import briralia.CommonUtils.Companion.collectIn
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class AttributePanelFactory(
    val inflater: LockItemViewInflater,
    val transparencyPanelFactory: Lazy<*>,
    val stickerAttributePanelFactory: Lazy<*>,
    val customShortcutPositionAttributeFactory: Lazy<*>,
    val customShortcutListAttributeFactory: Lazy<*>,
    val notificationTypeAttributeFactory: Lazy<*>,
    val colorAttributeViewModel: Lazy<*>,
    val notificationCountAttributeFactory: Lazy<*>,
    val lockIconAttributePanelFactory: Lazy<*>,
    val widgetConfigFactory: Lazy<*>,
    val widgetCornerRadiusPanelFactory: Lazy<*>,
    val fingerPrintAttributeFactory: Lazy<*>,
    val visibleAttributeFactory: Lazy<*>,
    val textViewAttributePanelFactory: Lazy<*>,
    val getTrimmedItemCacheFlow: GetTrimmedItemFlow,
    val coroutineScope: Provider<CoroutineScope>
) : TagProvider {
    /**
     * Collects the flow's first item on the main thread, running immediately when already there, so
     * the item view gets its panel (once; the panel follows the flow) without waiting for another
     * dispatch.
     */
    fun attachPanelAsync(item: ViewGroup, name: String, flow: Flow<*>, panelFactory: (Any?) -> Any?) {
        // take(1) ends collection after the first value, so later emissions never add another
        // view. The provider is asked for a scope on each call. The casts only reinterpret the
        // types, so a mismatched flow or factory shows up when the callback runs.
        flow.take(1).collectIn(coroutineScope.get(), Dispatchers.Main.immediate,
            item.addViewOf(name, panelFactory as (Flow<LockScreenItem?>) -> View, flow as Flow<LockScreenItem?>) as suspend (Any?) -> Unit)
    }

    override val tag: String get() {
        return "AttributePanelFactory"
    }
}
