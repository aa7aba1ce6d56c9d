package briralia

class RelayEmitContinuation3(
    val source: RelayCollector,
) {
    /**
     * Emits null into source.
     */
    suspend fun resume() {
        source.emit(null)
    }
}
