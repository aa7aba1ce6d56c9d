package briralia

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.JvmAnnotatedString_jvmAndAndroidKt
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

// One function object per variant; the variant selects which captured values are used
class MultiLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Every branch casts its captured values blindly, so a mismatched variant and argument set
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            val controller = first as ColorPanelController
            val context = second as Context
            val itemFlow = third as Flow<*>
            val config = fourth as PanelViewConfig
            val group = o as ViewGroup
            // Each MappedFlow selects a different projection of itemFlow by its number.
            val sourceFlow = MappedFlow(itemFlow, 10)
            val flow = FlowTransform(sourceFlow, 1).filterNotNull()
            val primaryFlow = MappedFlow(itemFlow, 14)
            val secondaryFlow = MappedFlow(itemFlow, 11)
            val colors = controller.colors
            val resourceProvider = controller.resourceProvider
            val colorPickerIcon: Drawable = resourceProvider.contextProvider.get().resources
                .getDrawable(com.samsung.systemui.briralia.R.drawable.ic_clock_panel_palette_colorpicker, null)
            val gradientIcon: Drawable = resourceProvider.contextProvider.get().resources
                .getDrawable(com.samsung.systemui.briralia.R.drawable.ic_text_gradient, null)
            val state = ColorPanelState(flow, primaryFlow, secondaryFlow, colors, colorPickerIcon, gradientIcon)
            // Blocks the calling thread until the item id has been loaded.
            val id = runBlocking(block = ItemIdLoader(itemFlow, null, 0) as suspend CoroutineScope.() -> ItemID)
            state.clickHandler = PanelCallback(controller, context, 3, id)
            val view: View = controller.viewFactory.createView(PanelContentBuilder(group, config, 3, state))
            PanelViewHolder(view, state)
        }
        1 -> CoreTextFieldKt.j(
            first as LegacyTextFieldState, second as TextInputService,
            third as TextFieldValue, fourth as ImeOptions, o as DisposableEffectScope
        )
        2 -> FloatingActionButtonMenuKt.i(
            first as Density, second as Function1<Any?, Any?>, third as Function0<Any?>,
            fourth as Function1<Any?, Any?>, o as DrawScope
        )
        3 -> JvmAnnotatedString_jvmAndAndroidKt.a(
            first as Ref.ObjectRef<Any?>, second as Function3<Any?, Any?, Any?, Any?>,
            third as AnnotatedString, fourth as MutableIntIntMap, o as List<*>
        )
        4 -> LazyLayoutKt.e(
            first as LazyLayoutPrefetchState, second as LazyLayoutItemContentFactory,
            third as SubcomposeLayoutState, fourth as PrefetchScheduler, o as DisposableEffectScope
        )
        5 -> {
            val profile = first as String
            val displayType = second as Display.Type
            val orientation = third as Display.Orientation
            val aod = fourth as Display.AOD
            // The 'Any' entry in each IN list lets rows stored as Any match every requested
            // display type, orientation or AOD value.
            val statement: SQLiteStatement = (o as SQLiteConnection)
                .prepare("SELECT _id from lock_items WHERE profile = ? AND (display_type IN (?, 'Any')) AND (orientation IN (?, 'Any')) AND (aod IN (?, 'Any'))")
            // The statement is closed in finally whether binding or stepping throws.
            try {
                statement.bindText(1, profile)
                statement.bindText(2, LockItemDaoImpl.displayTypeToString(displayType))
                val orientationText = when (orientation) {
                    Display.Orientation.Portrait -> "Portrait"
                    Display.Orientation.Landscape -> "Landscape"
                    Display.Orientation.Any -> "Any"
                    else -> throw IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: $orientation"
                    )
                }
                statement.bindText(3, orientationText)
                statement.bindText(4, LockItemDaoImpl.aodToString(aod))
                val list = ArrayList<ItemID>()
                while (statement.step()) {
                    val value: String? = if (statement.isNull(0)) null else statement.getText(0)
                    // A NULL _id makes this throw NullPointerException, ending the read.
                    list.add(ItemIdConverter.fromString(value!!))
                }
                list
            } finally {
                statement.close()
            }
        }
        6 -> MouseWheelScrollingLogic.a(
            first as Ref.FloatRef, second as MouseWheelScrollingLogic,
            third as NestedScrollScope, fourth as Function1<Any?, Any?>, o as AnimationScope<*, *>
        )
        7 -> SearchBarState.Companion.b(
            first as AnimationSpec<*>, second as AnimationSpec<*>,
            third as AnimationSpec<*>, fourth as AnimationSpec<*>, o as List<*>
        )
        8 -> TextFieldSelectionStateKt.b(
            first as State<*>, second as ContextMenuState, third as Function2<Any?, Any?, Any?>,
            fourth as TextFieldSelectionState, o as ContextMenuScope
        )
        9 -> TextFieldSelectionState_androidKt.g(
            first as Function0<Any?>, second as Function0<Any?>,
            third as TextFieldSelectionState, fourth as TextToolbarState, o as TextContextMenuSession
        )
        10 -> {
            val cacheStore = first as UnlockAnimationCacheStore?
            val enabledState = second as State<*>
            val selectedOption = third as MutableState<UnlockEffectOption>
            val cacheData = fourth as State<UnlockAnimationCacheData>
            val option = o as UnlockEffectOption
            // The option is neither selected nor cached unless editing is allowed.
            if (UnlockAnimationSettings.isEditable(enabledState)) {
                selectedOption.value = option
                if (cacheStore != null) {
                    val current = cacheData.value
                    // Only the sixth property is replaced; all others keep their current values
                    cacheStore.update(
                        current.copy(
                            current.component1(), current.component2(), current.component3(),
                            current.component4(), current.component5(), option.effect.key(),
                            current.component7(), current.component8(), current.component9(),
                            current.component10(), current.component11(), current.component12(),
                            current.component13(), current.component14(), current.component15(),
                            current.component16(), current.component17(), current.component18()
                        )
                    )
                }
            }
            Unit
        }
        else -> {
            val onValueChange = second as (TimeValue) -> Unit
            val onChanged = third as ((Long) -> Unit)?
            val onDone = fourth as () -> Unit
            val value = o as Long
            onValueChange(TimeValue(value))
            onChanged?.invoke(value)
            onDone()
            Unit
        }
    }

    /**
     * Builds the lock_items query variant; dao itself is not captured.
     */
    constructor(
        dao: LockItemDaoImpl,
        profile: String,
        displayType: Display.Type,
        orientation: Display.Orientation,
        aod: Display.AOD
    ) : this(5, profile, displayType, orientation, aod)
}
