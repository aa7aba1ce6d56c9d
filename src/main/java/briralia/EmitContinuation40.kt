package briralia

class EmitContinuation40(
    val owner: FlowSink
) {

    /**
     * Emits null on the owner and returns that call's result.
     */
    suspend fun resume(): Any? = owner.emit(null)

}
