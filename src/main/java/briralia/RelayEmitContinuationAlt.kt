package briralia

class RelayEmitContinuationAlt(
    val source: RelayCollector,
) {
    /**
     * Emits null into source.
     */
    suspend fun resume() {
        source.emit(null)
    }
}
