package briralia

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * A single factory type that builds different objects; providerId picks which one and decides how
 * delegate is cast. A mismatched delegate fails with ClassCastException.
 */
class ProviderFactory3(delegate: Factory<*>, providerId: Int) :
    Factory<Any> {
    val delegate: Factory<*>
    val providerId: Int

    init {
        this.delegate = delegate
        this.providerId = providerId
    }

    override fun get(): Any {
        when (providerId) {
            0 -> return ConfigurationViewModel(
                ((delegate as UseCaseFactory).get() as PunchHoleResources)
            )
            8 -> return Marker5()
            9 -> return PluginCallbackHolder(
                delegate
            )
            12 -> return LazyBlockInvoker(
                DoubleCheck.lazy(delegate as ProviderFactory6)
            )
            13 -> return PowerManagerHolder(
                delegate as RemoteDataAccessorProvider
            )
            else -> throw IllegalStateException("Unknown kind: $providerId")
        }
    }
}
