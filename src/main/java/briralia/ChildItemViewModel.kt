/*
 * Derives three display values from one state flow. Each derived flow starts eagerly in the view
 * model scope, so it holds a value before anyone collects it.
 */
package briralia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.viewModelScope

/**
 * A child item of the widget list (WidgetPanelChildItemBinding): the widget it stands for, its
 * title, the rounded corners of its background (as the CornerType ordinal) and its tile id.
 */
class ChildItemViewModel : CoroutineViewModel() {
    val state = MutableStateFlow<ItemStyle?>(null)
    /**
     * All three stay null while state is null, and they follow it whenever a new style is set.
     */
    val title: StateFlow<String?> = state.map { it?.description }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val cornerType: StateFlow<Int?> = state.map { it?.cornerRadius?.ordinal }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val selectedTileId: StateFlow<Int?> = state.map { it?.widgetId }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
