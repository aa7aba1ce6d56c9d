/*
 * Holds an executor, a notifier and a mutable Job that starts as null.
 */
package briralia

import kotlinx.coroutines.Job

class ExecutorHolder(val executor: dagger.Lazy<*>, val notifier: ProviderSwitchFactory<*>) {
    var job: Job? = null
}
