/*
 * Resumes by emitting null into the owning BrightnessFlowCollector, suspending until that emit
 * returns.
 */
package briralia

class FlowEmitContinuation30 {
    private val owner: BrightnessFlowCollector

    suspend fun resume() {
        owner.emit(null)
    }
    constructor(owner: BrightnessFlowCollector) {
        this.owner = owner
    }
}
