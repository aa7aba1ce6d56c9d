package briralia

import dagger.internal.Factory

class RemoteDataFactory(
    private val remoteDataAccessorProvider: ProviderSwitchFactory<*>,
    private val variant: Int,
) : Factory<Any> {
    /**
     * Every variant returns a stub and fetches the accessor without using it (variant 0's
     * ResultMapper, which nothing creates, was dropped).
     */
    override fun get(): Any {
        val accessor = remoteDataAccessorProvider.get() as RemoteDataAccessor
        return when (variant) {
            1 -> DataSourceStub(28)
            else -> DataSourceStub(29)
        }
    }
}
