/*
 * Builds one of several objects for a dependency graph, chosen by caseIndex each time get() runs,
 * from the four providers held as fields. Most branches hand the providers themselves to the new
 * object, so their values are read later. Cases 5 and 6 resolve the last two providers at
 * construction time, and case 11 resolves all four. Every call constructs a fresh instance.
 * Indexes with no branch, such as 1, 8, 9 or anything above 12, throw IllegalStateException.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay
import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import android.os.PowerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The providers are typed Provider<*> so that one class can serve every case. Casts of a provider
 * to Provider<X> are unchecked because of erasure, so a wrong type only fails later, when the
 * value is read. Casts of a resolved value, as in cases 5, 6 and 11, throw ClassCastException
 * inside get() itself.
 */
class DependencyFactory2<T>(
    val dependency1: Provider<*>,
    val dependency2: Provider<*>,
    val dependency3: Provider<*>,
    val dependency4: Provider<*>,
    val caseIndex: Int
) : Factory<T> {

    /**
     * The suppression covers both the erased provider casts and the final cast of each built
     * object to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The providers are passed on themselves, so get() on them is deferred until the built
        // object reads them.
        when (this.caseIndex) {
            // The add-text-view use case (WidgetItemCleaner's kind 0) over the cache, environment,
            // trimmer and AOD full screen repositories.
            0 -> {
                // Cases 0 and 2 build the same class, pass their own index on as its kind, and
                // leave the providers uncast.
                return WidgetItemCleaner(this.dependency1, this.dependency2, this.dependency3, this.dependency4, 0) as T
            }
            // The item location area use case (WidgetItemCleaner's kind 2) over the environment,
            // state flow map, clock movable area and device type repositories.
            2 -> {
                return WidgetItemCleaner(this.dependency1, this.dependency2, this.dependency3, this.dependency4, 2) as T
            }
            3 -> {
                return ItemZOrderResolver(this.dependency1 as Provider<EnvironmentRepository>, this.dependency2 as Provider<ItemIdSnapshot>, this.dependency3 as Provider<CacheRepository>, this.dependency4 as Provider<ItemZOrderRepository>) as T
            }
            4 -> {
                return BriraLiaSupportChecker(this.dependency1 as Provider<AodSettingRepository>, this.dependency2 as Provider<StaticFeatureRepository>, this.dependency3 as Provider<EnvironmentRepository>, this.dependency4 as Provider<AodFullscreenRepository>) as T
            }
            5 -> {
                // Here dependency1 and dependency2 stay lazy, but dependency3 and dependency4 are
                // resolved once, on each get() call.
                return CacheRepository(this.dependency1 as Provider<LifecycleOwner?>, this.dependency2 as Provider<LockScreenDataCodec>, this.dependency3.get() as ItemDisplayAdjuster, this.dependency4.get() as EnvironmentDao) as T
            }
            6 -> {
                // Case 6 follows the same split as case 5: the first two stay providers and the
                // last two are resolved now.
                return LockScreenEditorStateImpl(this.dependency1 as Provider<ConfigurationViewModel>, this.dependency2 as Provider<LockEditorViewModel>, this.dependency3.get() as GetTrimmedItemFlow, this.dependency4.get() as EnvironmentRepositoryHolder2) as T
            }
            7 -> {
                // The providers are passed on uncast, so this class receives them as Provider<*>.
                return TrimmedItemCacheFlowFactory(this.dependency1, this.dependency2, this.dependency3, this.dependency4) as T
            }
            10 -> {
                return SettingsRepository2(this.dependency1 as Provider<ContentObserverRegistry>, this.dependency2 as Provider<ContentObserverRegistry>, this.dependency3 as Provider<ContentObserverRegistry>, this.dependency4 as Provider<SettingsRepository>) as T
            }
            11 -> {
                // All four values are resolved immediately. The result then goes through
                // checkNotNullFromProvides, which throws if it is given null.
                return Preconditions.checkNotNullFromProvides(AppWidgetDataProvider(this.dependency1.get() as Context, this.dependency2.get() as AppWidgetManager, this.dependency3.get() as PowerManager, this.dependency4.get() as KeyguardManager)) as T
            }
            12 -> {
                return UpdateDisplay(this.dependency1 as Provider<EnvironmentRepository>, this.dependency2 as Provider<LockScreenRemoteEnvRepository>, this.dependency3 as Provider<DisplayTypeSource>, this.dependency4 as Provider<DeviceTypeRepository>) as T
            }
            else -> throw IllegalStateException("Unknown kind: $caseIndex")
        }
    }
}
