package core

import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the plug-in's older use cases that answer a parameter with a state flow.
 */
abstract class FlowUsecase {
    abstract val tag: String

    abstract fun execute(param: Any?): StateFlow<Any?>
}
