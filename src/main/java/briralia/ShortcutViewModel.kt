/*
 * Builds the custom shortcut pads' UI state as LiveData: a colour filter over the view model scope
 * feeds a content colour flow and several transformed flows, which combine with the root size into
 * one combined flow that the later combinations share. Each combine lambda turns its inputs into a
 * piece of UI state, and asLiveData runs the chain only while that LiveData is observed. Clicks
 * are logged and handed to a ViewDelayedCollector launched in viewModelScope.
 */
package briralia

import com.samsung.android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ShortcutViewModel(
    getRootSize: GetRootSize,
    val resourceManagerProvider: Provider<BooleanResultHolder>,
    val executeShortcutRequest: RequestExecuteShortcut,
    val executeTaskShortcutRequest: PluginCallbackHolder,
    val userActivityTouchUpdater: PowerManagerHolder,
    val converterProvider: Provider<UpSpecConverter>,
    getColorValue: GetColorValue,
    getRunningNoUnlockNeededServices: RunningServicesProvider,
    process: ComponentProcess,
    getDisplayState: EnvironmentFlowProvider,
    getDeviceType: DeviceTypeProvider
) : BaseViewModel(), Loggable {

    override val tag: String = "CustomShortcutViewModel"
    val rootSizeFlow = getRootSize.getRootSizeFlow()
    val isLoadingState = MutableStateFlow(false)
    val isLoadingLive = isLoadingState.asLiveData()
    val isEditor = process.isEditor
    val isSystemUi = process.isSystemUI
    val viewModelCoroutineScope = DataSourceHolder(viewModelScope)
    private val colorFilter = ColorFlowFilter(viewModelCoroutineScope, 5)
    /**
     * The colour source is ShortcutFlowMapper in mode 0 over the colour filter; editFlow below
     * uses mode 1 of the same mapper.
     */
    private val colorFlow = getColorValue.contentColorFlow(ShortcutFlowMapper(colorFilter, this, 0) as Flow<Float>)
    private val colorFlowShifted = ShiftedFlow(colorFlow, 25)
    /**
     * distinctUntilChanged keeps repeated values from rerunning every combine that reads this
     * flow.
     */
    val shortcutFlow = TransformFlow(colorFilter, 0).distinctUntilChanged()
    val editFlow = ShortcutFlowMapper(colorFilter, this, 1).distinctUntilChanged()
    val deviceType: DeviceType = getDeviceType()
    val displayStateLive = ClockColorObserver(getDisplayState(), this, 4).asLiveData()
    val shortcutsLive = ShiftedFlow(shortcutFlow, 26).asLiveData()
    val editLive = editFlow.asLiveData()
    // The pads' size, 0.8 of the icon size: ComposeLambda 29's mapping, written here while
    // ComposeLambda stays out of the build (its Compose token kinds).
    val mappedEditLive = editLive.map { ((it as Int) * 0.8).toInt() }
    /**
     * Emits nothing until all four inputs have emitted, then again whenever any changes. It must
     * stay declared above validatedFlow and the LiveData that read it, since properties initialise
     * top to bottom and an earlier reader would find it null.
     */
    val combinedFlow = combine(
        TransformFlow(colorFilter, 1).distinctUntilChanged(),
        shortcutFlow,
        editFlow,
        rootSizeFlow,
        ShortcutSpanLambda(this) as suspend (Any?, Any?, Any?, Any?) -> Any?
    )
    val validatedFlow = combine(
        TransformFlow(colorFilter, 2).distinctUntilChanged(),
        combinedFlow,
        ListPaddingSuspendLambda(3, 1, null) as suspend (Any?, Any?) -> Any?
    )
    /**
     * Each asLiveData starts collecting when its LiveData becomes active and cancels after a
     * five-second timeout once it goes inactive.
     */
    val uiStateLive = combine(
        shortcutFlow,
        editFlow,
        combinedFlow,
        LambdaWrapper6(this) as suspend (Any?, Any?, Any?) -> Any?
    ).asLiveData()

    val shortcutListLive = combine(
        shortcutFlow,
        editFlow,
        combinedFlow,
        PositionScaleLambda(this, null) as suspend (Any?, Any?, Any?) -> Any?
    ).asLiveData()
    val editShortcutLive = combine(
        editFlow,
        shortcutFlow,
        ShortcutOffsetCalculator() as suspend (Any?, Any?) -> Any?
    ).asLiveData()
    /**
     * The inline MutableStateFlow has no other reference, so it only ever supplies an empty set.
     */
    val sectionLive = combine(
        validatedFlow,
        MutableStateFlow(emptySet<Any>()),
        combinedFlow,
        colorFlowShifted,
        ShortcutDrawablesSuspendLambda(this) as suspend (Any?, Any?, Any?, Any?) -> Any?
    ).asLiveData()

    init {
        combine(isLoadingState, colorFlowShifted, LoadingStateCombiner(this, null)).asLiveData()
    }

    /**
     * primaryLive and secondaryLive are modes 1 and 0 of the same mapper over the shifted colour
     * flow.
     */
    val primaryLive = ShortcutSectionMapper(colorFlowShifted, this, 1).asLiveData()
    val secondaryLive = ShortcutSectionMapper(colorFlowShifted, this, 0).asLiveData()

    /**
     * view may be null and is passed on unchanged with the index.
     */
    fun onClickShortcut(shortcutIndex: Int, view: View?) {
        BriraLiaUtils.logInfoFor(this, "onClickShortcut $shortcutIndex")
        viewModelScope.launch(block = ViewDelayedCollector(view, this, shortcutIndex, null))
    }

    companion object {
        /**
         * True only for the three vertical positions; null or any other position gives false.
         * viewModel is not read.
         */
        fun isVerticalPosition(viewModel: ShortcutViewModel, position: CustomShortcutItem.Position?): Boolean =
            (position == CustomShortcutItem.Position.UpsideVertical)
            || (position == CustomShortcutItem.Position.LeftVertical)
            || (position == CustomShortcutItem.Position.RightVertical)

        fun performHaptic(view: View) {
            view.performHapticFeedback(HapticFeedbackConstants.semGetVibrationIndex(1))
        }
    }
}

/** The name the shortcut pads' click and drawable lambdas use for the view model. */
typealias ShortcutRules = ShortcutViewModel
