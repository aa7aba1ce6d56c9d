/*
 * Turns the unlock animation cache into state flows for the UI and passes writes to the cache use
 * cases. The cache StateFlow is taken from the repository once, at construction. Each derived
 * field maps it through MappedFlow with its own mode and shares the result eagerly in its own
 * main-dispatcher scope, starting from a fixed value. That scope lives until onCleared cancels it,
 * which stops every shared flow.
 */
package briralia

import androidx.lifecycle.ViewModel

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.animation.Quadruple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class UnlockAnimationViewModel(
    getUnlockAnimationCacheDataFlow: UnlockAnimationProvider,
    getInitUnlockAnimationCacheFlow: GetInitUnlockAnimationCacheFlowUseCase,
    setUnlockAnimationCacheData: UnlockAnimationCacheSaver,
    val setInitUnlockAnimationCache: UnlockAnimationController,
    loadRealDataToUnlockAnimationCache: UnlockAnimationCacher,
    isLargeFrontSubDisplayUseCase: IsLargeFrontSubDisplayUseCase,
) : ViewModel() {

    /**
     * Only some of the use cases are kept as fields; the cache flow provider and the wide-screen
     * use case are read once during construction.
     */
    val getInitCacheUseCase: GetInitUnlockAnimationCacheFlowUseCase =
        getInitUnlockAnimationCacheFlow
    val setCacheUseCase: UnlockAnimationCacheSaver = setUnlockAnimationCacheData
    val loadRealDataUseCase: UnlockAnimationCacher =
        loadRealDataToUnlockAnimationCache

    /**
     * This member shadows ViewModel's viewModelScope extension by name. SupervisorJob keeps one
     * failing collection from cancelling the others.
     */
    val viewModelScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Read once at construction, so later changes to isWideScreen do not update this field.
     */
    val isLargeFrontSubDisplay: Boolean =
        isLargeFrontSubDisplayUseCase.deviceTypeRepository.get().isWideScreen.value

    /* 캐시 데이터 StateFlow */
    @Suppress("UNCHECKED_CAST")
    val cacheDataFlow: StateFlow<UnlockAnimationCacheData> =
        (getUnlockAnimationCacheDataFlow.unlockAnimationRepository.get() as UnlockAnimationRepository2).cacheDataFlow.value as StateFlow<UnlockAnimationCacheData>

    /* 캐시 데이터 StateFlow */
    val unlockAnimationState =
        cacheDataFlow
            .stateIn(
                viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = UnlockAnimationCacheData.from(
                    UnlockAnimationDefaults.defaultData()
                )
            )

    /**
     * The starting values (false, true, the default type, 800f, "DOWN" and the default curve, in
     * order) cover the time before the first mapped value arrives. Eagerly starts each collection
     * when the model is built, not when the first subscriber appears.
     */
    val isSomeFlagFlow = MappedFlow(cacheDataFlow, 7)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    val isDefaultFlowFlag = MappedFlow(cacheDataFlow, 8)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            true
        )

    val defaultTypeFlow = MappedFlow(cacheDataFlow, 9)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            UnlockAnimationDefaults.DEFAULT_TYPE
        )

    val cornerRadiusFlow = MappedFlow(cacheDataFlow, 10)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            800f
        )

    val directionFlow = MappedFlow(cacheDataFlow, 11)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            "DOWN"
        )

    val cubicBezierFlow = MappedFlow(cacheDataFlow, 12)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            UnlockAnimationDefaults.DEFAULT_CUBIC_BEZIER
        )

    /**
     * Maps the shared state with MappedFlow mode 13 and drops consecutive equal values.
     */
    val distinctCacheFlow =
        MappedFlow(unlockAnimationState, 13).distinctUntilChanged()
    /**
     * Returns the eagerly shared state, which holds the default data until the cache flow emits.
     */
    fun getCacheFlow() = unlockAnimationState

    fun updateCacheData(data: UnlockAnimationCacheData) {
        setCacheUseCase.save(data)
    }

    /** Saves the custom curve's control points (x1, y1) and (x2, y2) into the cache. */
    suspend fun update(x1: Float, y1: Float, x2: Float, y2: Float) {
        CacheQuadrupleUpdater(this, x1, y1, x2, y2).invoke(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // The custom scope is not tied to the ViewModel, so it must be cancelled here; otherwise
        // the eager collections keep running after the model is cleared.
        viewModelScope.cancel()
    }
}

/** The unlock animation screen's view model under the names its pieces use. */
typealias UnlockAnimationState = UnlockAnimationViewModel
/**
 * Like UnlockAnimationState, this alias creates no new type, so values of it and of
 * UnlockAnimationViewModel can be used interchangeably.
 */
typealias UnlockPreviewModel = UnlockAnimationViewModel
