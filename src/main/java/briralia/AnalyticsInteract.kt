/*
 * Each event and its detail become one info line under the Analytics tag.
 */
package briralia

import javax.inject.Inject

/**
 * Records the screens' usage events; the events go to the program's log.
 */
class AnalyticsInteract @Inject constructor() {
    fun logEvent(event: String, detail: String) {
        AppLog.info("Analytics", "$event: $detail")
    }
}
