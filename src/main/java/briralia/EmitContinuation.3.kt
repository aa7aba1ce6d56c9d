package briralia

class EmitContinuation(private val emitter: FlowEmitter) {

    /**
     * Re-enters [FlowEmitter.emit] when the suspended call resumes.
     */
    suspend operator fun invoke(): Any? {
        // Passes null to the emitter and returns whatever emit returns.
        return emitter.emit(null)
    }
}
