/*
 * Draws the animation-type section of the drag animation screen as a Compose content lambda, with
 * two levels chosen by kind. The outer level lays out a title, a type selector and a 320 dp card,
 * and fills the card with a second instance of this class built with kind 0. The inner level reads
 * every shared state, casts each value to its options type and passes them, with a set of cached
 * callbacks, to EffectUtils.unlockAnimation. Both levels hold the same State objects and
 * controller, so a callback that writes a state makes the level reading it recompose.
 */
package briralia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import kotlin.jvm.functions.Function3

// kind 0 draws the drag animation inside the inner card, kind 1 the outer column holding that card.
class UnlockAnimationLambda private constructor(
    val kind: Int,
    val dragState: State<Boolean>,
    val controller: UnlockAnimationViewModel,
    val animationType: State<UnlockAnimationType>,
    val pageState: MutableState<Any?>,
    val interpolator: AnimationInterpolator,
    val selectedItem: MutableState<Any?>,
    val offsetState: MutableState<Any?>,
    val animationTypeState: State<UnlockAnimationType>,
    val alphaState: MutableState<Any?>,
    val scaleState: MutableState<Any?>,
    val rotationState: MutableState<Any?>,
    val translationState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val visibilityState: MutableState<Any?>,
    val colorState: MutableState<Any?>,
    val sizeState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val progressFloat: State<Float>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Builds the outer column instance by fixing kind to 1. The other arguments go to the primary
     * constructor in their own order, unlike the kind 0 constructor at the end of the class, which
     * reorders them.
     */
    constructor(
        dragState: State<Boolean>,
        controller: UnlockAnimationViewModel,
        animationType: State<UnlockAnimationType>,
        pageState: MutableState<Any?>,
        interpolator: AnimationInterpolator,
        selectedItem: MutableState<Any?>,
        offsetState: MutableState<Any?>,
        animationTypeState: State<UnlockAnimationType>,
        alphaState: MutableState<Any?>,
        scaleState: MutableState<Any?>,
        rotationState: MutableState<Any?>,
        translationState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        visibilityState: MutableState<Any?>,
        colorState: MutableState<Any?>,
        sizeState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        progressFloat: State<Float>,
    ) : this(
        1,
        dragState,
        controller,
        animationType,
        pageState,
        interpolator,
        selectedItem,
        offsetState,
        animationTypeState,
        alphaState,
        scaleState,
        rotationState,
        translationState,
        progressState,
        visibilityState,
        colorState,
        sizeState,
        expandedState,
        progressFloat
    )

    /**
     * Compose calls this with the receiving ColumnScope, the current composer and a change
     * bitmask. Neither branch reads scope; each wraps its body in its own Box or Column and
     * composes it through composer.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // Only 0 selects the inner card body; every other kind, including the 1 set by the outer
        // constructor, takes the outer column branch.
        when (kind) {
            0 -> {
                // The body runs unless bits 0 and 4 of intValue together equal exactly 16. So
                // intValue 16 skips, while 0, 1 or 17 run; the low bit alone is passed as the
                // second argument.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Trace events are sent only while a trace is being recorded. The key
                    // 1301416834 is the same key the outer branch gives rememberComposableLambda
                    // for this body, and traceEventEnd below closes each start.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1301416834,
                            intValue,
                            -1,
                            "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:987)"
                        )
                    }
                    // The vertical padding is looked up from a dimension resource through the
                    // current composer; the horizontal padding is zero, so the animation spans the
                    // card's width.
                    val modifier = Modifier.padding(
                        vertical = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large),
                        horizontal = 0.dp
                    )
                    (@Composable { Box(modifier) {
                        // Every state is read inside the Box content, so a change to any of them
                        // recomposes this body and reaches unlockAnimation.
                        val currentAnimationType = animationTypeState.value
                        // Each cast in this block fails at run time if its state holds null or a
                        // value of another type. For example, pageState must always hold
                        // SlideOptions and progressState must hold FadeOptions, so code that
                        // writes these states must keep to the types read here.
                        val currentPage = pageState.value as SlideOptions
                        val currentProgress = progressState.value as FadeOptions
                        val currentVisibility = visibilityState.value as ExpandOptions
                        val currentColor = colorState.value as WaveOptions
                        val currentSelectedItem = selectedItem.value as MosaicOptions
                        val currentSize = sizeState.value as RippleOptions
                        val currentOffset = offsetState.value as CircleOptions
                        val currentAlpha = alphaState.value as AlphaState
                        val currentScale = scaleState.value as PaintOptions
                        val currentRotation = rotationState.value as GlitchOptions
                        val currentTranslation = translationState.value as SwirlOptions
                        // The progress float and the drag flag are read as plain values and passed
                        // along with the options objects.
                        val currentProgressFloat = progressFloat.value
                        val dragStateValue = dragState.value
                        // composer.cache returns the stored object unless its key is true. The key
                        // is the or of three checks: changed compares dragState and pageState by
                        // equality, and changedInstance compares controller by identity. So a
                        // change to any one of them rebuilds this mode 0 GestureCallback;
                        // otherwise it is reused across recompositions.
                        val remLambda20 = composer.cache(
                            composer.changed(dragState) or composer.changed(pageState) or
                                composer.changedInstance(controller)
                        ) { GestureCallback(controller, dragState, pageState, 0) }
                        // A false key means the ConverterDispatchFunction instances with codes 4
                        // to 7, here and below, are created once and kept while this point stays
                        // in the composition. They capture no state, so nothing needs to rebuild
                        // them.
                        val remLambda21 = composer.cache(false) { ConverterDispatchFunction(4) }
                        val remLambda22 = composer.cache(false) { ConverterDispatchFunction(5) }
                        val remLambda23 = composer.cache(false) { ConverterDispatchFunction(6) }
                        // MultiLambda with code 10 captures four objects and is keyed on all four.
                        // controller is compared by instance and the three states by equality.
                        val remLambda24 = composer.cache(
                            composer.changed(dragState) or composer.changed(selectedItem) or
                                composer.changedInstance(controller) or composer.changed(animationType)
                        ) { MultiLambda(10, controller, dragState, selectedItem, animationType) }
                        val remLambda25 = composer.cache(false) { ConverterDispatchFunction(7) }
                        // Each StateUpdater captures only dragState and one target state, so its
                        // key leaves out controller. The last argument, 0, 1 or 2 across these
                        // three, selects the mode.
                        val remLambda26 = composer.cache(
                            composer.changed(dragState) or composer.changed(offsetState)
                        ) { StateUpdater(dragState, offsetState, 0) }
                        val remLambda27 = composer.cache(
                            composer.changed(dragState) or composer.changed(alphaState)
                        ) { StateUpdater(dragState, alphaState, 1) }
                        val remLambda28 = composer.cache(
                            composer.changed(dragState) or composer.changed(scaleState)
                        ) { StateUpdater(dragState, scaleState, 2) }
                        // The rotation and translation callbacks use GestureCallback with modes 2
                        // and 1; mode 0 is the pageState callback built above.
                        val remLambda29 = composer.cache(
                            composer.changed(dragState) or composer.changed(rotationState) or
                                composer.changedInstance(controller)
                        ) { GestureCallback(controller, dragState, rotationState, 2) }
                        val remLambda30 = composer.cache(
                            composer.changed(dragState) or composer.changed(translationState) or
                                composer.changedInstance(controller)
                        ) { GestureCallback(controller, dragState, translationState, 1) }
                        // ActionCallback2 is built six times here, with codes 1 to 6, each keyed
                        // on dragState and controller alone. Code 0 is used by the outer branch's
                        // type selector.
                        val remLambda31 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 1) }
                        val remLambda32 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 2) }
                        val remLambda33 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 3) }
                        val remLambda34 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 4) }
                        val remLambda35 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 5) }
                        val remLambda36 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 6) }
                        val remLambda37 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { CarouselLambda(controller, dragState, 2, expandedState) }
                        // StateResetAction uses mode 1 against expandedState here, while the outer
                        // branch uses mode 0 against pageState. Because it holds no controller,
                        // only a changed dragState rebuilds it.
                        val remLambda38 = composer.cache(composer.changed(dragState)) {
                            StateResetAction(dragState, expandedState, 1)
                        }
                        // The arguments are positional. The twelve options values come first, then
                        // the progress float, interpolator and controller, then the nineteen
                        // cached callbacks remLambda20 through remLambda38 in order, then a
                        // full-size modifier and the current drag flag. Reordering any of them
                        // would pair a callback or value with the wrong parameter.
                        EffectUtils.unlockAnimation(
                            currentAnimationType,
                            currentPage,
                            currentProgress,
                            currentVisibility,
                            currentColor,
                            currentSelectedItem,
                            currentSize,
                            currentOffset,
                            currentAlpha,
                            currentScale,
                            currentRotation,
                            currentTranslation,
                            currentProgressFloat,
                            interpolator,
                            controller,
                            remLambda20,
                            remLambda21,
                            remLambda22,
                            remLambda23,
                            remLambda24,
                            remLambda25,
                            remLambda26,
                            remLambda27,
                            remLambda28,
                            remLambda29,
                            remLambda30,
                            remLambda31,
                            remLambda32,
                            remLambda33,
                            remLambda34,
                            remLambda35,
                            remLambda36,
                            remLambda37,
                            remLambda38,
                            Modifier.fillMaxSize(),
                            dragStateValue,
                            composer,
                            0,
                            114819072,
                            6,
                            24576,
                            0,
                            0
                        )
                    } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    // Closes the trace section opened before the Box, under the same condition as
                    // its start.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, skipToGroupEnd makes Compose keep this
                    // group's earlier output instead of rebuilding the Box and its callbacks.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This is the same skip test as the inner branch: if bits 0 and 4 of intValue
                // equal exactly 16, the column is not recomposed.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // This trace key differs from the inner body's key, so the outer column
                        // and the card content show up as separate trace sections.
                        traceEventStart(
                            -727917158,
                            intValue,
                            -1,
                            "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:948)"
                        )
                    }
                    (@Composable { Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title text and its color come from resources. The medium padding
                        // dimension is read once for the bottom padding and again for the start
                        // padding of the title.
                        val title = LocalContext.current.getString(R.string.animation_type)
                        val textColor = colorResource(R.color.unlock_animation_text_primary)
                        val bottomPadding = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium)
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth().padding(
                                start = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium),
                                bottom = bottomPadding
                            ),
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = EffectUtils.defaultFontFamily
                        )
                        // Reading animationType and dragState here makes the outer column
                        // recompose when either changes, which passes fresh values to the
                        // selector.
                        val animationTypeValue = animationType.value
                        val dragStateValue = dragState.value
                        // This is the selector's change callback, ActionCallback2 with code 0. It
                        // is rebuilt when dragState is no longer equal or controller is a
                        // different instance.
                        val remLambda1 = composer.cache(
                            composer.changed(dragState) or composer.changedInstance(controller)
                        ) { ActionCallback2(controller, dragState, 0) }
                        // The selector's second callback resets pageState in mode 0. Its key
                        // checks only dragState, the one state it has besides pageState.
                        val remLambda2 = composer.cache(composer.changed(dragState)) {
                            StateResetAction(dragState, pageState, 0)
                        }
                        // Passes the current type, the two cached callbacks with null between
                        // them, and the current drag flag. The trailing integers are given to the
                        // selector unchanged.
                        EffectUtils.AnimationTypeSelector(
                            animationTypeValue,
                            remLambda1,
                            null,
                            remLambda2,
                            dragStateValue,
                            composer,
                            0,
                            4
                        )
                        // The card content is a kind 0 instance that rememberComposableLambda
                        // wraps under key 1301416834 with tracking on, and composableContent
                        // adapts it to a ColumnScope lambda. Its arguments follow the order of the
                        // reordering constructor at the end of the class, not the outer one. Each
                        // argument is the same object this outer instance holds, so both levels
                        // share state.
                        Card(
                            modifier = Modifier.width(320.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(R.color.unlock_animation_card_inner_background)
                            ),
                            shape = RoundedCornerShape(
                                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_corner_radius_medium)
                            ),
                            content = EffectUtils.composableContent<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(
                                1301416834,
                                true,
                                UnlockAnimationLambda(
                                    interpolator,
                                    controller,
                                    dragState,
                                    selectedItem,
                                    offsetState,
                                    animationTypeState,
                                    alphaState,
                                    scaleState,
                                    rotationState,
                                    translationState,
                                    progressState,
                                    animationType,
                                    visibilityState,
                                    colorState,
                                    sizeState,
                                    expandedState,
                                    progressFloat,
                                    pageState
                                )
                            ))
                        )
                    } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    // Ends the outer trace section started before the Column, under the same
                    // condition as its start.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, the whole column, including the title,
                    // selector and card, is kept from the previous composition.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    // Inner card content: the states land in other properties here than in the outer constructor.
    constructor(
        interpolator: AnimationInterpolator,
        controller: UnlockAnimationViewModel,
        dragState: State<Boolean>,
        pageState: MutableState<Any?>,
        selectedItem: MutableState<Any?>,
        animationType: State<UnlockAnimationType>,
        offsetState: MutableState<Any?>,
        alphaState: MutableState<Any?>,
        scaleState: MutableState<Any?>,
        rotationState: MutableState<Any?>,
        translationState: MutableState<Any?>,
        animationTypeState: State<UnlockAnimationType>,
        progressState: MutableState<Any?>,
        visibilityState: MutableState<Any?>,
        colorState: MutableState<Any?>,
        sizeState: MutableState<Any?>,
        progressFloat: State<Float>,
        expandedState: MutableState<Any?>,
    ) : this(
        0,
        dragState,
        controller,
        animationType,
        pageState,
        interpolator,
        selectedItem,
        offsetState,
        animationTypeState,
        alphaState,
        scaleState,
        rotationState,
        translationState,
        progressState,
        visibilityState,
        colorState,
        sizeState,
        expandedState,
        progressFloat
    )
}
