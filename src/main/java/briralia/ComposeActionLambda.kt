package briralia

import android.content.Context
import android.view.ViewGroup

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Single-argument callbacks sharing one class; [kind] picks the body, the other fields hold the captured values.
class ComposeActionLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function1<Any?, Any?> {

    constructor(
        labelPosition: TextFieldLabelPosition,
        labelOffset: Function0<*>,
        size: MutableState<*>,
    ) : this(6, labelPosition, labelOffset, size)

    /**
     * The first two arguments are swapped when stored, so kind 0 to 14 branches read the value
     * passed as [second] from the first field.
     */
    constructor(second: Any?, first: Any?, kind: Int, third: Any?) :
            this(kind, first, second, third)

    /**
     * [current] is stored last and [onDismiss] second, which is the order kinds 15 to 18 cast them
     * back in.
     */
    constructor(onChange: Function1<*, *>, current: AnimationState, onDismiss: Function0<*>, kind: Int) :
            this(kind, onChange, onDismiss, current)

    /**
     * Each branch casts its captured fields and [p1] to the types that kind was built with; a
     * mismatch fails here with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> OutlinedTextFieldKt.a(
                second as Function0<Offset>,
                first as PaddingValues,
                third as Alignment.Horizontal,
                p1 as ContentDrawScope,
            )

            1 -> SearchBarDefaults.t(
                second as String,
                first as SearchBarState,
                third as String,
                p1 as SemanticsPropertyReceiver,
            )

            2 -> SelectionGesturesKt.c(
                second as MouseSelectionObserver,
                first as SelectionAdjustment,
                third as Ref.BooleanRef,
                p1 as PointerInputChange,
            )

            // Builds a view holder for a sticker attribute panel; each call gets a fresh view
            // model from the factory and binds it to [flow] before the layout is inflated.
            3 -> {
                val factory = second as StickerAttributePanelFactory
                val flow = first as Flow<*>
                val viewModel = third as StickerAttributeViewModel
                val parent = p1 as ViewGroup

                val viewModelInstance: NeedRebootRequestUseCase =
                    factory.stickerItemViewModel.get()

                viewModelInstance.bind(flow)

                val factoryTrimmer = ContentScale2(
                    viewModelInstance,
                    29,
                )

                // The click handler is set before inflation so the view holder gets a fully wired
                // view model.
                viewModelInstance.onItemClick = factoryTrimmer

                val layoutCreator = MultiCaseFunction(
                    parent,
                    viewModel,
                    9,
                    viewModelInstance,
                )

                val view = factory.inflater.inflate(layoutCreator)

                ItemViewHolder4(view, viewModelInstance)
            }

            4 -> SwipeToDismissBoxState.Companion.a(
                p1 as SwipeToDismissBoxValue,
                second as Density,
                first as Function1<SwipeToDismissBoxValue?, Boolean?>,
                third as Function1<Float?, Float?>,
            )

            5 -> TextFieldDelegate.Companion.a(
                second as EditProcessor,
                first as Function1<OffsetMapping?, Unit?>,
                third as Ref.ObjectRef<TransformedText?>,
                p1 as List<EditCommand>,
            )

            6 -> TextFieldImplKt.k(
                first as TextFieldLabelPosition,
                second as Function0<Offset?>,
                third as MutableState<Size?>,
                p1 as Size,
            )

            7 -> TextFieldKeyInput.g(
                second as KeyCommand,
                first as TextFieldKeyInput,
                third as Ref.BooleanRef,
                p1 as TextFieldPreparedSelection?,
            )

            8 -> TextFieldSelectionManagerKt.g(
                second as State<Boolean>,
                first as TextFieldSelectionManager,
                third as ContextMenuState,
                p1 as ContextMenuScope,
            )

            9 -> TextFieldSelectionManager_androidKt.i(
                second as TextFieldSelectionManager,
                first as CoroutineScope,
                third as Context,
                p1 as TextContextMenuBuilderScope,
            )

            10 -> TextFieldSelectionState.k(
                second as Ref.LongRef,
                first as TextFieldSelectionState,
                third as Ref.LongRef,
                p1 as Offset?,
            )

            11 -> TextFieldSelectionStateKt.a(
                second as Function0<Offset>,
                first as TextFieldSelectionState,
                third as Function0<Rect?>,
                p1 as Offset,
            )

            12 -> TextFieldSelectionState_androidKt.d(
                second as TextFieldSelectionState,
                first as CoroutineScope,
                third as Context,
                p1 as TextContextMenuBuilderScope?,
            )

            13 -> TimePickerKt.w(
                second as MutableState<LayoutCoordinates?>,
                first as MutableState<Dp?>,
                third as MutableState<Size>,
                p1 as LayoutCoordinates?,
            )

            14 -> Transformations.e(
                second as Function1<Any?, Unit>,
                first as Ref.ObjectRef<Any?>,
                third as MediatorLiveData<Any?>,
                p1,
            )

            // The index is checked against the enum range; an index out of range does nothing, and
            // neither the update nor the dismiss runs.
            15 -> {
                val setNoise = first as Function1<NoiseAnimationState, Unit>
                val onDismiss = second as Function0<Unit>
                val current = third as NoiseAnimationState
                val index = p1 as Int

                if (index >= 0 && index < NoiseSize.entries.size) {
                    val noiseSize = NoiseSize.entries[index]
                    setNoise(current.copy(noiseSize = noiseSize))
                    onDismiss()
                }
                Unit
            }

            // The index is not checked here; a value outside the SwirlDirection range throws
            // before the state is changed or the dialog is dismissed.
            16 -> {
                val setSwirl = first as Function1<SwirlAnimationState, Unit>
                val onDismiss = second as Function0<Unit>
                val current = third as SwirlAnimationState
                val index = p1 as Int

                val direction = SwirlDirection.entries[index]

                setSwirl(current.copy(direction = direction))
                onDismiss()
            }

            // The index is not checked here, unlike noise and glitch; an index out of range throws
            // IndexOutOfBoundsException.
            17 -> {
                val setSlide = first as Function1<SlideAnimationState, Unit>
                val onDismiss = second as Function0<Unit>
                val current = third as SlideAnimationState
                val index = p1 as Int

                val direction = SlideDirection.entries[index]

                setSlide(current.copy(direction = direction))
                onDismiss()
            }

            else -> {
                val setGlitch = first as Function1<GlitchAnimationState, Unit>
                val onDismiss = second as Function0<Unit>
                val current = third as GlitchAnimationState
                val index = p1 as Int

                if (index >= 0 && index < GlitchIntensity.entries.size) {
                    val intensity = GlitchIntensity.entries[index]
                    setGlitch(current.copy(intensity = intensity))
                    onDismiss()
                }
                Unit
            }
        }
}
