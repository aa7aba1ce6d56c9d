/*
 * Each get builds a new holder from the same repository provider and variant, so nothing is cached
 * between calls. The variant picks which use case the holder serves.
 */
package briralia

import dagger.internal.Factory

/**
 * Dagger factory of the colour attribute's recent colour use cases over the recent colour
 * repository's factory: variant 0 adds a recent colour, 1 gets them (RecentColorRepositoryHolder).
 */
class RecentColorFactory(
    private val recentColorRepositoryProvider: ProviderSwitchFactory<*>,
    private val variant: Int,
) : Factory<RecentColorRepositoryHolder> {
    override fun get(): RecentColorRepositoryHolder = RecentColorRepositoryHolder(recentColorRepositoryProvider, variant)
}
