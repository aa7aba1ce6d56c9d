/*
 * Each invokeSuspend call suspends to emit one null to owner, ignoring arg.
 */
package briralia

class FingerPrintColorContinuation(val owner: MappingFlowCollector) {
    suspend fun invokeSuspend(arg: Any?) {
        owner.emit(null)
    }
}
