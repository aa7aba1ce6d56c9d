package briralia

import dagger.internal.Factory

class RemoteDataFactory(
    private val remoteDataAccessorProvider: ProviderSwitchFactory<*>,
    private val variant: Int,
) : Factory<Any> {
    /**
     * Variants 0 and 1 are the colour attribute's add and get recent colour use cases over the
     * recent colour repository's factory (RecentColorRepositoryHolder); DataSdkSupportModule also
     * builds 0 and 1, as the settings store's clockRepository and a value ProviderFactory3 8
     * ignores, which nothing reads. Other variants return a stub.
     */
    override fun get(): Any {
        return when (variant) {
            0, 1 -> RecentColorRepositoryHolder(remoteDataAccessorProvider, variant)
            else -> DataSourceStub(29)
        }
    }
}
