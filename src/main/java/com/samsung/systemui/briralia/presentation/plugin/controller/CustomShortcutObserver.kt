package com.samsung.systemui.briralia.presentation.plugin.controller

import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow
import com.samsung.systemui.briralia.domain.usecase.sysui.UpdateNoUnlockNeededServiceRunningState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CustomShortcutObserver(
    private val coroutineScope: CoroutineScope,
    private val getSingleTypeItemFlow: GetSingleTypeItemFlow,
    private val updateNoUnlockNeededServiceRunningState: UpdateNoUnlockNeededServiceRunningState
) {

    /**
     * Holds at most one running collection so a later start can cancel the previous one; it stays
     * null until a job is assigned.
     */
    private var job: Job? = null
}
