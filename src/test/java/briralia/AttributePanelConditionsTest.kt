/*
 * Feeds fixed flows of two widget items into the panel condition flows and checks the booleans
 * each one emits, one per item, in order.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * When the attribute panels HapticFeedbackSource builds show and take input: the widget settings
 * panel only for a widget with a settings activity, the transparency, shortcut and lock icon
 * panels while their item is enabled.
 */
class AttributePanelConditionsTest {

    /**
     * Builds a widget with 48 dp sizes in which only the enabled flag and the settings-activity
     * flag vary.
     */
    private fun widget(enabled: Boolean, hasSettings: Boolean): WidgetItemImpl {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.DP, horizontal) }
        return WidgetItemImpl(ItemID("widget", EnvironmentDao().displayState.value, "0", 1L), size(true), size(false), size(true), size(false),
            1f, enabled, 0, 7, 0L, hasSettings, size(true), size(false))
    }

    @Test
    fun widgetSettingsShowOnlyForAWidgetWithASettingsActivity() = runBlocking {
        val items = flowOf(widget(true, true), widget(true, false))
        // Both widgets are enabled, so only the settings flag can make the second value false.
        assertEquals(listOf(true, false), ConditionFlow(MappedItemFlow(items, 15), 13).toList())
    }

    @Test
    fun panelsAreEnabledWhileTheirItemIsEnabled() = runBlocking {
        val items = flowOf(widget(true, false), widget(false, false))
        // Each flow gets an enabled widget and then a disabled one, neither with settings, so each
        // must emit exactly true and then false.
        assertEquals(listOf(true, false), MappedItemFlow(items, 4).toList())
        assertEquals(listOf(true, false), ItemValueFlow(items, 10).toList())
        assertEquals(listOf(true, false), ShiftedFlow(items, 16).toList())
        assertEquals(listOf(true, false), ShiftedFlow(items, 22).toList())
    }
}
