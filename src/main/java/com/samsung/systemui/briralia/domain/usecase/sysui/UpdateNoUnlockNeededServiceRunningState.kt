package com.samsung.systemui.briralia.domain.usecase.sysui

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class UpdateNoUnlockNeededServiceRunningState @Inject constructor() {

    /** The component names of the no-unlock-needed services last reported running. */
    val runningServices = MutableStateFlow(emptySet<String>())

    /**
     * Each call adds the component to or removes it from [runningServices], so the state carries
     * between calls.
     */
    operator fun invoke(componentName: String, isRunningState: Boolean) {
        if (isRunningState) {
            runningServices.update { it + componentName }
        } else {
            runningServices.update { it - componentName }
        }
    }

}
