package briralia

import com.samsung.systemui.briralia.domain.entity.DisplayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The edit screen's widget tiles: the widgets placed on each display state, the ids that are
 * enabled, and whether the tiles are paused.
 */
class TileFacade {
    private val widgets = MutableStateFlow<Map<DisplayType.State, List<Int>>>(emptyMap())
    var enabledWidgetIds: List<Int> = emptyList()
        private set
    var paused = true
        private set

    fun widgetIds(state: DisplayType.State): Flow<List<Int>> = widgets.map { it[state].orEmpty() }

    fun currentWidgetIds(state: DisplayType.State): List<Int> = widgets.value[state].orEmpty()

    fun addWidget(appWidgetId: Int, state: DisplayType.State = DisplayType.State.Lockscreen) {
        widgets.value = widgets.value + (state to widgets.value[state].orEmpty() + appWidgetId)
    }

    fun setEnabledWidgetIds(ids: List<Int>) {
        enabledWidgetIds = ids
    }

    fun resume() {
        paused = false
    }

    fun immediatelyPause() {
        paused = true
    }

    fun removeTiles() {
        widgets.value = emptyMap()
        enabledWidgetIds = emptyList()
    }
}
