/*
 * Resumes by emitting a null value through the owner emitter.
 */
package briralia

class StateEmitContinuation4(
    val owner: FlowEmitter
) {

    suspend fun resume(): Any? = owner.emit(null)

}
