package briralia

import dagger.internal.Factory

class RemoteDataFactory(
    private val remoteDataAccessorProvider: ProviderSwitchFactory<*>,
    private val variant: Int,
) : Factory<Any> {
    /**
     * Every variant returns a stub and fetches the accessor without using it. Variant 0 used to
     * wrap the accessor in a ResultMapper role that no class holds now; DataSdkSupportModule
     * still builds variant 0, as the settings store's clockRepository, which nothing reads.
     */
    override fun get(): Any {
        val accessor = remoteDataAccessorProvider.get() as RemoteDataAccessor
        return when (variant) {
            1 -> DataSourceStub(28)
            else -> DataSourceStub(29)
        }
    }
}
