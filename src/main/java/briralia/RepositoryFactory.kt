/*
 * Each get() builds a new LockScreenSettingStoreImpl, and nothing is cached here, so whether the
 * store is shared depends on how the graph scopes this factory.
 */
package briralia

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Builds the settings store from its six bindings, in LockScreenSettingStoreImpl's order. */
@Suppress("UNCHECKED_CAST")
class RepositoryFactory(
    private val context: Provider<*>,
    private val briraLiaRepository: Provider<*>,
    private val packageReceiver: Provider<*>,
    private val scope: Provider<*>,
    private val clockRepository: Provider<*>,
    private val shortcutRepository: Provider<*>,
) : Factory<Any> {

    /**
     * The context, package receiver and scope reach the store still as providers, resolved when
     * the store asks for them; the other three are handed over as objects.
     */
    override fun get(): Any = LockScreenSettingStoreImpl(
        context as Provider<Context>,
        briraLiaRepository as ItemStoreRepository,
        packageReceiver as Provider<BriraLiaPackageReceiver>,
        scope as Provider<CoroutineScope>,
        clockRepository as RemoteDataFactory,
        shortcutRepository as ItemStoreRepository,
    )
}
