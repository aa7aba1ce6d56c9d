/*
 * Each invokeSuspend call suspends to emit one null to owner, ignoring arg.
 */
package briralia

class BrightnessDarkContinuation(val owner: FlowEmitter) {
    suspend fun invokeSuspend(arg: Any?) {
        owner.emit(null)
    }
}
