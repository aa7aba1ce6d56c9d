/*
 * Holds a scope provider, a notifier and the last notify job.
 */
package briralia

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Tells the lock screen items' observers that all items changed, on the plug-in's scope; the last
 * notify job is kept so that a newer one replaces it.
 */
class ItemChangeNotifyRepository(
    val launcherProvider: Provider<CoroutineScope>,
    private val notifier: Provider<NotifierRepository>,
) {
    var job: Job? = null

    /**
     * Resolves the notifier afresh on each call and asks it to report a change of all items at
     * once.
     */
    fun update() {
        notifier.get().notifyAllItemChanges()
    }
}
