/*
 * Implements the PluginBriraLia plug-in that a host process drives through lifecycle, display,
 * package and touch callbacks, and forwards them to injected use cases. The host must call
 * onCreate first to store both contexts and move the plug-in lifecycle to CREATED. It then calls
 * init, which builds the Dagger component, injects every lateinit field, moves the lifecycle to
 * RESUMED and launches the long-running collectors. onDestroy tears down what init set up, but
 * only if injection succeeded. The isInjected flag and the three availability inputs are the state
 * that most callbacks share.
 */
package com.samsung.systemui.briralia.presentation.plugin

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.lockeditor.support.core.info
import com.samsung.systemui.briralia.domain.entity.animation.Quadruple
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import com.samsung.systemui.briralia.domain.usecase.Release
import com.samsung.systemui.briralia.domain.usecase.SetUp
import com.samsung.systemui.briralia.domain.usecase.SyncProfileID
import com.samsung.systemui.briralia.domain.usecase.animation.GetUnlockAnimationDataFlow
import com.samsung.systemui.briralia.domain.usecase.animation.ResetUnlockAnimationData
import com.samsung.systemui.briralia.domain.usecase.aod.NotifyBriraLiaStateReset
import com.samsung.systemui.briralia.domain.usecase.clockface.CheckClockFaceAvailable
import com.samsung.systemui.briralia.domain.usecase.dump.DumpMessage
import com.samsung.systemui.briralia.domain.usecase.env.GetActualAodState
import com.samsung.systemui.briralia.domain.usecase.env.GetAdaptiveColorsSysUi
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.domain.usecase.env.SetDarkAmount
import com.samsung.systemui.briralia.domain.usecase.env.UpdateAdaptiveColors
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay
import com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize
import com.samsung.systemui.briralia.domain.usecase.item.ApplyCustomFingerPrint
import com.samsung.systemui.briralia.domain.usecase.item.DisableCustomFingerPrint
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.IsNotificationPositionSynchronizedWithClock
import com.samsung.systemui.briralia.domain.usecase.item.NotifyDataChanges
import com.samsung.systemui.briralia.domain.usecase.item.UpdateNotificationDataWithSettings
import com.samsung.systemui.briralia.domain.usecase.setting.SetSysUiPluginVersion
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled
import com.samsung.systemui.briralia.domain.usecase.system.SetBriraLiaAvailable
import com.samsung.systemui.briralia.domain.usecase.sysui.DisableAodBriraLia
import com.samsung.systemui.briralia.domain.usecase.sysui.UpdateNoUnlockNeededServiceRunningState
import com.samsung.systemui.briralia.domain.usecase.widget.ChangeAppWidgetHostIds
import com.samsung.systemui.briralia.domain.usecase.widget.ClearAllWidgetIds
import com.samsung.systemui.briralia.domain.usecase.widget.GetAppWidgetHost
import com.samsung.systemui.briralia.domain.usecase.widget.StartAppWidgetListening
import com.samsung.systemui.briralia.domain.usecase.widget.UpdatePackageChanged
import com.samsung.systemui.briralia.plugin.inject.component.DaggerLockScreenContentComponent
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.br.PackageBR
import com.samsung.systemui.briralia.presentation.plugin.br.PackageChangeListener
import com.samsung.systemui.briralia.presentation.plugin.br.PackageChanges
import com.samsung.systemui.briralia.presentation.plugin.controller.CustomShortcutObserver
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.PluginModifierProvider
import com.samsung.systemui.splugins.annotations.Requires
import com.samsung.systemui.splugins.briralia.BriraLiaValues
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerImpl
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerInterface
import dagger.Lazy
import java.io.PrintWriter
import java.util.function.Function
import java.util.function.Supplier
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import briralia.AdaptiveColorItemsUpdater
import briralia.AnimationInterpolator2
import briralia.AppLog
import briralia.BindingAdapters
import briralia.ClockFaceCheckCoroutine
import briralia.DebugLog
import briralia.Dumpable
import briralia.EnabledCollector
import briralia.EnvironmentRepositoryImpl
import briralia.ErrorReporter
import briralia.ExtraContentsController
import briralia.FingerPrintRepository
import briralia.LockScreenItemRepository
import briralia.BriraLiaSuspendLambda
import briralia.BriraLiaUtils
import briralia.LoggingExceptionHandler
import briralia.ObserveProfileIdLambda
import briralia.PackageUpdateLambda
import briralia.PluginBriraLiaCoroutine
import briralia.PluginResetLambda
import briralia.PluginWidgetFlowCollector
import briralia.PresentLifecycleManager
import briralia.SetUpCoroutine
import briralia.SystemUiDataObserver
import briralia.TagProvider
import briralia.UnlockAnimationCollector
import briralia.UnlockAnimationCollector2
import briralia.UnlockAnimationCollector3
import briralia.UnlockSlideCollector
import briralia.cancelAndClear

/**
 * The version required here matches the 5001 that getVersion returns.
 */
@Requires(target = PluginBriraLia::class, version = 5001)
class NewPluginBriraLiaImpl : PluginBriraLia, TagProvider, Dumpable {

    /**
     * Starts false and is set only by onEncryptedOrLockdownChanged; it is one of the three inputs
     * to isBriraLiaAvailableState.
     */
    private var encryptedOrLockdown = false
    /**
     * Set only by onSecureLockDeviceEnabledStatusChanged; any true value makes
     * isBriraLiaAvailableState return false.
     */
    private var secureLockDevice = false

    /**
     * Holds the most recent clock-face check job so that a new check, or a package event, can
     * cancel the previous one.
     */
    private var clockFaceChecker: Job? = null

    companion object {

        private const val TAG = "PluginBriraLiaImpl"

        /** The container of the plug-in's lock screen items: the one the host offers. */
        @JvmStatic
        fun findContentsContainer(root: ViewGroup?): ViewGroup? = root
    }

    /**
     * hashCode is appended so that log lines from two instances of the plug-in can be told apart.
     */
    override val tag = "$TAG@${hashCode()}"
    private val pluginLifecycleOwner by lazy { PluginLifecycleOwner() }

    /**
     * Becomes true only after Dagger injection succeeds in init. Methods that touch injected
     * fields check it, so they return null or false instead of failing on an uninitialized
     * lateinit.
     */
    private var isInjected = false

    @Inject
    lateinit var coroutineScope: Provider<CoroutineScope>

    @Inject
    lateinit var checkClockFaceAvailable: CheckClockFaceAvailable

    @Inject
    lateinit var customShortcutObserver: CustomShortcutObserver

    @Inject
    lateinit var applyCustomFingerPrint: ApplyCustomFingerPrint
    /**
     * Stays non-null while a fingerprint job is active, so requestApplyCustomFingerPrint does not
     * start a second one.
     */
    private var customFingerPrintJob: Job? = null

    @Inject
    lateinit var getSingleTypeItem: Provider<GetSingleTypeItem>

    @Inject
    lateinit var getSingleTypeItemFlow: Provider<GetSingleTypeItemFlow>

    @Inject
    lateinit var modifierProvider: PluginModifierProvider

    @Inject
    lateinit var getAppWidgetHost: GetAppWidgetHost

    @Inject
    lateinit var startAppWidgetListening: StartAppWidgetListening

    @Inject
    lateinit var clearAllWidgetIds: ClearAllWidgetIds

    @Inject
    lateinit var dumpMessage: DumpMessage

    @Inject
    lateinit var getActualAodState: GetActualAodState

    @Inject
    lateinit var isAodState: IsAodState

    @Inject
    lateinit var setDarkAmountValue: SetDarkAmount

    @Inject
    lateinit var changeAppWidgetHostIds: ChangeAppWidgetHostIds

    @Inject
    lateinit var getAdaptiveColorsSysUi: GetAdaptiveColorsSysUi

    @Inject
    lateinit var updateAdaptiveColors: UpdateAdaptiveColors

    @Inject
    lateinit var isBriraLiaEnabledUseCase: IsBriraLiaEnabled

    @Inject
    lateinit var setSysUiPluginVersion: SetSysUiPluginVersion

    @Inject
    lateinit var updateDisplay: UpdateDisplay

    @Inject
    lateinit var updateRootSize: UpdateRootSize

    @Inject
    lateinit var updateNoUnlockNeededServiceRunningState: UpdateNoUnlockNeededServiceRunningState

    @Inject
    lateinit var notifyBriraLiaStateReset: NotifyBriraLiaStateReset

    @Inject
    lateinit var release: Release

    @Inject
    lateinit var setUp: SetUp

    @Inject
    lateinit var disableAodBriraLia: DisableAodBriraLia

    @Inject
    lateinit var updateNotificationDataWithSettings: UpdateNotificationDataWithSettings

    @Inject
    lateinit var updatePackageChanged: UpdatePackageChanged

    @Inject
    lateinit var systemUiDataObserver: Provider<SystemUiDataObserver>

    @Inject
    lateinit var presentLifecycleManager: Lazy<PresentLifecycleManager>

    @Inject
    lateinit var extraContentController: Lazy<ExtraContentsController>

    @Inject
    lateinit var briraLiaValues: Lazy<BriraLiaValuesImpl>

    @Inject
    lateinit var disableCustomFingerPrint: DisableCustomFingerPrint

    @Inject
    lateinit var getUnlockAnimationDataFlow: GetUnlockAnimationDataFlow

    @Inject
    lateinit var isNotificationPositionSynchronizedWithClock: IsNotificationPositionSynchronizedWithClock

    @Inject
    lateinit var notifyDataChanges: NotifyDataChanges

    @Inject
    lateinit var resetUnlockAnimationData: ResetUnlockAnimationData

    @Inject
    lateinit var setBriraLiaAvailable: SetBriraLiaAvailable

    @Inject
    lateinit var syncProfileID: SyncProfileID

    @Inject
    lateinit var updateAdaptiveColorItems: Lazy<AdaptiveColorItemsUpdater>

    @Deprecated("OneUi 7.x")
    fun getWidgetContainer(withClock: Boolean) : ViewGroup {
        return if(withClock)
        {
            widgetWithClockContainer
        } else {
            widgetContainer
        }
    }

    /** returns Widget and Clock container **/
    override fun getWidgetWithClockContainer(): ViewGroup {
        TODO("Not yet implemented")
    }

    override fun getWidgetContainer(): ViewGroup {
        TODO("Remove this function")
    }

    fun getStickerContainer(): ViewGroup {
        TODO("Remove this function")
    }

    /** returns Brief Widget Container **/
    fun getBriefWidgetContainer(): ViewGroup {
        TODO("Not yet implemented")
    }

    /**
     * The display code 1 maps to false, and every other value, including 0 and negatives, maps to
     * true before it is passed to updateDisplay.
     */
    override fun onChangedDisplay(display: Int) {
        safeRun {
            updateDisplay(
                when(display) {
                    1 -> false
                    else -> true
                }
            )
        }
    }

    override fun onChangedItemSize(itemType: String?, width: Int, height: Int) {
    }

    /**
     * Widths and heights are converted to Float with no scaling, so 1080 x 2340 becomes 1080f x
     * 2340f.
     */
    override fun onChangedDisplaySize(width: Int, height: Int) {
        safeRun {
            updateRootSize(width.toFloat(), height.toFloat())
        }
    }

    override fun onChangedNoNeedUnlockServiceState(componentName: String?, isRunning: Boolean) {
        safeRun {
            // A null component name makes the labelled return leave the safeRun block early, so no
            // update is sent.
            updateNoUnlockNeededServiceRunningState(componentName ?: return@safeRun, isRunning)
        }
    }

    override fun onChangedOrientation(isPortrait: Boolean) {
        safeRun {
            // The lambda runs with the current Display as its receiver, so copy changes only the
            // orientation and keeps every other field.
            updateDisplay {
                copy(orientation = if(isPortrait) {
                    Display.Orientation.Portrait
                } else {
                    Display.Orientation.Landscape
                })
            }
        }
    }

    /**
     * Both contexts are set in onCreate. init reads them to build the component, so calling init
     * before onCreate throws, and safeRun then reports the error.
     */
    lateinit var pluginContext: Context
    lateinit var sysContext: Context

    /**
     * Every step runs inside safeRun, so an exception stops the steps that follow it but does not
     * reach the host. Steps that have not run yet, such as the receiver registration, simply do
     * not happen.
     */
    override fun init(callback: PluginBriraLia.PluginBriraLiaCallback) {
        safeRun {
            BriraLiaUtils.debug(this, "init:")

            // The component gets both contexts, the plug-in lifecycle owner and the host callback.
            // The injected objects can therefore reach all four.
            val daggerLockScreenContentComponent = DaggerLockScreenContentComponent.factory()
                .create(sysContext, pluginContext, pluginLifecycleOwner, callback)

            daggerLockScreenContentComponent.inject(this)
            // This is set only after inject returns. If the factory or inject throws, the flag
            // stays false, and onDestroy skips the teardown of injected objects.
            isInjected = true
            pluginBriraLiaCallback = callback
            val it = presentLifecycleManager.get()
            // The present-lifecycle observer is attached to the lifecycle from the manager's own
            // provider, not directly to pluginLifecycleOwner.
            it.lifecycleOwnerProvider.get().lifecycle.addObserver(it.observer)

            // The container is looked up by the key "briraliaContainer" inside a lambda, not here.
            // The cast to ViewGroup throws at the time the lambda runs if the host returns another
            // type.
            extraContentController.get().attachToContainer {
                pluginBriraLiaCallback.get("briraliaContainer") as ViewGroup
            }

            // This guard-protected call starts the fingerprint job only if none is running yet.
            requestApplyCustomFingerPrint()

            coroutineScope.get()
                .launch(Dispatchers.IO) { SetUpCoroutine(this@NewPluginBriraLiaImpl)(this) }

            updateActualAodState()

            pluginLifecycleOwner.info("resume")
            // ON_RESUME must come before updateAvailable() below, because
            // isBriraLiaAvailableState() requires at least RESUMED. Moving it later would report
            // the feature as unavailable.
            pluginLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

            // A method reference to the callback is passed in, not a value. The observer can then
            // query the service state each time it needs it.
            val stateGetter = callback::isRunningNoNeedUnlockService
            // Any earlier observer job is cancelled before the new one is launched, so a repeated
            // init keeps a single observer.
            customShortcutObserver.job?.cancel()
            customShortcutObserver.job =
                customShortcutObserver.coroutineScope.launch(block = BriraLiaSuspendLambda(customShortcutObserver, stateGetter))

            updateDisplay()

            coroutineScope.get().launch(Dispatchers.IO) {
                ObserveProfileIdLambda(this@NewPluginBriraLiaImpl)(this)
            }

            coroutineScope.get().launch(Dispatchers.IO) {
                PluginWidgetFlowCollector(this@NewPluginBriraLiaImpl)()
            }

            coroutineScope.get().launch(Dispatchers.IO) {
                EnabledCollector(this@NewPluginBriraLiaImpl)(this)
            }

            notifyBriraLiaStateReset()
            systemUiDataObserver.get().registerObservers()
            // The host's version is recorded here. onDestroy resets it to null.
            setSysUiPluginVersion(callback.version)
            setBriraLiaAvailable(isBriraLiaAvailableState())

            // The dark amount starts from the current AOD state: 1f when isAodState is true and 0f
            // otherwise. Later values arrive through setDarkAmount.
            setDarkAmount(if(isAodState().value) 1f else 0f)


            // Package broadcasts carry a package: data URI, so the filter needs the "package"
            // scheme to match them. Only added, replaced and data-cleared actions reach packageBr.
            sysContext.registerReceiver(packageBr, IntentFilter().apply {
                addDataScheme("package")
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REPLACED)
                addAction(Intent.ACTION_PACKAGE_DATA_CLEARED)
            }, Context.RECEIVER_EXPORTED)

            // Runs with no delay at startup. onPackageRemoved uses a 1000 ms delay.
            checkClockFace()
            startAppWidgetListening(true)

            // Initialize UnlockAnimationController after dependencies are injected
            initUnlockAnimationController()

            // These four collectors are launched after the controller is initialized. Their
            // updates then arrive on top of the initial settings.
            coroutineScope.get()
                .launch(Dispatchers.IO) { UnlockAnimationCollector(this@NewPluginBriraLiaImpl)() }

            coroutineScope.get()
                .launch(Dispatchers.IO) { UnlockAnimationCollector2(this@NewPluginBriraLiaImpl).collect() }

            coroutineScope.get()
                .launch(Dispatchers.IO) { UnlockSlideCollector(this@NewPluginBriraLiaImpl)(this) }

            coroutineScope.get()
                .launch(Dispatchers.IO) { UnlockAnimationCollector3(this@NewPluginBriraLiaImpl).collect() }
        }
    }


    override fun onFinishedGoingToSleep() {
        safeRun {
            BriraLiaUtils.debug(this, "onFinishedGoingToSleep:")
        }
    }

    override fun onStartedWakingUp() {
        safeRun {
            BriraLiaUtils.debug(this, "onStartedWakingUp:")

            // Adaptive colors are fetched from the host again on each wake-up and pushed into
            // updateAdaptiveColors.
            updateAdaptiveColors(getAdaptiveColorsSysUi())
        }
    }

    /**
     * Not wrapped in safeRun. The flag is stored first, so the availability recomputed next
     * already reflects it.
     */
    override fun onEncryptedOrLockdownChanged(encryptedOrLockdown: Boolean) {
        BriraLiaUtils.debug(this, "onEncryptedOrLockdownChanged=$encryptedOrLockdown")
        this.encryptedOrLockdown = encryptedOrLockdown
        setBriraLiaAvailable(isBriraLiaAvailableState())
    }

    override fun onSecureLockDeviceEnabledStatusChanged(enabled: Boolean) {
        BriraLiaUtils.debug(this, "onSecureLockDeviceEnabledStatusChanged=$enabled")
        secureLockDevice = enabled
        setBriraLiaAvailable(isBriraLiaAvailableState())
    }

    /**
     * Needs all three conditions. For example, RESUMED with secureLockDevice false and
     * encryptedOrLockdown true gives false. After ON_DESTROY the state falls below RESUMED, so the
     * result is false whatever the flags are.
     */
    fun isBriraLiaAvailableState(): Boolean {
        return pluginLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                && !secureLockDevice && !encryptedOrLockdown
    }

    private fun requestApplyCustomFingerPrint() {
        BriraLiaUtils.debug(this, "requestApplyCustomFingerPrint ${(customFingerPrintJob == null).toString()}")
        if(customFingerPrintJob == null) {
            customFingerPrintJob =
                coroutineScope.get().launch {
                    // The argument 1 selects what PluginBriraLiaCoroutine does.
                    // updateActualAodState passes 2 to the same class.
                    PluginBriraLiaCoroutine(this@NewPluginBriraLiaImpl, 1)
                }
        }
    }

    /**
     * The job is cancelled through cancelAndClear, then a null resource is sent to the repository.
     * The cast throws if the repository is another type, and onDestroy's safeRun catches that.
     */
    private fun requestDisableCustomFingerPrint() {
        BriraLiaUtils.debug(this, "requestDisableCustomFingerPrint")
        ::customFingerPrintJob.cancelAndClear()
        (disableCustomFingerPrint.fingerPrintRepository.get() as FingerPrintRepository).sendFingerPrintResource(null)
    }

    /**
     * Routes by name: aodservice only recomputes availability, clockface cancels the pending
     * clock-face check, and any other package goes to updatePackageChanged.
     */
    private fun requestPackageAdded(packageName: String) {

        when(packageName) {
            "com.samsung.android.app.aodservice" -> {
                setBriraLiaAvailable(isBriraLiaAvailableState())
            }

            "com.samsung.android.app.clockface" -> ::clockFaceChecker.cancelAndClear()
            else -> updatePackageChanged.onPackageAdded(packageName)
        }
    }

    private fun checkClockFace(delay: Long = 0L) {
        // The new job is launched before the old one is cancelled. clockFaceChecker then always
        // points at the latest check, and two quick calls leave only the second one running.
        val job = coroutineScope.get().launch { ClockFaceCheckCoroutine(delay, this@NewPluginBriraLiaImpl)(this) }
        clockFaceChecker?.cancel()
        clockFaceChecker = job
    }

    // Runs the block and logs any error instead of propagating it to SystemUI
    private inline fun safeRun(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            ErrorReporter.report("Error occurs: ", e, this)
        }
    }

    private fun updateActualAodState(){
        safeRun {
            coroutineScope.get().launch { PluginBriraLiaCoroutine(this@NewPluginBriraLiaImpl, 2) }
        }
    }

    /**
     * This scope is created at construction and does not depend on injection. SupervisorJob keeps
     * one failing collector from cancelling the others, and onDestroy cancels the whole scope.
     */
    private val unlockAnimationDataFlowScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + LoggingExceptionHandler(CoroutineExceptionHandler.Key, "UnlockAnimationDataFlowScope"))

    /**
     * Created on first access. Each of these properties collects getUnlockAnimationDataFlow on its
     * own. Until the upstream emits, value returns the initial value given to stateIn, here
     * UnlockAnimationDefaults.DEFAULT_TYPE.
     */
    val unlockAnimationTypeFlow: StateFlow<UnlockAnimationType> by lazy {
        getUnlockAnimationDataFlow()
            .map { it.type }
            .stateIn(unlockAnimationDataFlowScope, SharingStarted.Eagerly, UnlockAnimationDefaults.DEFAULT_TYPE)
    }

    /**
     * Until the first emission the value is 800f. initUnlockAnimationController truncates it to
     * 800L.
     */
    val unlockAnimationDurationFlow: StateFlow<Float> by lazy {
        getUnlockAnimationDataFlow()
            .map { it.duration }
            .stateIn(unlockAnimationDataFlowScope, SharingStarted.Eagerly, 800f)
    }

    val unlockAnimationSlideDirectionFlow: StateFlow<String> by lazy {
        getUnlockAnimationDataFlow()
            .map { it.slideDirection }
            .stateIn(unlockAnimationDataFlowScope, SharingStarted.Eagerly, "DOWN")
    }

    /**
     * The initial value is false, so isUnlockStarEnabled reports false until real data arrives.
     */
    private val isUnlockAnimationEnabledFlow: StateFlow<Boolean> by lazy {
        getUnlockAnimationDataFlow()
            .map { it.enabled }
            .stateIn(unlockAnimationDataFlowScope, SharingStarted.Eagerly, false)
    }

    /**
     * The initial value is true, but isSubUnlockStarEnabled still returns false before data
     * arrives, because the enabled flow starts at false.
     */
    private val isSubScreenEnabledFlow: StateFlow<Boolean> by lazy {
        getUnlockAnimationDataFlow()
            .map { it.subScreenEnabled }
            .stateIn(unlockAnimationDataFlowScope, SharingStarted.Eagerly, true)
    }


    val unlockAnimationCubicBezierFlow: StateFlow<Quadruple<Float, Float, Float, Float>> by lazy {
        getUnlockAnimationDataFlow()
            .map { it.cubicBezier }
            .stateIn(unlockAnimationDataFlowScope, SharingStarted.Eagerly, UnlockAnimationDefaults.DEFAULT_CUBIC_BEZIER)
    }

    /**
     * Initialize UnlockAnimationController with current settings from data flow.
     * Does nothing until dependencies have been injected.
     */
    private fun initUnlockAnimationController() {
        // The flows below call the lateinit getUnlockAnimationDataFlow. Reading them before
        // injection would throw.
        if (!isInjected) {
            return
        }

        try {
            // The first read here also creates the lazy flow. Because the upstream emits
            // asynchronously on IO, these values may still be the stateIn defaults at this point.
            val currentType = unlockAnimationTypeFlow.value
            val currentDuration = unlockAnimationDurationFlow.value
            val currentDirection = unlockAnimationSlideDirectionFlow.value
            val currentCubicBezier = unlockAnimationCubicBezierFlow.value

            // Initialize UnlockAnimationController
            unlockAnimationController.setAnimationType(currentType)
            // Converting Float to Long drops the fraction, so 800.9f becomes 800.
            unlockAnimationController.setAnimationDuration(currentDuration.toLong())
            unlockAnimationController.setSlideDirection(currentDirection)
            unlockAnimationController.setCubicBezierInterpolator(
                currentCubicBezier.first, currentCubicBezier.second, currentCubicBezier.third, currentCubicBezier.fourth
            )

            BriraLiaUtils.debug(this, "Initialized UnlockAnimationController with type: $currentType, duration: $currentDuration ms, direction: $currentDirection, bezier: P1(${currentCubicBezier.first}, ${currentCubicBezier.second}), P2(${currentCubicBezier.third}, ${currentCubicBezier.fourth})")
        } catch (e: Throwable) {
            BriraLiaUtils.warn(this, "Failed to initialize UnlockAnimationController: ${e.message}")
        }
    }

    /**
     * The receiver and its listener are both lazy. They are first created when init registers the
     * receiver.
     */
    private val packageBr: PackageBR by lazy { PackageBR(packageChangeListener) }
    /**
     * Runs before init. The lifecycle reaches CREATED here and does not reach RESUMED until init.
     */
    override fun onCreate(sysuiContext: Context, pluginContext: Context) {
        safeRun {
            BriraLiaUtils.debug(this, "onCreate() " + pluginContext.applicationContext.packageName + " " + pluginContext.applicationContext.packageName + " " + Process.myUid() + "=" + version)

            this.pluginContext = pluginContext
            sysContext = sysuiContext

            pluginLifecycleOwner.info("create")
            pluginLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

            DebugLog.logTag = "LsData:SysUi"
        }
    }

    override fun onDestroy() {
        safeRun {
            // Runs under the instance lock. Two concurrent onDestroy calls therefore cannot
            // interleave their teardown steps.
            synchronized(this@NewPluginBriraLiaImpl) {
                BriraLiaUtils.debug(this, "onDestroy()")
                // When init failed before injection, only the receiver cleanup and the ON_DESTROY
                // event below run.
                if(isInjected) {
                    notifyBriraLiaStateReset()
                    disableAodBriraLia.disable()
                    systemUiDataObserver.get().unregisterObservers()
                    requestDisableCustomFingerPrint()
                    // Each cancel is wrapped in runCatching, so a failure in one does not skip the
                    // remaining teardown steps.
                    runCatching { coroutineScope.get().cancel() }
                    runCatching { unlockAnimationDataFlowScope.cancel() }
                    setSysUiPluginVersion(null)
                    // Availability is forced to false, not computed, because the lifecycle is
                    // still RESUMED at this point.
                    setBriraLiaAvailable(false)

                    release.release()
                }

                // unregisterReceiver throws if the receiver was never registered, for example when
                // init failed early. runCatching keeps that from stopping the ON_DESTROY event.
                runCatching { sysContext.unregisterReceiver(packageBr) }
                pluginLifecycleOwner.info("destroy")
                // Sent last, so isBriraLiaAvailableState reads false from here on.
                pluginLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }
        }
    }

    override fun onMediaNowBarExpandStateChanged(isExpanded: Boolean) {
        safeRun {
            BriraLiaUtils.debug(this, "onMediaNowBarExpandStateChanged: $isExpanded")

            // Fades the extra-content root to alpha 0 while the bar is expanded and back to 1 when
            // it collapses, over 250 ms.
            extraContentController.get().rootView.animate()
                .alpha(if (isExpanded) 0f else 1f)
                .setDuration(250)
                .setInterpolator(AnimationInterpolator2())
                .start()
        }
    }

    /**
     * Returns the current value held by observeEnabled at the moment of the call.
     */
    override fun isBriraLiaEnabled(): Boolean {
        return isBriraLiaEnabledUseCase.observeEnabled().value
    }

    /**
     * A null value is logged and ignored. A non-null value is written straight to the environment
     * repository, which is cast to EnvironmentRepositoryImpl.
     */
    override fun setDarkAmount(value: Float?) {
        //TODO can be more gracefully work...
        safeRun {
            BriraLiaUtils.verbose(this, "setDarkAmount: $value")
            value?.let {
                setDarkAmountValue.environmentRepository.get().let { it as EnvironmentRepositoryImpl }.also {
                    BriraLiaUtils.verbose(it, "setDarkAmount: $value")
                    it.updateCurrentDisplay(value)
                }
            }
        }
    }

    /**
     * Returns null before injection. Afterwards the lookup by name is left to modifierProvider.
     */
    override fun <T> getModifier(name: String): PluginBriraLia.Modifier<T>? {
        BriraLiaUtils.debug(this, "getModifier $name")
        if(isInjected) {
            return modifierProvider.getModifier(name)
        } else return null
    }

    override fun <T> getFunction(name: String?): Function<T, Boolean>? {
        BriraLiaUtils.debug(this, "getFunction $name")
        if(isInjected) {
            return modifierProvider.getModifier(name)
        } else return null
    }

    /**
     * Only "clockAnimation" gets a supplier, and it always yields true. Every other name,
     * including null, gets null.
     */
    override fun <T> getSupplier(name: String?): Supplier<T>? {
        return when (name) {
            "clockAnimation" -> {
                Supplier { true } as Supplier<T>
            }
            else -> null
        }
    }

    /**
     * The event is actually dispatched to the root view. The return value says whether that view
     * tree handled it.
     */
    override fun isTouchable(ev: MotionEvent): Boolean {
        return extraContentController.get().rootView.dispatchTouchEvent(ev)
    }

    /**
     * The item key is read from the "isPositionSynchronized" entry of the input, and the result is
     * stored under the same key. For example, "Notification" maps to the clock-sync check, "Music"
     * maps to false, and an input without the key returns an empty Bundle.
     */
    override fun requestExtraData(data: Bundle): Bundle {
        val result = Bundle()

        //region isPositionSynchronized
        try {
            data.getString("isPositionSynchronized")?.let { itemKey ->
                result.putBoolean(
                    "isPositionSynchronized",
                    isPositionSynchronized(itemKey)
                )
            }
        } catch (e: Throwable) {
            BriraLiaUtils.error(this, "requestExtraData: error in isPositionSynchronized - ${e.message}")
        }
        //endregion

        return result
    }

    override fun getAODData(isMain: Boolean): Bundle {
        return Bundle()
    }

    override fun getVersion(): Int {
        return 5001
    }

    /**
     * Both branches return false. When the host version is 1006 or higher, the call is also
     * logged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (pluginBriraLiaCallback.version >= 1006) {
            Log.i(tag, "onInterceptTouchEvent() ")
            return false
        } else false
    }

    override fun onStartedGoingToSleep() {
        safeRun {
            BriraLiaUtils.debug(this, "onStartedGoingToSleep:")
        }
    }

    override fun onFinishedWakingUp() {
        safeRun {
            BriraLiaUtils.debug(this, "onFinishedWakingUp:")
        }
    }

    lateinit var pluginBriraLiaCallback: PluginBriraLia.PluginBriraLiaCallback

    override fun dump(pw: PrintWriter, args: Array<String>?) {
        safeRun {
            BriraLiaUtils.debug(this, "dump")
            // runBlocking holds the calling thread until dumpMessage has written everything to pw.
            runBlocking { dumpMessage(pw) }
        }
    }

    override fun getBriraLiaValues(): BriraLiaValues {
        return briraLiaValues.get()
    }

    /**
     * Falls back to false before injection or if reading the flow throws.
     */
    override fun isUnlockStarEnabled(): Boolean {
        return if(isInjected) {
            try {
                isUnlockAnimationEnabledFlow.value
            } catch (e: Throwable) {
                BriraLiaUtils.warn(this, "Failed to get unlock animation enabled state: ${e.message}")
                false
            }
        } else {
            false
        }
    }

    override fun isSubUnlockStarEnabled(): Boolean {
        return if(isInjected) {
            try {
                // && short-circuits, so the sub-screen flow is read only when the main animation
                // is enabled. Both must be true for this to return true.
                isUnlockAnimationEnabledFlow.value && isSubScreenEnabledFlow.value
            } catch (e: Throwable) {
                BriraLiaUtils.warn(this, "Failed to get sub-screen unlock animation enabled state: ${e.message}")
                false
            }
        } else {
            false
        }
    }

    /**
     * Built on first access with the injected scope. init's initUnlockAnimationController and
     * getUnlockAnimationController share this one instance.
     */
    val unlockAnimationController: UnlockAnimationControllerImpl by lazy {
        UnlockAnimationControllerImpl(sysContext, getUnlockAnimationDataFlow, coroutineScope.get())
    }

    override fun getUnlockAnimationController(): UnlockAnimationControllerInterface {
        Log.d(TAG, "getUnlockAnimationController: called in briralia")
        return unlockAnimationController
    }

    /**
     * ADD and REPLACED go through the same onPackageAdded path the host uses. Any other change
     * type is ignored.
     */
    private val packageChangeListener : PackageChangeListener by lazy {
        PackageChangeListener { what, packageName ->
            when (what) {
                PackageChanges.ADD -> onPackageAdded(packageName)
                PackageChanges.REPLACED -> onPackageAdded(packageName)
                // A data clear first recomputes availability and refreshes the item repository.
                // The cast throws if the repository is another type.
                PackageChanges.DATA_CLEAR -> {
                    setBriraLiaAvailable(isBriraLiaAvailableState())
                    (notifyDataChanges.remoteRepository.get() as LockScreenItemRepository).refresh()

                    // The reset is launched only when the cleared package name matches this
                    // plug-in's own Kotlin package and injection has succeeded.
                    if (
                        packageName == "com.samsung.systemui.briralia"
                        && isInjected
                    ) {
                        coroutineScope.get().launch(Dispatchers.IO) {
                            PluginResetLambda(this@NewPluginBriraLiaImpl)()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onPackageAdded(packageName: String?) {
        safeRun {
            super.onPackageAdded(packageName)
            BriraLiaUtils.debug(this@NewPluginBriraLiaImpl, "onPackageAdded : ($version) , $packageName")
            // A null name still runs the super call and the log line, but no routing happens.
            packageName?.let { requestPackageAdded(it) }
        }
    }

    override fun onPackageRemoved(packageName: String?, isReplacing: Boolean) {
        safeRun {
            BriraLiaUtils.debug(this@NewPluginBriraLiaImpl, "onPackageRemoved : ($version) , isReplacing: $isReplacing")

            // Only a full removal with a known name starts the update with mode 1. A removal that
            // is part of a replace is left to the add path.
            if(! isReplacing && packageName != null) {
                coroutineScope.get().launch(Dispatchers.IO) {
                    PackageUpdateLambda(this@NewPluginBriraLiaImpl, packageName, 1)(this)
                }
            }

            // For a full removal, clockface rechecks after a 1000 ms delay,
            // "com.samsung.systemui.briralia" clears all widget IDs, and aodservice rechecks
            // availability whether or not it is being replaced.
            when (packageName) {
                "com.samsung.android.app.clockface" -> if(!isReplacing) checkClockFace(1000L)
                "com.samsung.systemui.briralia" -> if(!isReplacing) clearAllWidgetIds()
                "com.samsung.android.app.aodservice" -> setBriraLiaAvailable(
                    isBriraLiaAvailableState()
                )
            }
        }
    }

    override fun onPackageChanged(packageName: String?) {
        safeRun {
            AppLog.logDebug(tag,"onPackageChanged : (%s)", version)

            // Any non-null name starts the update with mode 0, including the two packages handled
            // in the when below.
            packageName?.let { packageName ->
                coroutineScope.get().launch(Dispatchers.IO) {
                    PackageUpdateLambda(this@NewPluginBriraLiaImpl, packageName, 0)(this)
                }
            }

            when(packageName) {
                "com.samsung.android.app.aodservice" -> {
                    setBriraLiaAvailable(isBriraLiaAvailableState())
                }

                "com.samsung.android.app.clockface" -> ::clockFaceChecker.cancelAndClear()
            }
        }
    }

    /**
     * Any exception from the check is logged and turned into false, so callers never see it.
     */
    override fun isPositionSynchronized(itemKey: String): Boolean {
        return try {
            // Only "Notification" runs a real check. "Music" and every other key return false.
            val isSynchronized = when (itemKey) {
                "Notification" -> isNotificationPositionSynchronizedWithClock()
                "Music" -> false
                else -> false
            }

            BriraLiaUtils.verbose(this@NewPluginBriraLiaImpl, "isPositionSynchronized: $isSynchronized")
            isSynchronized
        } catch (e: Throwable) {
            BriraLiaUtils.error(this@NewPluginBriraLiaImpl, "isPositionSynchronized: error in $itemKey - ${e.message}")
            false
        }
    }

    override fun onRequestResult(data: Bundle?) {
        safeRun {
            // Wrapping the default implementation in safeRun reports any exception it throws
            // instead of passing it to the host.
            super.onRequestResult(data)
        }
    }

    /**
     * Declared last, so every property initializer above, tag included, has already run when this
     * logs.
     */
    init {
        BriraLiaUtils.debug(this, "PluginBriraLiaImpl()")
    }
}
