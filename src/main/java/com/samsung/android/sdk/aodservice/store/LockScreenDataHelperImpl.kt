/*
 * Connects lock-screen data stores to an Android lifecycle. Resume, pause and destroy events drive
 * everything else. On resume the helper watches item content URIs and a change receiver, syncs
 * items and then refreshes settings. Pause stops both listeners. Release pauses, frees the stores
 * and release manager, then removes the lifecycle observer and cancels the scope. The other
 * methods hand out the stores or pass size, display and profile on to the shared data store state.
 */
package com.samsung.android.sdk.aodservice.store

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SizeF
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import briralia.ContentUriBuilder
import briralia.DataStoreState
import briralia.ItemStore
import briralia.LocalStore
import briralia.LockScreenDataHelper
import briralia.LockScreenState
import briralia.LockScreenStateImpl
import briralia.BriraLiaChangeReceiver
import briralia.Notifier
import briralia.ReleaseManager
import briralia.RemoteAodStore
import briralia.RemoteItemStore
import briralia.SettingStore
import briralia.SettingStoreImpl
import briralia.DebugLog
import briralia.Taggable
import briralia.UiSpecConverter

class LockScreenDataHelperImpl(
    val context: Provider<Context>,
    val dataStoreState: DataStoreState,
    val uiSpecConverterLazy: Lazy<UiSpecConverter>,
    val settingStoreLazy: Lazy<SettingStoreImpl>,
    val itemStoreLazy: Lazy<RemoteItemStore>,
    val lockScreenStateLazy: Lazy<LockScreenStateImpl>,
    val scope: Provider<CoroutineScope>,
    val lifecycleOwner: Provider<LifecycleOwner>,
    val serializerProvider: Provider<*>,
    val notifier: Provider<Notifier>,
    val releaseManager: Provider<ReleaseManager>,
    val localStoreLazy: Lazy<LocalStore>,
    val remoteAodStoreLazy: Lazy<RemoteAodStore>,
    val briraLiaChangeReceiver: Lazy<BriraLiaChangeReceiver>,
) : LockScreenDataHelper, Taggable {

    override val tag = "LockScreenDataStoreImpl"
    /**
     * Each store is fetched from its dagger Lazy on first use and then kept here, so building this
     * helper creates none of them.
     */
    private val settingStore: SettingStoreImpl by lazy { settingStoreLazy.get() }
    private val itemStore: RemoteItemStore by lazy { itemStoreLazy.get() }
    private val lockScreenState: LockScreenStateImpl by lazy { lockScreenStateLazy.get() }
    private val localStore: LocalStore by lazy { localStoreLazy.get() }
    private val remoteAodStore: RemoteAodStore by lazy { remoteAodStoreLazy.get() }

    // Forwards changes of item content URIs to the item store.
    private val contentObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                DebugLog.logDebug(
                    this@LockScreenDataHelperImpl,
                    "onChange: ${uri?.lastPathSegment}",
                )
                // The change is logged before the null check, but a null URI is then dropped
                // without reaching the item store.
                uri ?: return
                // The item store update runs in a coroutine so that onChange can return at once on
                // the main looper.
                scope.get().launch {
                    itemStore.onItemChanged(uri)
                }
            }
        }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }

        override fun onPause(owner: LifecycleOwner) {
            pause()
        }

        override fun onResume(owner: LifecycleOwner) {
            resume()
        }
    }

    init {
        // Lifecycle observers must be added on the main thread. Until this coroutine runs, no
        // resume event reaches the helper and nothing is registered.
        scope.get().launch(Dispatchers.Main) {
            lifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }

    private fun pause() {
        DebugLog.logDebug(this@LockScreenDataHelperImpl, "pause")
        context.get().contentResolver.unregisterContentObserver(
            contentObserver,
        )

        briraLiaChangeReceiver.get().unregister()
    }

    private fun resume() {
        DebugLog.logDebug(this@LockScreenDataHelperImpl, "resume")
        // With notifyForDescendants set to true, changes under the item path, and not only to the
        // path itself, reach contentObserver.
        context.get().contentResolver.registerContentObserver(
            ContentUriBuilder().appendPath("item").build(),
            true,
            contentObserver,
        )

        settingStore.resume()
        // Both calls run in one coroutine, so settings refresh only after the item sync returns.
        scope.get().launch {
            itemStore.sync()
            settingStore.refresh()
        }

        // While registered, every change the receiver reports triggers a settings refresh.
        briraLiaChangeReceiver.get().register {
            onBriraLiaStateChanged()
        }
    }

    private fun onBriraLiaStateChanged() {
        DebugLog.logDebug(this@LockScreenDataHelperImpl, "changed lock star state")
        settingStore.refresh()
    }

    fun release() {
        // Pausing first unregisters both listeners, so no late callback can launch work into the
        // scope that is cancelled below.
        pause()
        DebugLog.logDebug(this@LockScreenDataHelperImpl, "release")
        itemStore.release()
        settingStore.release()
        // The scope is fetched once, so the coroutine that removes the observer runs on the same
        // instance it then cancels; runCatching discards any exception from that cancel.
        val currentScope = scope.get()
        releaseManager.get().release()
        currentScope.launch(Dispatchers.Main) {
            lifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
            runCatching { currentScope.cancel() }
        }
    }

    override fun notifyChanged() {
        notifier.get().notifyChanged()
    }

    override fun provideItemStore(): ItemStore {
        return itemStore
    }

    /**
     * State reads and the three setters below go straight to the shared dataStoreState; this
     * helper keeps no copy.
     */
    override fun stateFlow() = dataStoreState.state()

    override fun provideLockScreenState(): LockScreenState {
        return lockScreenState
    }

    override fun provideUiSpecConverter(): UiSpecConverter {
        return uiSpecConverterLazy.get()
    }

    override fun provideSettingStore(): SettingStore {
        return settingStore
    }

    override fun setSize(size: SizeF) {
        dataStoreState.setSize(size)
    }


    override fun setDisplay(display: Display) {
        dataStoreState.setDisplay(display)
    }

    override fun setProfile(profileId: String) {
        dataStoreState.setProfile(profileId)
    }
}
