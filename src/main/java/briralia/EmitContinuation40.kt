/*
 * Resumes by emitting a null value into the owner collector.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

class EmitContinuation40(
    val owner: FlowCollector<Any?>
) {

    suspend fun resume(): Any? = owner.emit(null)

}
