/*
 * Logs the requested DeX mode for one screen type, then hands it to the receiver's DeX mode
 * repository. It uses nothing from the scope it is given.
 */
package com.samsung.systemui.briralia.data.backup

import android.util.Log
import com.samsung.systemui.briralia.domain.entity.ScreenType
import kotlinx.coroutines.CoroutineScope

/** The receiver's per-screen job: stores the DeX mode state of one screen. */
class DexScreenModeJob(
    private val receiver: DexReceiver,
    private val enable: Boolean,
    private val screenType: ScreenType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.i(receiver.tag, "setDexMode $screenType $enable")
        receiver.dexModeRepository.setDexMode(screenType, enable)
    }
}
