/*
 * On construction, combines the required-enable state with the current screen type and turns each
 * match into an enable request, logging the request and its result. Nothing is kept after init, so
 * the flow wiring lives in the init block alone.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import briralia.BriraLiaUtils
import briralia.TagProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import usecase.IsRequiredEnablePluginUsecase
import usecase.RequestLockStarEnablePluginUsecase
import javax.inject.Inject
import util.collect

class BriraLiaEnableController @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    isRequiredEnableUsecase: IsRequiredEnablePluginUsecase,
    systemUiPresentSource: SystemUiPresentSource,
    private val requestBriraLiaEnablePluginUsecase: RequestLockStarEnablePluginUsecase
): TagProvider {

    init {
        // combine emits only after both sources have emitted once, then again whenever either of
        // them changes, using the latest value of each.
        val requiredEnableFlow = isRequiredEnableUsecase.observe().combine(systemUiPresentSource.screenTypeLiveData.asFlow()) {
            // A main screen takes the pair's first value and a sub screen its second; for example,
            // a main screen with a pair of (true, null) yields (screen, true), while a sub screen
            // with the same pair yields null.
            pair, screenType -> return@combine if (screenType.isMainScreen && pair.first != null) {
                BriraLiaUtils.i(this, "BriraLia main enable(${pair.first}) is required")
                screenType to pair.first
            } else if (screenType.isSubScreen && pair.second != null) {
                BriraLiaUtils.i(this, "BriraLia sub enable(${pair.second}) is required")
                screenType to pair.second
            } else {
                // Covers a screen that is neither main nor sub, or whose matching entry is null;
                // filterNotNull drops these so no request is made.
                null
            }
        }
            .filterNotNull()
        // flatMapConcat runs requests one at a time: a newer required value waits until the
        // previous request flow completes.
        requiredEnableFlow.flatMapConcat {
            requestBriraLiaEnablePluginUsecase.request(it.first, it.second)
        }.collect(lifecycleOwner) {
            BriraLiaUtils.i(this, "BriraLia enable result: $it")
        }
    }

    override val tag: String = "BriraLiaEnableController"
}
