package briralia

import javax.inject.Provider

class StaticFeatureRepository(
    val staticFeatureDao: Provider<ScreenTypeProvider>
) {

    // The initializer picks its value by the index it is given.
    val sLastUnlockInfo: Lazy<Any?> = lazy(StaticFeatureLazyInit(this, 0))
    /**
     * Each lazy runs its initializer once, on first read.
     */
    val sThermalInfo: Lazy<Any?> = lazy(StaticFeatureLazyInit(this, 1))
    val sClockMoveUnlockInfo: Lazy<Any?> = lazy(StaticFeatureLazyInit(this, 2))
}
