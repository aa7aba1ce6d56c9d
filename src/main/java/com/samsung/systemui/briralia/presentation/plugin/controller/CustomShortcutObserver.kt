/*
 * Groups a coroutine scope, the single-item flow lookup and the running-state updater with a
 * nullable job handle.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller

import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow
import com.samsung.systemui.briralia.domain.usecase.sysui.UpdateNoUnlockNeededServiceRunningState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CustomShortcutObserver(
    val coroutineScope: CoroutineScope,
    val getSingleTypeItemFlow: GetSingleTypeItemFlow,
    val updateNoUnlockNeededServiceRunningState: UpdateNoUnlockNeededServiceRunningState
) {

    /**
     * Starts as null and is never assigned inside this class.
     */
    var job: Job? = null
}
