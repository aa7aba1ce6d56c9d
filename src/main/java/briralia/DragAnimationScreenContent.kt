package briralia

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.unit.Dp
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * Content of the drag-animation screen, run as a composable lambda that receives the scaffold
 * padding. The many state holders are read here or forwarded unchanged to the switch content, the
 * settings card and the preview card.
 */
class DragAnimationScreenContent(
    val switchVisible: Boolean,
    val scrollEnabled: State<Boolean>,
    val containerViewModel: Animatable<*, *>,
    val paramBaseHelper: AnimationState,
    val containerImageAdapter: AnimationInterpolator,
    val animationManager: UnlockAnimationState,
    val containerSettingsHelper: State<Boolean>,
    val containerQueryFactory: State<UnlockAnimationType>,
    val containerConfigHelper: MutableState<Boolean>,
    val containerLayoutApi: MutableState<Dp>,
    val containerEventHelper: MutableState<Dp>,
    val containerDataUtils: State<Float>,
    val containerDecodeHelper: MutableState<Float>,
    val containerHandlerInterface: MutableState<Float>,
    val containerViewPager: MutableState<Float>,
    val containerPlayerViewModel: MutableState<Float>,
    val containerInitImpl: MutableState<Float>,
    val containerTextFactory: MutableState<Float>,
    val containerViewFactory: MutableState<Float>,
    val containerObserveParser: MutableState<Float>,
    val containerApiClient: MutableState<Float>,
    val containerCommandBuilder: State<Float>
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The Int argument carries change flags for paddingValues. Bits 1 and 2 say whether the caller
     * already knows that value changed.
     */
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, i: Int) {
        var i2: Int
        // When neither bit 1 nor bit 2 is set the caller gave no answer, so the composer is asked
        // directly. 4 marks the value as changed and 2 marks it as the same.
        if (i and 6 == 0) {
            i2 = i or if (composer.changed(paddingValues)) 4 else 2
        } else {
            i2 = i
        }
        // The body is skipped only when the flags say the padding is unchanged and no forced run
        // is set. Otherwise the whole tree below is rebuilt.
        if (composer.shouldExecute(i2 and 19 != 18, i2 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1815636646,
                    i2,
                    -1,
                    "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous> (UnlockAnimationActivity.kt:838)"
                )
            }
            val scrollState: ScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
            // Height taken by the phone preview together with its surrounding paddings
            val paddingSmall23: Float =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_phone_height)
            val paddingSmall6: Float =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_small)
            // Phone preview height plus a small padding on each side. With a 400dp phone and 8dp
            // small padding this gives 416dp.
            val paddingSmall5: Float = Dp.constructor_impl(paddingSmall23 + 2 * paddingSmall6)
            val paddingSmall4: Float =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium)
            val paddingSmall3: Float =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_tiny)
            // Continuing the example with 16dp medium and 4dp tiny padding: 416 + 32 = 448dp, then
            // 448 + 8 = 456dp, and 456 + 16 = 472dp for dimenResource.
            val paddingSmall2: Float = Dp.constructor_impl(paddingSmall5 + 2 * paddingSmall4)
            val paddingSmall: Float = Dp.constructor_impl(paddingSmall2 + 2 * paddingSmall3)
            // dimenResource is used both as the spacer height below and as the height passed to
            // the preview card, so the space kept in the column matches the card.
            val dimenResource: Float = Dp.constructor_impl(paddingSmall + paddingSmall4)
            val dimenResource2: Float = EffectUtils.dimenResource(
                composer,
                R.dimen.unlock_animation_switch_height
            )
            // Fixed 45dp height of the extra switch content. The same value is passed to
            // DragAnimationContent, so the animated height and the drawn content agree.
            val switchContentHeight: Float = Dp.constructor_impl(45f)
            val dimenResource3: Float = EffectUtils.dimenResource(
                composer,
                R.dimen.unlock_animation_padding_medium
            )
            val dimenResource4: Float = EffectUtils.dimenResource(
                composer,
                R.dimen.unlock_animation_padding_medium
            )
            // Switch height plus medium padding above and below it. With a 48dp switch and 16dp
            // padding this is 80dp, and the expanded part adds 16 + 45 = 61dp, for 141dp in total.
            val calculateTotalSwitchHeight: Float =
                Dp.constructor_impl(Dp.constructor_impl(dimenResource2 + dimenResource3) + dimenResource4)
            val expandedSwitchHeight: Float = Dp.constructor_impl(dimenResource4 + switchContentHeight)
            // Moves between the collapsed and expanded heights over 300ms, the same duration as
            // the AnimatedVisibility transitions below, so the two stay in step.
            val totalSwitchHeight: State<Dp> =
                AnimateAsStateKt.animateDpAsState_AjpBEmI(
                    if (switchVisible) Dp.constructor_impl(
                        calculateTotalSwitchHeight + expandedSwitchHeight
                    ) else calculateTotalSwitchHeight,
                    AnimationSpecKt.`tween$default`(300, 0, null, 6, null),
                    "totalSwitchHeight",
                    null,
                    composer,
                    432,
                    8
                )
            // Screen density, passed to the drag effect and used as one of its recreation keys.
            val density: Float = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                .resources.displayMetrics.density
            // Reading the animated value here ties this scope to its changes while the animation
            // runs.
            totalSwitchHeight.value.unbox_impl()
            // The outer Box fills the screen inside the scaffold padding. Its children are the
            // scrolling column and, drawn after it, the preview card on top.
            val modifier: Modifier =
                PaddingKt.padding(SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), paddingValues)
            val alignment: Alignment.Companion = Alignment.Companion
            val materializeModifier: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                alignment.topStart,
                false
            )
            val currentCompositeKeyHashCode: Int =
                ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier2: Modifier =
                ComposedModifierKt.materializeModifier(composer, modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            // Nodes can only be emitted into a composer that has an applier.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // On the first composition a new layout node is created. On later runs the existing
            // node is reused and only updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer: Composer = Updater.constructor_impl(composer)
            ComposeLayoutSetter.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, nodeComposer, materializeModifier,
                nodeComposer, currentCompositionLocalMap
            )
            Updater.set_impl_2(
                nodeComposer,
                materializeModifier2,
                ComposeModifierSetter.setNodeUpdates(
                    ComposeUiNode.Companion, nodeComposer,
                    currentCompositeKeyHashCode, nodeComposer
                )
            )
            val materializeModifier3: BoxScopeInstance = BoxScopeInstance
            val modifier2: Modifier =
                SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
            var scrollModifier: Modifier = Modifier.Companion
            // Vertical scrolling is attached only while the switch is on. When it is off the
            // column does not scroll at all.
            if (scrollEnabled.value) {
                scrollModifier = ScrollKt.`verticalScroll$default`(
                    Modifier.Companion,
                    scrollState,
                    false,
                    null,
                    false,
                    14,
                    null
                )
            }
            val materializeModifier4: Modifier =
                BackgroundKt.`background_bw27NRU$default`(
                    modifier2.then(scrollModifier), ColorResources_androidKt.colorResource(
                        R.color.unlock_animation_background,
                        composer,
                        0
                    ), null, 2, null
                )
            val startRestartGroup: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                alignment.start,
                composer,
                0
            )
            val currentCompositeKeyHashCode2: Int =
                ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier5: Modifier =
                ComposedModifierKt.materializeModifier(composer, materializeModifier4)
            val constructor2: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val nodeComposer2: Composer = Updater.constructor_impl(composer)
            ComposeLayoutSetter.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, nodeComposer2, startRestartGroup,
                nodeComposer2, currentCompositionLocalMap2
            )
            Updater.set_impl_2(
                nodeComposer2,
                materializeModifier5,
                ComposeModifierSetter.setNodeUpdates(
                    ComposeUiNode.Companion, nodeComposer2,
                    currentCompositeKeyHashCode2, nodeComposer2
                )
            )
            val materializeModifier6: ColumnScopeInstance = ColumnScopeInstance
            val booleanValue: Boolean = scrollEnabled.value
            val modifier3: Modifier = SizeKt.`fillMaxWidth$default`(
                PaddingKt.`padding_qDBjuR0$default`(
                    PaddingKt.`padding_VpY3zN4$default`(
                        Modifier.Companion,
                        EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large),
                        0.0f,
                        2,
                        null
                    ), 0.0f,
                    EffectUtils.dimenResource(
                        composer,
                        R.dimen.unlock_animation_padding_medium
                    ), 0.0f,
                    EffectUtils.dimenResource(
                        composer,
                        R.dimen.unlock_animation_padding_medium
                    ),
                    5,
                    null
                ),
                0.0f,
                1,
                null
            )
            val animationManager6: UnlockAnimationState = animationManager
            // The toggle callback is rebuilt only when a different animationManager instance
            // arrives, so the switch keeps the same lambda across recompositions.
            val consume3: Boolean = composer.changedInstance(animationManager6)
            var rememberedValue3: Any? = composer.rememberedValue()
            if (consume3 || rememberedValue3 === Composer.Empty) {
                rememberedValue3 = LaunchOnChangeCallback(
                    animationManager6,
                    1
                )
                composer.updateRememberedValue(rememberedValue3)
            }
            EffectUtils.drawSwitchBar(
                booleanValue, rememberedValue3 as Function1<Boolean, Unit>, modifier3, false,
                R.string.switch_on, R.string.switch_off, composer, 0, 8
            )
            // The extra switch content grows from the top edge and fades in, then shrinks toward
            // the top and fades out, each over 300ms.
            AnimatedVisibilityKt.AnimatedVisibility(
                materializeModifier6, switchVisible, null,
                EnterExitTransitionKt.`expandVertically$default`(
                    AnimationSpecKt.`tween$default`(300, 0, null, 6, null),
                    alignment.top,
                    false,
                    null,
                    12,
                    null
                )
                    .plus(
                        EnterExitTransitionKt.`fadeIn$default`(
                            AnimationSpecKt.`tween$default`(
                                300,
                                0,
                                null,
                                6,
                                null
                            ), 0.0f, 2, null
                        )
                    ), EnterExitTransitionKt.`shrinkVertically$default`(
                    AnimationSpecKt.`tween$default`(300, 0, null, 6, null), alignment.top,
                    false, null, 12, null
                )
                    .plus(
                        EnterExitTransitionKt.`fadeOut$default`(
                            AnimationSpecKt.`tween$default`(
                                300,
                                0,
                                null,
                                6,
                                null
                            ), 0.0f, 2, null
                        )
                    ), null,
                ComposableLambdaKt.rememberComposableLambda(
                    1881516410,
                    true,
                    DragAnimationContent(
                        animationManager6,
                        switchContentHeight,
                        containerSettingsHelper
                    ),
                    composer,
                    54
                ) as Function3<*, *, *>,
                composer,
                1600518,
                18
            )
            // Empty space the size of the preview area. The preview card itself is drawn later as
            // a sibling in the outer Box and lands over this gap.
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(
                    Modifier.Companion,
                    dimenResource
                ), composer, 0
            )
            val boxModifier: Modifier = PaddingKt.`padding_qDBjuR0$default`(
                PaddingKt.`padding_VpY3zN4$default`(
                    Modifier.Companion,
                    EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large),
                    0.0f,
                    2,
                    null
                ), 0.0f, 0.0f, 0.0f,
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large),
                7,
                null
            )
            val maybeCachedBoxMeasurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                alignment.topStart,
                false
            )
            val currentCompositeKeyHashCode3: Int =
                ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap3: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier7: Modifier =
                ComposedModifierKt.materializeModifier(composer, boxModifier)
            val constructor3: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val nodeComposer3: Composer = Updater.constructor_impl(composer)
            ComposeLayoutSetter.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, nodeComposer3, maybeCachedBoxMeasurePolicy,
                nodeComposer3, currentCompositionLocalMap3
            )
            Updater.set_impl_2(
                nodeComposer3,
                materializeModifier7,
                ComposeModifierSetter.setNodeUpdates(
                    ComposeUiNode.Companion, nodeComposer3,
                    currentCompositeKeyHashCode3, nodeComposer3
                )
            )
            // The settings card is dimmed to 30% opacity while scrolling is off.
            val modifier4: Modifier = AlphaKt.alpha(
                SizeKt.`fillMaxWidth$default`(
                    Modifier.Companion,
                    0.0f,
                    1,
                    null
                ),
                if (scrollEnabled.value) 1.0f else 0.3f
            )
            val value4: Boolean = scrollEnabled.value
            val consume2: Boolean = composer.changed(scrollEnabled)
            var rememberedValue2: Any? = composer.rememberedValue()
            if (consume2 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = TapGestureHandler(scrollEnabled, 0)
                composer.updateRememberedValue(rememberedValue2)
            }
            // The gesture handler is keyed on the current switch value, so the pointer input
            // restarts whenever the switch flips. It is rebuilt only when the scrollEnabled state
            // object itself changes.
            val pointerInput: Modifier =
                SuspendingPointerInputFilterKt.pointerInput(
                    modifier4,
                    value4,
                    rememberedValue2 as PointerInputEventHandler
                )
            val cardColors: CardColors = CardDefaults.cardColors_ro_MJ88(
                ColorResources_androidKt.colorResource(
                    R.color.unlock_animation_card_background,
                    composer,
                    0
                ),
                0L,
                0L,
                0L,
                composer,
                CardDefaults.`$stable` shl 12,
                14
            )
            CardKt.Card(
                pointerInput,
                CornerShapes.rounded(
                    EffectUtils.dimenResource(
                        composer,
                        R.dimen.unlock_animation_corner_radius_large
                    )
                ), cardColors,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -727917158,
                    true,
                    UnlockAnimationLambda(
                        scrollEnabled,
                        animationManager6,
                        containerQueryFactory,
                        containerConfigHelper,
                        containerImageAdapter,
                        containerLayoutApi,
                        containerEventHelper,
                        containerDataUtils,
                        containerDecodeHelper,
                        containerHandlerInterface,
                        containerViewPager,
                        containerPlayerViewModel,
                        containerInitImpl,
                        containerTextFactory,
                        containerViewFactory,
                        containerObserveParser,
                        containerApiClient,
                        containerCommandBuilder
                    ),
                    composer,
                    54
                ) as Function3<*, *, *>,
                composer,
                196608,
                24
            )
            // Closes the Box around the settings card.
            composer.endNode()
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(
                    Modifier.Companion,
                    Dp.constructor_impl(32f)
                ), composer, 6
            )
            // Closes the scrolling column. The effects and the preview card that follow belong to
            // the outer Box.
            composer.endNode()
            // The drag offset state is seeded once with the switch height of the first
            // composition. Later values are written only by the effects below.
            val switchHeightValue: Float = totalSwitchHeight.value.unbox_impl()
            var rememberedValue4: Any? = composer.rememberedValue()
            if (rememberedValue4 === Composer.Empty) {
                rememberedValue4 = SnapshotStateKt.`mutableStateOf$default`(Dp.box_impl(switchHeightValue), null, 2, null)
                composer.updateRememberedValue(rememberedValue4)
            }
            val valueDp: MutableState<Dp> = rememberedValue4 as MutableState<Dp>
            // Holds the selected view id, null until one is reported through the position
            // callback.
            var rememberedValue: Any? = composer.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                rememberedValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
                composer.updateRememberedValue(rememberedValue)
            }
            val rememberedView: MutableState<Int?> = rememberedValue as MutableState<Int?>
            val scrollEnabledKey: Boolean = scrollEnabled.value
            // The effect lambda is rebuilt when its inputs change. LaunchedEffect restarts only
            // when scrollEnabledKey changes, though, so a running effect keeps the values it
            // captured.
            val scrollEffectChanged: Boolean = composer.changed(scrollEnabled) or
                composer.changed(scrollState) or composer.changed(switchHeightValue)
            var scrollToTopEffect: Any? = composer.rememberedValue()
            if (scrollEffectChanged || scrollToTopEffect === Composer.Empty) {
                scrollToTopEffect = ScrollToTopEffect(
                    scrollState,
                    switchHeightValue,
                    scrollEnabled,
                    valueDp,
                    null
                )
                composer.updateRememberedValue(scrollToTopEffect)
            }
            EffectsKt.LaunchedEffect(
                scrollEnabledKey,
                scrollToTopEffect as Function2<Any?, *, *>,
                composer,
                0
            )
            // The reset effect is keyed on the selected view id, so it runs again each time the
            // selection changes, including a change back to null.
            val rememberedViewKey: Int? = rememberedView.value
            val changed: Boolean = composer.changed(scrollState)
            var rememberedValue5: Any? = composer.rememberedValue()
            if (changed || rememberedValue5 === Composer.Empty) {
                rememberedValue5 = ResetEffect(
                    6,
                    rememberedView,
                    scrollState, null
                )
                composer.updateRememberedValue(rememberedValue5)
            }
            EffectsKt.LaunchedEffect(
                rememberedViewKey, rememberedValue5 as Function2<Any?, *, *>,
                composer, 0
            )
            // Runs the drag offset effect again when the switch toggles. Its lambda also depends
            // on the scroll state, the animated height and the density.
            val dragEffectKey: Boolean = scrollEnabled.value
            val consume6: Boolean = composer.changed(scrollState) or composer.changed(totalSwitchHeight) or
                composer.changed(scrollEnabled) or composer.changed(density)
            var rememberedValue6: Any? = composer.rememberedValue()
            if (consume6 || rememberedValue6 === Composer.Empty) {
                rememberedValue6 = DragOffsetEffect(
                    scrollState,
                    totalSwitchHeight,
                    density,
                    scrollEnabled,
                    valueDp,
                    null
                )
                composer.updateRememberedValue(rememberedValue6)
            }
            EffectsKt.LaunchedEffect(
                dragEffectKey, rememberedValue6 as Function2<Any?, *, *>,
                composer, 0
            )
            val currentDragOffsetY: Float = valueDp.value.unbox_impl()
            Dp.equals_impl0(currentDragOffsetY, Dp.constructor_impl(0f))
            val animationType: UnlockAnimationType = containerQueryFactory.value
            val previewScrollEnabled: Boolean = scrollEnabled.value
            val selectedView: Int? = rememberedView.value
            // The position callback is created once with no keys, because the state it writes to
            // is itself remembered for the whole composition.
            var positionOnScreen: Any? = composer.rememberedValue()
            if (positionOnScreen === Composer.Empty) {
                positionOnScreen = StateUpdateCallback(rememberedView, 26)
                composer.updateRememberedValue(positionOnScreen)
            }
            val hideSnackbar: Function1<*, *> = positionOnScreen as Function1<*, *>
            val consume8: Boolean = composer.changed(scrollEnabled)
            var rememberedValue7: Any? = composer.rememberedValue()
            if (consume8 || rememberedValue7 === Composer.Empty) {
                // The reset action is rebuilt only when the scrollEnabled state object changes,
                // not when its value flips.
                rememberedValue7 = StateResetAction(scrollEnabled, containerConfigHelper, 2)
                composer.updateRememberedValue(rememberedValue7)
            }
            // The preview card receives the drag offset, the preview height and the shared scroll
            // state, so its position follows both scrolling and dragging.
            EffectUtils.drawPreviewCard(
                containerViewModel, animationType, paramBaseHelper, previewScrollEnabled, currentDragOffsetY,
                dimenResource, scrollState, selectedView,
                hideSnackbar, rememberedValue7 as Function0<*>, containerImageAdapter, composer,
                Animatable.`$stable` or 0x6000000, 0
            )
            // Closes the outer Box.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
