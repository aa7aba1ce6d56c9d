/*
 * Supplies the lock screen's converter, stores and state by resolving injected providers only on
 * first use, records the root size in shared state, and stops content observation when the
 * lifecycle owner pauses. The constructor schedules lifecycle registration on the main dispatcher,
 * after which each ON_PAUSE event runs pause.
 */
package briralia

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.util.SizeF

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import dagger.Lazy
import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockScreenDataStoreImpl(
    private val context: Factory<Context>,
    val dataStoreState: DataStoreState,
    private val uiSpecConverterLazy: Lazy<*>,
    private val settingStoreLazy: Lazy<*>,
    private val itemStoreLazy: Lazy<*>,
    private val lockScreenStateLazy: Lazy<*>,
    val scope: Provider<CoroutineScope>,
    private val lifecycleOwner: Factory<LifecycleOwner>,
    private val serializerProvider: Provider<*>,
    private val notifierProvider: RemoteDataAccessorProvider,
    private val releaseManager: Provider<*>,
    private val localStoreLazy: Lazy<*>,
    private val remoteAodStoreLazy: Lazy<*>,
    private val briraLiaChangeReceiver: Lazy<*>
) : LockScreenDataStore, TagProvider {
    /**
     * Each lazy property calls get() once and keeps the result; a provider of the wrong type fails
     * with ClassCastException on first access, not at construction.
     */
    override val converter by lazy { uiSpecConverterLazy.get() as UiSpecConverter }
    override val settingStore by lazy { settingStoreLazy.get() as LockScreenSettingStore }
    val itemStore by lazy { itemStoreLazy.get() }
    /**
     * Casts on every read, while itemStore itself is resolved only once.
     */
    override val remoteItemStore get() = itemStore as ItemStore
    override val lockScreenState by lazy { lockScreenStateLazy.get() as LockScreenState }

    override fun setRootSize(size: SizeF) {
        dataStoreState.rootSizeFlow.value = size
    }
    private val localStore by lazy { localStoreLazy.get() }
    private val contentObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {}
    private val lifecycleObserver = LifecycleEventObserver{ _,event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pause()
            else -> { }
        }
    }

    init {
        // Lifecycle observers are added on the main thread, so registration happens after the
        // constructor returns and no pause can run before it.
        scope.get().launch(Dispatchers.Main) {
            lifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }

    fun pause() {
        DebugLog.logDebug(this, "pause")
        context.get().contentResolver.unregisterContentObserver(contentObserver)
        val receiver = briraLiaChangeReceiver.get() as LazyContextHolder
        // Clears the receiver's component before its observer is unregistered.
        receiver.component = null
        // runCatching drops any failure from resolving the context, casting the delegate or
        // unregistering, so pause still returns normally.
        runCatching {
            (receiver.context.get() as Context).contentResolver.unregisterContentObserver(
                receiver.lazyDelegate.value as ContentObserver
            )
        }
    }

    override val tag: String
        get() = "LockScreenDataStoreImpl"
}

/** The helper's implementation under the name the item repository casts to. */
typealias ComponentProviderImpl = LockScreenDataStoreImpl
