package briralia

import android.content.Context
import android.graphics.Rect
import android.util.SizeF
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalFloatingToolbarOverrideScope
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.VerticalFloatingToolbarOverrideScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.window.embedding.ExtensionEmbeddingBackend
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import com.samsung.systemui.briralia.domain.entity.FullscreenAODType
import javax.inject.Provider
import kotlin.jvm.functions.Function0
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Deferred value computed from [code]; [type] selects the computation.
 */
class SwitchedSupplier(val code: Any?, val type: Int) : Function0<Any?> {
    /**
     * Every branch casts code to its expected type, and a wrong pairing of type and code throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return AbstractLongTimeSource.a(code as AbstractLongTimeSource)
            }

            1 -> {
                code as FlowSourceHolder
                return flow(FlowSourceLambda(code, null))
            }

            2 -> {
                return AndroidRippleIndicationInstance.b(code as AndroidRippleIndicationInstance)
            }

            3 -> {
                return AndroidRippleNode.a(code as AndroidRippleNode)
            }

            4 -> {
                return AndroidTextContextMenuToolbarProvider.g(code as TextContextMenuDataProvider)
            }

            5 -> {
                code as AodBrightnessViewModel
                // Eager sharing starts collecting at once. Until the repository emits, readers see
                // AODBrightnessState(true, 60).
                return code.brightnessRepository.observe().stateIn(
                    code.viewModelScope,
                    SharingStarted.Eagerly,
                    AODBrightnessState(true, 60)
                )
            }

            6 -> {
                code as FullscreenAodTypeSource
                // The provided value is fetched only for its side effect, and the type is then
                // read statically.
                code.featureUtilProvider.get()
                val type = FullscreenAodFeatureUtil.getFullscreenType()
                // Unknown fullscreen types map to None rather than failing.
                return when (type) {
                    1 -> FullscreenAODType.Main
                    2 -> FullscreenAODType.OnlyMain
                    3 -> FullscreenAODType.OnlySub
                    else -> FullscreenAODType.None
                }
            }

            7 -> {
                code as AppContextHolder
                val opCode =
                    if (code.context.opPackageName == "com.android.systemui") 2184 else 2457
                return ContextWithFlags(code.context, opCode)
            }

            8 -> {
                return BasicTextKt.c(code as AnnotatedString)
            }

            9 -> {
                return BottomSheetScaffoldKt.i(code as BottomSheetScaffoldState)
            }

            10 -> {
                code as WrapTarget
                return OuterWrapper(TargetWrapper(code))
            }

            11 -> {
                return ComposeViewAdapter.b(code as ComposeViewAdapter)
            }

            12 -> {
                // This throws if the holder's size is null or is not a SizeF.
                return ((code as Provider<*>).get() as DisplaySizeHolder).size.value as SizeF
            }

            13 -> {
                return CoreTextFieldKt.h(code as LegacyTextFieldState)
            }

            14 -> {
                return CoreTextFieldKt.l(code as Orientation)
            }

            15 -> {
                return CoroutineLiveData.a(code as CoroutineLiveData<*>)
            }

            16 -> {
                code as StateFlowOwner
                return TransformingFlow(code.source, 17).asLiveData()
            }

            17 -> {
                return DatePickerColors.a(code as DatePickerColors)
            }

            18 -> {
                return DefaultHorizontalFloatingToolbarOverride.a(code as HorizontalFloatingToolbarOverrideScope)
            }

            19 -> {
                return DefaultTextContextMenuDropdownProvider_androidKt.g(code as TextContextMenuSession)
            }

            20 -> {
                return DefaultTwoRowsTopAppBarOverride.h(code as TwoRowsTopAppBarOverrideScope)
            }

            21 -> {
                return DefaultVerticalFloatingToolbarOverride.d(code as VerticalFloatingToolbarOverrideScope)
            }

            22 -> {
                return DrawerState.b(code as DrawerState)
            }

            23 -> {
                val rect = Rect()
                val view = code as View
                // The return value is ignored, so a view that is not visible still returns a rect,
                // possibly left empty.
                view.getGlobalVisibleRect(rect)
                return rect
            }

            24 -> {
                code as CombinedStateHolder
                return combine(
                    code.firstRepository.observe(),
                    code.secondRepository.observe(),
                    CombineStatesLambda(code, null)
                ).asLiveData()
            }

            25 -> {
                return ExtensionEmbeddingBackend.a(code as ExtensionEmbeddingBackend)
            }

            26 -> {
                code as FingerprintAnimationModule
                val context =
                    ((code.contextSourceProvider.get() as ContextSource).contextProvider.get() as Context)
                // Contexts are resolved each time this branch runs, never cached here.
                val strArray =
                    context.resources.getStringArray(com.samsung.systemui.briralia.R.array.finger_print_animation_file_name)
                // The order of file names follows the string-array resource.
                val filePaths: List<String> =
                    strArray.toList()
                val fileAccessor =
                    code.repositoryHolderProvider.get()
                return FingerprintAnimationConfig(filePaths, fileAccessor as StateRepositoryHolder)
            }

            27 -> {
                return ((code as FingerprintAnimationConfig).let {
                    (it.repositoryHolder.repositoryProvider.get() as StateRepository).let {
                        (it as StateRepositoryImpl).stateFlow
                    }
                }.value as StateFlow<*>).asLiveData()
            }

            else -> {
                // Branch 27 does the same work, starting one level higher from the animation
                // config.
                return ((code as StateRepositoryHolder).let {
                    (it.repositoryProvider.get() as StateRepository).let {
                        (it as StateRepositoryImpl).stateFlow
                    }
                }.value as StateFlow<*>).asLiveData()
            }
        }
    }
}
