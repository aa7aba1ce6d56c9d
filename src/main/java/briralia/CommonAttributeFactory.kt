/*
 * Builds a new visibility panel each time it is invoked and ignores its argument. kind picks the
 * title string, and the panel factory comes fresh from presenter's provider on every call.
 */
package briralia

import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.Flow

/**
 * The visibility panel of an item that can be hidden but not removed, by [kind]: 0 the help text,
 * 1 the lock icon, 2 the custom shortcuts (VisibilityPanelFactory, under the title of its type).
 */
class CommonAttributeFactory(
    val presenter: AttributePanelFactory,
    val flow: Flow<*>,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0 or 1 gets the custom shortcut title.
        val title = when (kind) {
            0 -> R.string.attribute_visibility_help_text
            1 -> R.string.attribute_visibility_lock_icon
            else -> R.string.attribute_visibility_custom_shortcut
        }
        return VisibilityPanelFactory.inflateVisibilityPanel(
            presenter.visibleAttributeFactory.get() as VisibilityPanelFactory,
            flow as Flow<Any?>,
            title,
        )
    }
}
