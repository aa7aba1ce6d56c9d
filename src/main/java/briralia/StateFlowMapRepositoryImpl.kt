package briralia

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider

/**
 * The editor's lifecycle for the flows derived from the item location area (the clock's boundary
 * flow of ContentsBoundaryPolicy is shared in its lifecycle scope).
 */
class StateFlowMapRepositoryImpl(val lifecycleOwnerProvider: Provider<LifecycleOwner>)
