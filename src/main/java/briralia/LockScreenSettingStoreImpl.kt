/*
 * Keeps providers for a context, repositories, a package receiver and a coroutine scope. It also
 * holds an enabled flag that starts false, an insertion-ordered settings cache, and a
 * UriChangeObserver built at construction with a main-looper Handler. refreshSettings launches
 * BriraLiaEnabledPoller.pollBriraLiaEnabled in the provided scope.
 */
package briralia

import android.content.Context
import android.os.Handler
import android.os.Looper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LockScreenSettingStoreImpl(
    val contextProvider: Provider<Context>,
    val briraLiaRepository: ItemStoreRepository,
    packageBr: Provider<BriraLiaPackageReceiver>,
    scope: Provider<CoroutineScope>,
    val clockRepository: RemoteDataFactory,
    shortcutRepository: ItemStoreRepository
) : LockScreenSettingStore, TagProvider2 {
    val packageReceiver = packageBr
    val coroutineScope = scope
    val briraLiaEnabledFlow = MutableStateFlow(false)
    val settingsCache = LinkedHashMap<String, Any>()
    val settingsObserver = UriChangeObserver(this, Handler(Looper.getMainLooper()), 1)

    override val tag: String
        get() = "LockScreenSettingStoreImpl"

    fun refreshSettings() {
        // Each call fetches the scope from its provider again and starts another coroutine, so
        // repeated calls can poll at the same time.
        coroutineScope.get().launch { with(BriraLiaEnabledPoller(this@LockScreenSettingStoreImpl)) { pollBriraLiaEnabled() } }
    }
}
