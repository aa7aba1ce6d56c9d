package briralia

import javax.inject.Provider

/**
 * Keeps its dependencies as providers, resolving each only when needed.
 */
class TrimmedItemCacheFlowFactory(
    private val cacheRepository: Provider<ItemIdRepository>,
    private val trimmerRepository: Provider<ItemUriTrimmer>,
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val itemDepRepository: Provider<ItemRegistry>,
) : Loggable {

    /**
     * Log tag differs from the class name.
     */
    override val tag: String
        get() = "MakeTrimmedItemCacheFlow"
}
