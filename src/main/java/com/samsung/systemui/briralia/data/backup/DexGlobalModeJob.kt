/*
 * A suspend function object: each invocation logs the stored flag under the receiver's tag, then
 * passes it to the receiver's dex mode repository.
 */
package com.samsung.systemui.briralia.data.backup

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** The receiver's global job: stores the DeX mode state once for all screens. */
class DexGlobalModeJob(
    private val receiver: DexReceiver,
    private val enable: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.i(receiver.tag, "setDexMode $enable")
        receiver.dexModeRepository.setDexMode(enable)
    }
}
