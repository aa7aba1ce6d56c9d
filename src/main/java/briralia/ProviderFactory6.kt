package briralia

import android.appwidget.AppWidgetManager
import android.content.pm.PackageManager
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.PluginModifierProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * One factory class for many bindings; kind picks the product. Some branches resolve their
 * providers at once, while others pass the providers on so the product resolves them later.
 */
class ProviderFactory6(val dependency: Provider<*>, val secondDependency: Provider<*>, val kind: Int) : Factory<Any?> {

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val layoutInflater = dependency.get() as LayoutInflater2
                BrightnessViewModelFactory(layoutInflater, secondDependency as Provider<*>)
            }
            1 -> {
                val appWidgetManager = dependency.get() as AppWidgetManager
                // Lazily creates one shared ReflectionInvoker, locking on its class so concurrent
                // factories never create two.
                val mutex = Preconditions.checkNotNullFromProvides(
                    synchronized(ReflectionInvoker::class.java) { ReflectionInvoker.instance ?: ReflectionInvoker().also { ReflectionInvoker.instance = it } }
                )
                val packageManager = secondDependency.get() as PackageManager
                AppWidgetRepository(appWidgetManager, mutex, packageManager)
            }
            2 -> ConverterProvider(dependency as Provider<*>, secondDependency as Provider<*>)
            3 -> LockScreenItemConverter(dependency as Provider<*>, secondDependency as Provider<*>)
            4 -> BriraLiaStatusGetter(dependency as Provider<*>, secondDependency as Provider<*>)
            5 -> {
                val iFlow = dependency.get() as BrightnessFlowProvider
                val flow = secondDependency.get() as EnvironmentFlowProvider
                AlphaViewModel(iFlow, flow)
            }
            6 -> IntentLauncher(dependency as Provider<*>, secondDependency as Provider<*>)
            7 -> ViewFactoryProviders(dependency as Provider<*>, secondDependency as Provider<*>)
            8 -> {
                val iItemRepository = dependency.get() as ItemRepositoryHolder
                val mLocalizationStateProvider = secondDependency.get() as ClientRequesterProvider
                LockEditorViewModel(iItemRepository, mLocalizationStateProvider)
            }
            9 -> InflaterViewModelProviders(dependency as Provider<*>, secondDependency as Provider<*>)
            10 -> DependencyProviders(dependency as Provider<*>, secondDependency as Provider<*>)
            11 -> ContentViewAdapter(dependency as Provider<*>, secondDependency as Provider<*>)
            12 -> {
                val deviceTypeRepository = dependency.get() as DeviceTypeRepository
                val systemStateRepository = secondDependency.get() as DisplayTypeSource
                BrightnessKeyProvider(deviceTypeRepository, systemStateRepository)
            }
            13 -> StateIdsFlowFactory(dependency as Provider<*>, secondDependency as Provider<*>)
            14 -> RepositoryHolder(dependency as Provider<*>, secondDependency as Provider<*>)
            15 -> PunchHoleUseCaseProvider(dependency as Provider<*>, secondDependency as Provider<*>)
            16 -> GetSingleTypeItem(dependency as Provider<*>, secondDependency as Provider<*>)
            17 -> EnvironmentCacheDependencies(dependency as Provider<*>, secondDependency as Provider<*>)
            18 -> ItemLimitChecker(dependency as Provider<*>, secondDependency as Provider<*>)
            19 -> FlowCombiner(dependency as Provider<*>, secondDependency as Provider<*>)
            20 -> BriraLiaAvailableRepositoryImpl(dependency as Provider<*>, secondDependency as Provider<*>)
            21 -> EnvironmentFlowFactory(dependency as Provider<*>, secondDependency as Provider<*>)
            22 -> {
                val componentProcess = dependency.get() as ComponentProcess
                LockIconTrimmer(componentProcess, secondDependency as Provider<*>)
            }
            23 -> {
                val itemConstraints = secondDependency.get() as ItemDisplayAdjuster
                LockItemRemoteDao(dependency as Provider<*>, itemConstraints)
            }
            // Both dependencies are resolved but never used, and the maps created inside apply are
            // discarded, so this always returns a fresh empty EmptyHolder.
            24 -> {
                val dataStoreState = dependency.get() as DataStoreState
                val serializer = secondDependency.get() as LockScreenDataCodec
                EmptyHolder().apply {
                    LinkedHashMap<Any?, Any?>()
                    LinkedHashMap<Any?, Any?>()
                }
            }
            25 -> {
                val layoutInflater = dependency.get() as LayoutInflater2
                val itemCacheUpdater = secondDependency.get() as ItemCacheUpdater
                NotificationCountAttributeFactory(layoutInflater, itemCacheUpdater)
            }
            26 -> PluginModifierProvider(dependency as Provider<*>, secondDependency as Provider<*>)
            27 -> PreviewThumbnailLoader(dependency as Provider<*>, secondDependency as Provider<*>)
            // Only the first dependency is resolved here; the second stays a Provider.
            28 -> ScreenTimeoutHolder(dependency.get() as LayoutInflater2, secondDependency as Provider<*>)
            else -> SecureRepositoryImpl(dependency as Provider<*>, secondDependency as Provider<*>)
        }
    }
}
