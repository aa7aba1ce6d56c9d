/*
 * Reads the first value of the BriraLia enabled setting, waiting at most one second, then runs
 * launchDressroomLock when it is true or opens settings when it is false; the activity is finished
 * in every case.
 */
package briralia

import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout

internal class BriraLiaLaunchCoroutine(
    private val activity: BriraLiaLaunchActivity
) {
    suspend operator fun invoke() {
        // runCatching absorbs the timeout and any failure from the flow, so finish() below still
        // runs.
        runCatching {
            activity.briraLiaEnabled.observeEnabled()
                .take(1)
                .timeout(1.toDuration(DurationUnit.SECONDS))
                .collectLatest {
                    if (it) {
                        activity.launchDressroomLock()
                    } else {
                        activity.startSettings()
                    }
                }
        }
        activity.finish()
    }
}
