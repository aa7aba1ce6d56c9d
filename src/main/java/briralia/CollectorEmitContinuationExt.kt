package briralia

class CollectorEmitContinuationExt(
    val source: ValueCollector,
) {
    /**
     * Emits null into source.
     */
    suspend fun resume() {
        source.emit(null)
    }
}
