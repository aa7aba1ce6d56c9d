package briralia

import androidx.lifecycle.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged

class AlphaRangeHolder @Inject constructor() : BaseRangeViewModel() {

    val maxItems = 100

    /**
     * Repeated equal values are dropped before reaching observers.
     */
    val itemsLiveData = MappedValueFlow(valueFlow, 5).distinctUntilChanged().asLiveData()
    val countLiveData = OwnerCombinedFlow(valueFlow, this, 20).asLiveData()
    val itemCallback = RangeCallback(this)
}
