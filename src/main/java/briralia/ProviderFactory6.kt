/*
 * Builds one of many objects from two injected providers, chosen by kind. Some branches call get()
 * on a provider at once and cast the result, so those dependencies are made when this factory's
 * get() runs. Other branches pass the provider itself on, through typed() or a plain cast, which
 * leaves making the dependency to the built object. Kind 4, and any kind below 0 or above 30,
 * reaches the else branch and throws.
 */
package briralia

import android.appwidget.AppWidgetManager
import android.content.pm.PackageManager
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.PluginModifierProvider
import com.samsung.systemui.briralia.data.repository.reflection.SecureRepositoryImpl as LockStateSecureRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class ProviderFactory6(val dependency: Provider<*>, val secondDependency: Provider<*>, val kind: Int) : Factory<Any?> {

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                // Only the first provider is resolved now, and the second is handed on unresolved.
                val layoutInflater = dependency.get() as LockItemViewInflater
                BrightnessViewModelFactory(layoutInflater, secondDependency)
            }
            1 -> {
                val appWidgetManager = dependency.get() as AppWidgetManager
                // The ReflectionInvoker instance is shared. It is created once, under a lock on
                // its class so two threads cannot both create it, and every later kind-1 call
                // reuses it.
                val mutex = Preconditions.checkNotNullFromProvides(
                    synchronized(ReflectionInvoker::class.java) { ReflectionInvoker.instance ?: ReflectionInvoker().also { ReflectionInvoker.instance = it } }
                )
                val packageManager = secondDependency.get() as PackageManager
                AppWidgetRepository(appWidgetManager, mutex, packageManager)
            }
            // Both providers are passed on as they are, so nothing is resolved until the built
            // object asks for it.
            2 -> ConverterProvider(dependency as Provider<*>, secondDependency as Provider<*>)
            3 -> LockScreenItemConverter(dependency as Provider<*>, secondDependency as Provider<*>)
            // Both dependencies are resolved here, so a provider bound to another type fails at
            // these casts.
            5 -> AlphaViewModel(dependency.get() as BrightnessFlowProvider, secondDependency.get() as EnvironmentFlowProvider)
            6 -> IntentLauncher(dependency.typed(), secondDependency.typed())
            7 -> ViewFactoryProviders(dependency.typed(), secondDependency.typed())
            8 -> {
                val iItemRepository = dependency.get() as ItemRepositoryHolder2
                val clientRequesterHolder = secondDependency.get() as ClientRequesterProvider
                LockEditorViewModel(iItemRepository, clientRequesterHolder)
            }
            9 -> InflaterViewModelProviders(dependency.typed(), secondDependency)
            10 -> DependencyProviders(dependency as Provider<*>, secondDependency as Provider<*>)
            11 -> ContentViewAdapter(dependency as Provider<*>, secondDependency as Provider<*>)
            12 -> {
                val deviceTypeRepository = dependency.get() as DeviceTypeRepository
                val systemStateRepository = secondDependency.get() as DisplayTypeSource
                BrightnessKeyProvider(deviceTypeRepository, systemStateRepository)
            }
            13 -> StateIdsFlowFactory(dependency, secondDependency)
            14 -> RepositoryHolder(dependency as Provider<*>, secondDependency as Provider<*>)
            15 -> PunchHoleUseCaseProvider(dependency as Provider<*>, secondDependency as Provider<*>)
            16 -> GetSingleTypeItem(dependency.typed(), secondDependency.typed())
            17 -> EnvironmentCacheDependencies(dependency.typed(), secondDependency.typed())
            18 -> ItemLimitChecker(dependency.typed(), secondDependency.typed())
            19 -> FlowCombiner(dependency.typed(), secondDependency.typed())
            20 -> BriraLiaAvailableRepositoryImpl(dependency.typed(), secondDependency.typed())
            // Both providers are resolved and cast before the holder is built, so a wrongly bound
            // provider fails here even though the holder takes neither value.
            24 -> {
                val dataStoreState = dependency.get() as DataStoreState
                val serializer = secondDependency.get() as LockScreenDataCodec
                EmptyHolder().apply {
                    LinkedHashMap<Any?, Any?>()
                    LinkedHashMap<Any?, Any?>()
                }
            }
            21 -> EnvironmentFlowFactory(dependency, secondDependency)
            // Only the component process is resolved now, and the second provider goes in
            // unresolved.
            22 -> {
                val componentProcess = dependency.get() as ComponentProcess
                LockIconTrimmer(componentProcess, secondDependency)
            }
            23 -> {
                // Here the order is reversed: the second provider is resolved now and the first is
                // passed on unresolved.
                val itemConstraints = secondDependency.get() as ItemDisplayAdjuster
                LockItemRemoteDao(dependency.typed(), itemConstraints)
            }
            25 -> {
                val layoutInflater = dependency.get() as LockItemViewInflater
                val itemCacheUpdater = secondDependency.get() as ItemCacheUpdater
                NotificationCountAttributeFactory(layoutInflater, itemCacheUpdater)
            }
            26 -> PluginModifierProvider(dependency.typed(), secondDependency.typed())
            27 -> PreviewThumbnailLoader(dependency.typed(), secondDependency.typed())
            // The secure repository the editor's trimmers read the lock state from.
            28 -> ScreenTimeoutHolder(dependency.get() as LockItemViewInflater, secondDependency.typed())
            // This is the repository class imported under another name, which differs from the
            // unqualified SecureRepositoryImpl from this package that kind 30 builds.
            29 -> LockStateSecureRepository(dependency.typed(), secondDependency.typed())
            // The setting reader the fingerprint option use case reads.
            30 -> SecureRepositoryImpl(dependency.typed(), secondDependency.typed())
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}

/** A Provider<*> handed on as the typed Provider the built class takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.typed(): javax.inject.Provider<T> = this as javax.inject.Provider<T>
