/*
 * Runs the lock-screen editor plugin as an Android Service whose work is driven by
 * JLockScreenContentPlugin callbacks, since onBind returns null. onCreate keeps the two contexts,
 * has the subclass inject dependencies, then starts background collectors, one of which switches
 * widget hosting between DressRoom and SystemUI as availability changes. onCreate, onPause,
 * onResume and onDestroy are mirrored into a PluginLifecycleOwner, and pause and resume also
 * switch the widget host and listening. onConnected decides whether the plugin can be used and, if
 * so, wires requester changes into the floating-button feature, while the J* getters hand out
 * objects from injected providers.
 */
package briralia

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenCacheManager
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenConfiguration
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentPlugin
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentViewFactory
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenEditorState
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenPolicy
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.info
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.setting.Available
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost
import com.samsung.systemui.briralia.domain.usecase.Release
import com.samsung.systemui.briralia.domain.usecase.SetUp
import com.samsung.systemui.briralia.domain.usecase.widget.ChangeAppWidgetHostIds
import com.samsung.systemui.briralia.domain.usecase.widget.StartAppWidgetListening
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import java.io.PrintWriter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

abstract class BaseLockScreenService : Service(), JLockScreenContentPlugin, EditorStateListener,
    HasTag {
    /**
     * Lazily created; this class moves its registry through ON_CREATE, ON_PAUSE, ON_RESUME and
     * ON_DESTROY as the matching plugin callbacks arrive.
     */
    val lifecycleOwner: PluginLifecycleOwner by lazy { PluginLifecycleOwner() }

    init {
        // Assigned in the constructor, so it is in place before the host calls onCreate.
        DebugLog.logTag = "LsData:Editor"
    }

    @Inject
    lateinit var lockEditorFeature: FloatingButtonDependencies
    /**
     * Both flags are set on the first onResume, so the battery-optimization and reboot checks are
     * launched at most once per service instance rather than on every resume.
     */
    private var requestIgnoreBatteryOptOnce = false
    private var requestRebootOnce = false

    @Inject
    lateinit var setUp: SetUp

    @Inject
    lateinit var release: Release

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var blockBatteryOpt: BatteryOptBlocker

    @Inject
    lateinit var rebootRequest: RebootRequestHandler

    @Inject
    lateinit var startAppWidgetListening: StartAppWidgetListening

    @Inject
    lateinit var callerVersionHolder: CallerVersionHolder

    @Inject
    lateinit var requesterProvider: ClientRequesterProvider

    @Inject
    lateinit var changeAppWidgetHostIds: ChangeAppWidgetHostIds

    @Inject
    lateinit var clearDummyAppWidgetIds: DummyAppWidgetIdsCleaner

    @Inject
    lateinit var isBriraLiaAvailable: BriraLiaAvailableRepositoryImpl

    @Inject
    lateinit var enableBriraLia: EnvironmentRepositoryHolder3

    @Inject
    lateinit var jCacheManagerProvider: Provider<JLockScreenCacheManager>

    @Inject
    lateinit var jConfigurationProvider: Provider<JLockScreenConfiguration>

    @Inject
    lateinit var jContentViewFactoryProvider: Provider<JLockScreenContentViewFactory>

    @Inject
    lateinit var jEditorStateProvider: Provider<JLockScreenEditorState>

    @Inject
    lateinit var jPolicyProvider: Provider<JLockScreenPolicy>

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate(processContext: Context, componentContext: Context) {
        info("onCreate")
        // Both contexts are kept only for the unavailability toast in onConnected, which clears
        // them after use.
        toastContext = processContext
        toastResContext = componentContext
        // Must come before the lines below, all of which read injected lateinit fields.
        inject(processContext, componentContext)
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Two CollectJob blocks, told apart by index 0 and 1, run on the IO dispatcher in the
        // injected scope.
        coroutineScope.launch(Dispatchers.IO, block = CollectJob(this, 0))
        coroutineScope.launch(Dispatchers.IO, block = CollectJob(this, 1))
        coroutineScope.launch(Dispatchers.IO) {
            // Each availability emission re-targets widget hosting: true selects DressRoom and
            // false selects SystemUI, so it can override the host set by onPause or onResume.
            isBriraLiaAvailable()
                .collect {
                    changeAppWidgetHostIds(
                        if (it.value) {
                            WidgetHost.DressRoom
                        } else {
                            WidgetHost.SystemUI
                        },
                    )
                }
        }
    }

    override fun onPause() {
        info("onPause")
        // Widgets go back to the SystemUI host and listening stops before lifecycle observers see
        // ON_PAUSE.
        changeAppWidgetHostIds(WidgetHost.SystemUI)
        startAppWidgetListening(false)
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume() {
        info("onResume")
        startAppWidgetListening(true)
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // DressRoom is chosen here regardless of the availability flow collected in onCreate.
        changeAppWidgetHostIds(WidgetHost.DressRoom)
        if (!requestIgnoreBatteryOptOnce) {
            requestIgnoreBatteryOptOnce = true
            coroutineScope.launch(Dispatchers.Main) {
                // firstOrNull yields null only when the flow completes without emitting. Only an
                // emitted true triggers the request.
                blockBatteryOpt.isNeedRequest.firstOrNull()
                    ?.takeIf { it }
                    ?.also {
                        blockBatteryOpt.requestDisableBatteryOpt()
                    }
            }
        }
        if (!requestRebootOnce) {
            requestRebootOnce = true
            coroutineScope.launch(Dispatchers.Main) {
                // Same one-shot check as above: only the first emitted value counts, and only true
                // leads to requestReboot.
                rebootRequest.isNeedRequest.firstOrNull()
                    ?.takeIf { it }
                    ?.also {
                        rebootRequest.requestReboot()
                    }
            }
        }
    }

    override fun onDestroy() {
        info("onDestroy")
        // Clearing the requester first means anything reading requesterProvider during release
        // sees null.
        requesterProvider.value = null
        release.release()
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        jCacheManagerProvider.get().clearListener()
    }

    override fun onConnected(): Boolean {
        info("onConnected")

        // Without a plugin connection lock star is reported as unavailable
        val briraLiaAvailable = isBriraLiaAvailable
        // Reads the current values of connection and setting state instead of waiting for them, so
        // the answer reflects the moment of the call.
        val available = if (briraLiaAvailable.connectionRepository.get().isConnected.value) {
            briraLiaAvailable.settingRepository.get().available.value
        } else {
            Available(false, Available.Cause.PluginDisconnected)
        }

        // The method returns true only on this branch; every unavailable cause returns false.
        if (available.value) {
            val feature = lockEditorFeature
            // Each call that finds the feature available adds one more listener and starts one
            // more collectJob coroutine; the listener forwards every requester change to
            // onRequesterChanged.
            feature.clientRequesterHolder.addOnRequesterChangeListener(
                CachedValue.RequesterChangeListener {
                    feature.onRequesterChanged(it)
                },
                true,
            )
            coroutineScope.launch(Dispatchers.IO) {
                lockEditorFeature.collectJob()
            }
        } else {
            info("not available lock star ${available.cause}")
            // Only the unsupported-AOD cause gets a message for the user; other causes are only
            // logged.
            if (available.cause == Available.Cause.NotSupportedAod) {
                val context = toastContext
                val resContext = toastResContext
                if (context != null && resContext != null) {
                    // Builds need_update_app with the AOD app name as its format argument.
                    val msg = resContext.getString(
                        R.string.need_update_app,
                        resContext.getString(R.string.aod_app_name),
                    )
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                }
                // Clearing both contexts, even when one was already null, limits the toast to the
                // first such call after onCreate.
                toastContext = null
                toastResContext = null
            }
            return false
        }
        return true
    }

    /**
     * Each getter returns whatever its injected Provider yields on that call; the service keeps no
     * reference of its own.
     */
    override fun getConfiguration(): JLockScreenConfiguration {
        return jConfigurationProvider.get()
    }

    override fun getPolicy(): JLockScreenPolicy {
        return jPolicyProvider.get()
    }

    override fun getContentViewFactory(): JLockScreenContentViewFactory {
        return jContentViewFactoryProvider.get()
    }

    override fun getEditorState(): JLockScreenEditorState {
        return jEditorStateProvider.get()
    }

    override fun getCacheManager(): JLockScreenCacheManager {
        return jCacheManagerProvider.get()
    }

    override fun setRequester(requester: JClientRequester?) {
        // For a null requester, Kotlin's hashCode() on a nullable receiver gives 0, so the log
        // shows 0.
        info("setRequester ${requester.hashCode()}")
        requesterProvider.value = requester
    }

    override fun setCallerVersionAndCheckAllowed(callerVersion: Long): Boolean {
        info("setCallerVersionAndCheckAllowed $callerVersion")
        // The version is recorded and the call returns true whatever its value, so every caller is
        // allowed.
        callerVersionHolder.value = callerVersion
        return true
    }

    fun isAllowed(version: Long): Boolean {
        return true
    }

    override fun getVersion(): Long {
        return 900000L
    }

    override fun dump(writer: PrintWriter?, args: Array<out String>?) {
    }

    abstract fun inject(processContext: Context, componentContext: Context)

    /**
     * Non-null only from onCreate until the first NotSupportedAod toast in onConnected.
     */
    private var toastContext: Context? = null
    private var toastResContext: Context? = null
}
