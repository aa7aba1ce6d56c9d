/*
 * Exposes a widget item to data binding: one field as LiveData, three fields as StateFlows made by
 * eagerStateIn with starting values 0, 0 and false, and the brightness flow, mapped by
 * DerivedFlow, as LiveData.
 */
package briralia

import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class WidgetItemViewModel(itemFlow: StateFlow<WidgetItem?>, brightness: Flow<*>) :
    CoroutineViewModel() {
    val itemLiveData = WidgetItemFieldFlow(itemFlow, 0).asLiveData()
    val countState = eagerStateIn(this, WidgetItemFieldFlow(itemFlow, 1), 0)
    val indexState = eagerStateIn(this, WidgetItemFieldFlow(itemFlow, 2), 0)
    val enabledState = eagerStateIn(this, WidgetItemFieldFlow(itemFlow, 3), false)
    val brightnessLiveData = DerivedFlow(brightness, 28).asLiveData()
}
