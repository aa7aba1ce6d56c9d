/*
 * A view model holding one MutableStateFlow of WidgetContent, which starts with empty strings, an
 * empty list and null. Three derived StateFlows are built by mapping that state through MappedFlow
 * with different indices. Each is handed to stateInWhileSubscribed with the viewModelScope and its
 * own initial argument: null, an empty string or null.
 */
package briralia;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends CoroutineViewModel {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new WidgetContent("", new ArrayList<>(), "", null));
    /**
     * The same object as mutableState, not a separate read-only copy.
     */
    public final MutableStateFlow state = mutableState;
    public final StateFlow results = FlowUtilsKt.stateInWhileSubscribed(new MappedFlow(state, 22), ViewModelKt.getViewModelScope(this), null);
    /**
     * The only derived flow given a non-null starting argument, an empty string.
     */
    public final StateFlow query = FlowUtilsKt.stateInWhileSubscribed(new MappedFlow(state, 23), ViewModelKt.getViewModelScope(this), "");
    public final StateFlow expanded = FlowUtilsKt.stateInWhileSubscribed(new MappedFlow(state, 24), ViewModelKt.getViewModelScope(this), null);
}
