package com.samsung.systemui.briralia.domain.usecase.sysui

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class UpdateNoUnlockNeededServiceRunningState @Inject constructor() {


    /**
     * Each call adds to or removes from a new empty set, so no state carries between calls.
     */
    operator fun invoke(componentName: String, isRunningState: Boolean) {
        if (isRunningState) {
            MutableStateFlow(emptySet<String>()).also { it.value = it.value + componentName }
        } else {
            MutableStateFlow(emptySet<String>()).also { it.value = it.value - componentName }
        }
    }

}
