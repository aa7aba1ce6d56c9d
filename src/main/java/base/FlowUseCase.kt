/*
 * Subclasses supply a log tag and build the StateFlow that callers collect.
 */
package base

import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the plug-in's older flow use cases: each names its log tag and the state flow it hands
 * out.
 */
abstract class FlowUseCase<T> {
    abstract fun getTag(): String

    abstract fun createFlow(): StateFlow<T>
}
