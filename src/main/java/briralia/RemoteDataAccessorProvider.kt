/*
 * Creates one of many unrelated objects on each get call, picking the branch by an id fixed at
 * construction, so one factory class can serve many Dagger bindings. Some branches hand the
 * wrapped provider to the constructor unchanged, while others call provider.get() first and cast
 * the result. The final cast to T is unchecked, so a wrong id or provider fails only as a
 * ClassCastException at a later cast.
 */
package briralia

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Each branch casts provider to what it needs, which is why its element type is left open.
 */
class ProviderSwitchFactory<T>(
  @JvmField val provider: Provider<*>,
  @JvmField val id: Int,
) : Factory<T> {

  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    // Ids 0 to 29 have branches, except 6, and any other id throws IllegalStateException with the
    // id in its message.
    return when (this.id) {
      0 -> {
        val dependency = this.provider.get() as ScreenTypeProvider
        ItemDisplayAdjuster(dependency)
      }
      1 -> ContextHolder2(this.provider as javax.inject.Provider<Context>)
      2 -> LockIconPreloader(this.provider as Provider<Context>)
      // The same class is bound under ids 4, 24 and 27, told apart only by the second argument (8,
      // 10, 11).
      // Preconditions.checkNotNullFromProvides throws if the constructed value is null, matching
      // Dagger's rule that provides methods return non-null.
      3 -> Preconditions.checkNotNullFromProvides(TileListeningController(this.provider.get() as TileListProvider))
      4 -> NotifierRepository(this.provider, 8)
      5 -> DataStoreStateUpdater(this.provider)
      7 -> BrightnessRepositoryImpl(this.provider)
      8 -> LazyContextHolder(this.provider)
      9 -> {
        // DoubleCheck.lazy makes a new Lazy on each call, and that Lazy fetches the executor once,
        // on first use.
        val executor = DoubleCheck.lazy(CommonUtils.executorProvider)
        AvailabilityFlow(executor, this.provider as Provider<SimpleProviderDao>)
      }
      10 -> {
        val executor2 = DoubleCheck.lazy(CommonUtils.executorProvider)
        DisabledPolicy(executor2, this.provider)
      }
      11 -> ContextProviderHolder(this.provider as Provider<Context>)
      12 -> NotificationAlignTrimmer(this.provider as Provider<UpSpecConverter>)
      13 -> NotificationTypeAttributeViewModel(this.provider.get() as ItemCacheUpdater)
      14 -> NowBarSizing(this.provider as Provider<Context>)
      15 -> ItemRepositoryHolder(this.provider)
      16 -> PackageVersionProvider(this.provider as Provider<Context>)
      17 -> {
        // Ids 17 and 18 expect the provider to yield the database and return one of its DAOs,
        // while id 19 builds that database from a Context.
        val database = this.provider.get() as LockContentDatabase
        Preconditions.checkNotNullFromProvides(database.lockItemDao())
      }
      18 -> {
        val database2 = this.provider.get() as LockContentDatabase
        Preconditions.checkNotNullFromProvides(database2.editorPreferenceDao())
      }
      19 -> {
        val context2 = this.provider.get() as Context
        Preconditions.checkNotNullFromProvides(LockContentDatabase.getInstance(context2))
      }
      20 -> {
        val context3 = this.provider.get() as Context
        AlertDialogController(context3)
      }
      21 -> PowerManagerFactory(this.provider, 7)
      22 -> PresentLifecycleManager(this.provider as Provider<LifecycleOwner>)
      23 -> PunchHoleRepositoryImpl(this.provider)
      24 -> NotifierRepository(this.provider, 10)
      25 -> DisplayTypeChecker(this.provider as Provider<Context>)
      26 -> RemoteDataAccessor(this.provider, 8)
      27 -> NotifierRepository(this.provider, 11)
      28 -> {
        // Unlike id 26, which passes the provider itself with 8, this branch fetches the Context
        // first and passes 9.
        val context4 = this.provider.get() as Context
        RemoteDataAccessor(context4, 9)
      }
      // Id 6 is created by nothing and built a class that stays out of the build.
      29 -> RequestExecuteShortcut(this.provider)
      else -> throw IllegalStateException("Unknown id: " + this.id)
    } as T
  }
}

/** The name the data-side factories know this switching factory under. */
typealias RemoteDataAccessorProvider = ProviderSwitchFactory<*>
