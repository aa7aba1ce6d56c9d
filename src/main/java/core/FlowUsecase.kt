/*
 * Base class of the use cases that map one parameter to a StateFlow.
 */
package core

import briralia.TagProvider
import kotlinx.coroutines.flow.StateFlow

/** Base of the older plug-in's use cases that answer with a state flow for one parameter. */
abstract class FlowUsecase : TagProvider {
    abstract fun execute(param: Any?): StateFlow<Any?>
}
