package briralia

class CollectorEmitContinuation2(
    val source: ValueCollector,
) {
    /**
     * Emits null into source.
     */
    suspend fun resume() {
        source.emit(null)
    }
}
