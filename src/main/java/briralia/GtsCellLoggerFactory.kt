package briralia

/**
 * A default factory implementation for [GtsCellLogger].
 */
class GtsCellLoggerFactory : () -> GtsCellLogger {
    /**
     * Each call returns a new logger; none is cached.
     */
    override fun invoke(): GtsCellLogger = GtsCellLogger()
}
