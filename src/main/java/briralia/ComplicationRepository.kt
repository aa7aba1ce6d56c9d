package briralia

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One Dagger factory for several bindings; kind picks what get() builds from the provider: 6 the
 * secure settings DAO, 17 the system settings DAO, 21 the unlock animation repository, 27 the
 * editor's lock-state update (EnvironmentRepositoryHolder2).
 */
class ComplicationRepository<T>(
  @JvmField val provider: Provider<*>,
  @JvmField val kind: Int,
) : Factory<T> {

  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    return when (this.kind) {
      6 -> ComposeLambdaProvider(this.provider)
      17 -> ContextFunctionModule(this.provider)
      21 -> UnlockAnimationRepository2(DoubleCheck.lazy(CommonUtils.executorProvider), this.provider as Provider<SimpleProviderDao>)
      27 -> EnvironmentRepositoryHolder2(this.provider as Provider<EnvironmentRepository>)
      else -> throw IllegalStateException("Unknown kind: $kind")
    } as T
  }
}
