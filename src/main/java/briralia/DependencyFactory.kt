/*
 * Implements a Dagger Factory that builds one of thirty bindings from a single upstream Provider;
 * the index given at construction picks the binding. Each branch casts the provider to what its
 * binding needs. Some bindings receive the provider itself, while others call get() once and wrap
 * or convert the result. Indexes 6 to 9 turn a Context into a platform service and pass it through
 * Preconditions.checkNotNullFromProvides. Any index above 28 falls through to GetColorValue. The
 * final cast to T is unchecked, so each index must be paired with its matching type by whoever
 * creates this factory.
 */
package briralia

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import com.samsung.systemui.briralia.domain.usecase.env.GetActualAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class DependencyFactory<T>(
    private val provider: Provider<*>,
    private val index: Int
) : Factory<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (index) {
            0 -> RemoteItemObserverRegistry(provider as Provider<LockScreenRemoteItemRepository>) as Object?
            1 -> AodFullscreenRepository(provider) as Object?
            2 -> AodProviderRepositoryImpl(provider as Provider<Context>) as Object?
            3 -> AodSettingRepository(provider as Provider<Context>) as Object?
            4 -> {
                // The Context is resolved anew on every get(), so each call builds a new
                // GenericHolder.
                val context = provider.get() as Context
                GenericHolder(context) as Object?
            }
            5 -> {
                val baseCallback = 0
                NotifierRepository(provider, baseCallback) as Object?
            }
            6 -> {
                val context = provider.get() as Context
                // The service is looked up by its Context constant and cast straight to its
                // manager type.
                val appWidgetManager = context.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
                Preconditions.checkNotNullFromProvides(appWidgetManager) as Object?
            }
            7 -> {
                val context = provider.get() as Context
                // "keyguard" is the string behind Context.KEYGUARD_SERVICE, just as "power" below
                // is Context.POWER_SERVICE.
                val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
                Preconditions.checkNotNullFromProvides(keyguardManager) as Object?
            }
            8 -> {
                val context = provider.get() as Context
                // PackageManager comes from the Context directly rather than through
                // getSystemService.
                val packageManager: PackageManager = context.getPackageManager()
                Preconditions.checkNotNullFromProvides(packageManager) as Object?
            }
            9 -> {
                val context = provider.get() as Context
                val powerManager = context.getSystemService("power") as PowerManager
                Preconditions.checkNotNullFromProvides(powerManager) as Object?
            }
            10 -> {
                val service = provider.get() as EnvironmentFlowProvider
                FavoriteAppsMenuItem(service) as Object?
            }
            11 -> {
                // The view model is built with no arguments and its helper is assigned afterwards.
                // The helper is therefore set before the instance leaves this factory.
                val viewModel = CustomShortcutPositionViewModel()
                viewModel.helper = provider.get() as ItemCacheUpdater
                viewModel as Object?
            }
            // These bindings receive the provider itself and resolve it lazily.
            // The custom shortcut resource manager (the apps button and shortcut icon drawables).
            12 -> BooleanResultHolder(provider) as Object?
            13 -> CustomShortcutTrimmer(provider as Provider<UpSpecConverter>) as Object?
            14 -> DeviceTypeRepositoryImpl(provider) as Object?
            15 -> ItemRepositoryHolder2(provider as Provider<RepositoryWrapper>) as Object?
            16 -> {
                // Here get() runs at build time, so each ResultMapper captures the AodPreferences
                // instance the provider yields at that moment.
                val aodPreferences = provider.get() as AodPreferences
                ResultMapper(aodPreferences) as Object?
            }
            17 -> {
                WidgetHostRepository(provider as Provider<Context>, 0) as Object?
            }
            18 -> FileManageRepository(provider as Provider<Context>) as Object?
            19 -> FingerPrintRepository(provider as Provider<Context>) as Object?
            20 -> ContextHolder(provider) as Object?
            21 -> FingerPrintThumbnailViewModel(provider.get() as ItemCacheUpdater) as Object?
            22 -> NavigationBarHeight(provider as Provider<Context>) as Object?
            23 -> TimeFormatter(provider as Provider<Context>) as Object?
            24 -> {
                PowerManagerFactory(provider, 0) as Object?
            }
            25 -> GetActualAodState(provider as Provider<AodStateRepositoryImpl>) as Object?
            26 -> AodTimeUseCase(provider) as Object?
            27 -> {
                // Index 27 reuses GenericHolder, as index 4 does, but wraps a
                // TileListeningController instead of a Context.
                val callback = provider.get() as TileListeningController
                GenericHolder(callback) as Object?
            }
            28 -> EnvironmentFlowSource(provider as Provider<EnvironmentRepository>) as Object?
            else -> GetColorValue(provider as Provider<EnvironmentRepository>) as Object?
        } as T
    }
}
