package briralia

import dagger.internal.Factory

class RemoteDataFactory(
    private val remoteDataAccessorProvider: ProviderSwitchFactory,
    private val variant: Int,
) : Factory<Any> {
    /**
     * Variant 0 wraps the accessor; other variants return a stub and fetch the accessor without
     * using it.
     */
    override fun get(): Any {
        val accessor = remoteDataAccessorProvider.get() as RemoteDataAccessor
        return when (variant) {
            0 -> ResultMapper(accessor)
            1 -> DataSourceStub(28)
            else -> DataSourceStub(29)
        }
    }
}
