@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package briralia

import androidx.lifecycle.viewModelScope
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import android.graphics.Rect
import android.util.SizeF
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DrawerState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.asLiveData
import androidx.window.embedding.ExtensionEmbeddingBackend
import com.samsung.systemui.briralia.domain.entity.FullscreenAODType
import javax.inject.Provider
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.flow.flow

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
                // A mark at the source's current reading.
                return (code as AbstractLongTimeSource).markNow()
            }

            1 -> {
                code as WidgetHostRepository
                return flow(FlowSourceLambda(code))
            }

            2 -> {
                // The ripple's redraw flag is private to it; nothing public can flip it.
                code as AndroidRippleIndicationInstance
                return Unit
            }

            3 -> {
                (code as AndroidRippleNode).invalidateDraw()
                return Unit
            }

            4 -> {
                return (code as TextContextMenuDataProvider).data()
            }

            5 -> {
                // The AOD brightness panel's state, kept while its view model lives; it starts
                // from the brightness repository's first values (auto on, level 60).
                code as AodBrightnessViewModel
                return code.getAODBrightnessState.observe()
                    .stateIn(code.viewModelScope, SharingStarted.Eagerly, AODBrightnessState(true, 60))
            }

            6 -> {
                code as AodFullscreenRepository
                // The provided value is fetched only for its side effect, and the type is then
                // read statically.
                code.staticFeatureDao.get()
                val type = ScreenTypeProvider.getAodFullscreen()
                // Unknown fullscreen types map to None rather than failing.
                return when (type) {
                    1 -> FullscreenAODType.Main
                    2 -> FullscreenAODType.OnlyMain
                    3 -> FullscreenAODType.OnlySub
                    else -> FullscreenAODType.None
                }
            }

            8 -> {
                return code as AnnotatedString
            }

            9 -> {
                return (code as BottomSheetScaffoldState).bottomSheetState.requireOffset()
            }

            11 -> {
                // The tooling preview adapter is in no library of this build.
                throw IllegalStateException("Unknown kind: $type")
            }

            12 -> {
                // This throws if the holder's size is null or is not a SizeF.
                return ((code as Provider<*>).get() as DisplaySizeHolder).size.value as SizeF
            }

            13 -> {
                return (code as LegacyTextFieldState).layoutResult
            }

            14 -> {
                return TextFieldScrollerPosition(code as Orientation, 0f)
            }

            15 -> {
                // The block runner it clears is private to the live data.
                code as CoroutineLiveData<*>
                return Unit
            }

            16 -> {
                // The custom shortcut list's resources (icons of the chosen apps).
                return (code as CustomShortcutViewModel).customShortcutResourceManager
            }

            17 -> {
                return (code as DatePickerColors).dateTextFieldColors
            }

            18 -> {
                // 18, 20 and 21 are toolbar and app bar overrides no material3 version of this build holds.
                throw IllegalStateException("Unknown kind: $type")
            }

            19 -> {
                (code as TextContextMenuSession).close()
                return Unit
            }

            20 -> {
                throw IllegalStateException("Unknown kind: $type")
            }

            21 -> {
                throw IllegalStateException("Unknown kind: $type")
            }

            22 -> {
                // The drawer's fling velocity threshold, 400 dp, in pixels.
                return with((code as DrawerState).density!!) { Dp(400f).toPx() }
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
                // The editor underlay's alpha (AodAlphaLambda) over the display state and the AOD's
                // show-wallpaper setting (aod_show_lockscreen_wallpaper, GetAODShowWallpaperState).
                val viewModel = code as AodDisplayViewModel
                val showWallpaper = (viewModel.getAODShowWallpaperState.contextProvider.get() as SettingsRepository2)
                    .secureSettings.value as kotlinx.coroutines.flow.Flow<Boolean>
                return kotlinx.coroutines.flow.combine(viewModel.getDisplayState.stateFlow, showWallpaper) { display, show ->
                    AodAlphaLambda(viewModel)(display as com.samsung.android.sdk.aodservice.entities.attrs.Display, show)
                }.asLiveData()
            }

            25 -> {
                code as ExtensionEmbeddingBackend
                return Unit
            }

            else -> throw IllegalStateException("Unknown kind: $type")
        }
    }
}
