/*
 * Keeps one shared Factory object per input-free binding. The two lambda factories construct a new
 * object on every get(), and the third is the ProviderFactory5 instance cast to a CoroutineScope
 * factory.
 */
package briralia

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope

/** The data SDK's bindings that need no input; DataSdkSupportModule memoises each. */
@Suppress("UNCHECKED_CAST")
object StatelessProviders {
    @JvmField val environmentFactory: Factory<DataStoreState> = Factory { DataStoreState() }
    @JvmField val storeCacheFactory: Factory<BriraLiaPackageReceiver> = Factory { BriraLiaPackageReceiver() }
    // ProviderFactory5 kind 25: a CoroutineScope on Dispatchers.IO with a SupervisorJob.
    @JvmField val sharedStateFactory: Factory<CoroutineScope> = ProviderFactory5(25) as Factory<CoroutineScope>
}

/** The serializer the data SDK's stores share. */
object SharedBindings {
    /**
     * Like the lambda factories above, this one returns a new codec each time get() runs.
     */
    @JvmField val registryFactory: Factory<LockScreenDataCodec> = Factory { LockScreenDataCodec() }
}

/** The settings store's name for the package receiver. */
typealias BriraLiaPackageReceiver = PackageChangeReceiver
