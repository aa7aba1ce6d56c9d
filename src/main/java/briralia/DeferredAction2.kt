package briralia

import android.net.Uri

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.SliderState
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.room.SharedSQLiteStatement
import androidx.window.core.Version

import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerImpl

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.descriptors.SerialDescriptorImpl

/** Runs one of several deferred actions on [target], selected by [kind]. */
class DeferredAction2(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * The result is whatever the selected branch returns; branches that only cause side effects
     * return Unit, and any kind outside 0 to 28 falls through to the Version branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> SeekableTransitionState.a(target as SeekableTransitionState<*>)
        1 -> {
            // Recomputes the value and pushes it into the flow, logging it first only when
            // DebugLog.isDebuggable is set.
            val stateFlow = target as SelfUpdatingStateFlow
            val value = stateFlow.computeValue()
            if (DebugLog.isDebuggable) DebugLog.logDebug(stateFlow, "onChanged: $value")
            stateFlow.setValue(value)
            Unit
        }
        2 -> SerialDescriptorImpl.a(target as SerialDescriptorImpl)
        3 -> DrawableInvalidationCallback(target as DrawableState)
        4 -> {
            val awareNode = target as SeslInteractionAwareNode
            val info = awareNode.currentValueOf(LocalWindowInfo)
            val s = "[observeReads] windowInfo=" + System.identityHashCode(info) + " / " + info.isWindowFocused
            // Logging happens only while the node is attached and the LocalDebugLogging flag reads
            // true, but the focus check below runs either way.
            if (awareNode.node.isAttached) {
                if (awareNode.currentValueOf(InteractionDebugFlag.LocalDebugLogging) as Boolean) {
                    android.util.Log.d("SeslInteractionAware", s)
                }
            }
            // Losing window focus resets the node, so any interaction state it holds does not
            // survive the window going to the background.
            if (!info.isWindowFocused) awareNode.reset()
            Unit
        }
        5 -> {
            val keyframes = target as KeyframeList
            // The cast fails if the factory returns anything other than a Uri for this label.
            keyframes.interpolator.uriFactory.invoke(keyframes.label) as Uri
        }
        6 -> ShaderBrushSpan.a(target as ShaderBrushSpan)
        7 -> SharedSQLiteStatement.a(target as SharedSQLiteStatement)
        8 -> UriChangeObserver2(target as SimpleProviderDao,
            android.os.Handler((android.os.Looper.getMainLooper())))
        9 -> SliderState.a(target as SliderState)
        10 -> ContextHelper((target as RepositoryImpl).contextProvider.get() as android.content.Context)
        11 -> SnapshotStateObserver.a(target as SnapshotStateObserver)
        12 -> ScreenTypeProvider.load(target as ScreenTypeProvider)
        13 -> StyleOuterNode.c(target as StyleOuterNode)
        14 -> {
            val observer = target as SystemUiDataObserver
            val getAllItemIdsUseCase = observer.getAllItemIdsUseCase
            val getItemUseCase = observer.getItemUseCase
            val iterable = (getAllItemIdsUseCase.itemIdProvider.get() as ItemIdSnapshot).items
            // Only the first status_bar entry is used; if none exists, itemState is left
            // unchanged.
            val id = iterable.firstOrNull { it.type == "status_bar" }
            if (id != null) {
                val flow = getItemUseCase.getItem(id)
                val item = flow as? StatusBarItem
                // The state is updated only when the fetched item really is a StatusBarItem; any
                // other result is ignored.
                if (item != null) observer.itemState.value = item.isEnabled
            }
            // Only the first punchHole entry is used; the colour is resolved with 0f as its second
            // argument before it is stored in timeoutState.
            val id1 = iterable.firstOrNull { it.type == "punchHole" }
            if (id1 != null) {
                val flow = getItemUseCase.getItem(id1)
                val color = flow as? PunchHoleItem
                if (color != null) observer.timeoutState.value =
                    GetColorValue.resolveColor(observer.colorValueUseCase, 0f, color.color)
            }
            Unit
        }
        15 -> TextAnnotatedStringNode.c(target as TextAnnotatedStringNode)
        16 -> TextContextMenuToolbarHandlerNode.a(target as TextContextMenuToolbarHandlerNode)
        17 -> TextFieldColors.a(target as TextFieldColors)
        18 -> TextFieldDelegate.Companion.b(target as TextDelegate)
        19 -> {
            val factory = target as BriraLiaComponentFactory
            // The editor process gets the AOD state flow with repeated values dropped; every other
            // process gets the brightness environment flow.
            if (factory.componentProcess.isEditor()) {
                FlowWrapper(
                    (factory.aodStateProvider.get() as IsAodState).getAodStateFlow(), 29).distinctUntilChanged()
            } else {
                (factory.brightnessProvider.get() as EnvironmentFlowSource).observeEnvironment()
            }
        }
        20 -> TextLayoutState.a(target as TextLayoutState)
        21 -> TextLinkScope.j(target as IntRect)
        22 -> (target as TextSizeViewModel).liveData.map(TextMaterialDispatchFunction(15))
        23 -> TextStringSimpleNode.b(target as TextStringSimpleNode)
        24 -> FlowTransform2((target as TextViewAttributeViewModel).attributeFlow, 0).asLiveData()
        25 -> {
            val rangeState = target as FloatRangeState
            // An empty or reversed range (end not above start) yields 1f. Otherwise the fraction
            // is divided by range, with a zero range yielding 0f; for example, a fraction of 0.3
            // over a range of 0.6 gives 0.5.
            if (rangeState.end > rangeState.start)
                rangeState.range.let { if (it != 0f) rangeState.fractionState.floatValue / it else 0f }
            else 1f
        }
        26 -> (target as UnlockAnimationActivity).finish()
        27 -> UnlockAnimationControllerImpl.createWindowManager(target as UnlockAnimationControllerImpl)
        28 -> Utils_androidKt.a(target as AnimationSpec<*>)
        else -> Version.a(target as Version)
    }
}
