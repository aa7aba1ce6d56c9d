/*
 * Holds two observable string states, for the lock icon and the lock status, that keep only their
 * latest value, and reports a fixed TagProvider tag.
 */
package briralia;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LockIconImageRepositoryImpl implements TagProvider {
    public final MutableStateFlow lockIconFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow lockStatusFlow = StateFlowKt.MutableStateFlow("");

    @Override // briralia.TagProvider
    public final String getTag() {
        return "LockIconImageRepositoryImpl";
    }
}
