/*
 * Builds a screen body that receives PaddingValues and lays out a full-size box holding a
 * scrollable column and, after it, a preview card drawn on top. The column holds a switch bar
 * bound to scrollEnabled, a panel shown only while switchVisible is true, a spacer as tall as the
 * preview stack, and a card whose content comes from UnlockAnimationLambda, fed by the many state
 * holders the constructor takes. Three LaunchedEffect blocks share a remembered Dp state, and the
 * preview card reads that state's value as its drag offset. Layout nodes are emitted by hand, so
 * each startReusableNode is matched by an endNode in nesting order, and remembered slots are read
 * in the same order on every pass.
 */
package briralia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * Content lambda taking PaddingValues, the Composer and a change-flag word; it carries the
 * visibility flag, animation objects and state holders it forwards to the switch bar, the card
 * content and the preview card, and keeps no state of its own between calls.
 */
class DragAnimationScreenContent(
    val switchVisible: Boolean,
    val scrollEnabled: State<Boolean>,
    val containerViewModel: Animatable<*, *>,
    val paramBaseHelper: UnlockAnimationState,
    val containerImageAdapter: AnimationInterpolator,
    val animationManager: UnlockAnimationState,
    val containerSettingsHelper: State<Boolean>,
    val containerQueryFactory: State<UnlockAnimationType>,
    val containerConfigHelper: MutableState<Any?>,
    val containerLayoutApi: MutableState<Any?>,
    val containerEventHelper: MutableState<Any?>,
    val containerDataUtils: State<*>,
    val containerDecodeHelper: MutableState<Any?>,
    val containerHandlerInterface: MutableState<Any?>,
    val containerViewPager: MutableState<Any?>,
    val containerPlayerViewModel: MutableState<Any?>,
    val containerInitImpl: MutableState<Any?>,
    val containerTextFactory: MutableState<Any?>,
    val containerViewFactory: MutableState<Any?>,
    val containerObserveParser: MutableState<Any?>,
    val containerApiClient: MutableState<Any?>,
    val containerCommandBuilder: State<Float>
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Composes the whole screen in one pass: three nested layout nodes, the remembered callbacks
     * and effect blocks, and the preview card; the unchecked casts turn remembered slot values
     * back into their callback and state types.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, i: Int) {
        var i2: Int
        // When the caller left the paddingValues bits of the flag word at zero, they are filled in
        // here: 4 if paddingValues changed since the last pass, 2 if not; for example i = 0 with
        // new padding gives i2 = 4.
        if (i and 6 == 0) {
            i2 = i or if (composer.changed(paddingValues)) 4 else 2
        } else {
            i2 = i
        }
        // The body is skipped only when the masked bits equal 18 exactly; with i2 = 4, i2 and 19
        // gives 4, so the body runs. On a skip, skipToGroupEnd keeps the output of the previous
        // pass.
        if (composer.shouldExecute(i2 and 19 != 18, i2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1815636646,
                    i2,
                    -1,
                    "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous> (UnlockAnimationActivity.kt:838)"
                )
            }
            // Composable calls go through a cast lambda so their result can be captured in a
            // local; the local is set once the invoke returns, which the !! after it relies on.
            var rememberedScrollState: ScrollState? = null
            (@Composable { rememberedScrollState = rememberScrollState(0) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            val scrollState: ScrollState = rememberedScrollState!!
            // Height taken by the phone preview together with its surrounding paddings
            val paddingSmall23: Dp =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_phone_height)
            val paddingSmall6: Dp =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_small)
            // The preview stack is built outward: phone height plus two small paddings, then two
            // medium, then two tiny, and dimenResource adds one more medium. With phone 400, small
            // 8, medium 16 and tiny 4 dp this gives 416, 448, 456 and finally 472 dp.
            val paddingSmall5: Dp = (paddingSmall23 + 2 * paddingSmall6)
            val paddingSmall4: Dp =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium)
            val paddingSmall3: Dp =
                EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_tiny)
            val paddingSmall2: Dp = (paddingSmall5 + 2 * paddingSmall4)
            val paddingSmall: Dp = (paddingSmall2 + 2 * paddingSmall3)
            val dimenResource: Dp = (paddingSmall + paddingSmall4)
            val dimenResource2: Dp = EffectUtils.dimenResource(
                composer,
                R.dimen.unlock_animation_switch_height
            )
            // Fixed height of the panel that AnimatedVisibility reveals; its raw float is also
            // passed to DragAnimationContent.
            val switchContentHeight: Dp = Dp(45f)
            val dimenResource3: Dp = EffectUtils.dimenResource(
                composer,
                R.dimen.unlock_animation_padding_medium
            )
            val dimenResource4: Dp = EffectUtils.dimenResource(
                composer,
                R.dimen.unlock_animation_padding_medium
            )
            // Collapsed height is the switch height plus two medium paddings, since dimenResource3
            // and dimenResource4 read the same medium resource; the expanded extra is one more
            // medium plus 45 dp. With a 48 dp switch and 16 dp medium, the target is 80 dp hidden
            // and 141 dp shown.
            val calculateTotalSwitchHeight: Dp =
                (dimenResource2 + dimenResource3) + dimenResource4
            val expandedSwitchHeight: Dp = (dimenResource4 + switchContentHeight)
            var animatedSwitchHeight: State<Dp>? = null
            (@Composable {
                // Moves toward the new target over 300 ms whenever switchVisible flips, so readers
                // of totalSwitchHeight see intermediate values while the panel expands or shrinks
                // over the same 300 ms.
                animatedSwitchHeight = animateDpAsState(
                    if (switchVisible) (
                        calculateTotalSwitchHeight + expandedSwitchHeight
                    ) else calculateTotalSwitchHeight,
                    tween(300),
                    "totalSwitchHeight"
                )
            } as Function2<Composer, Int, Unit>).invoke(composer, 432)
            val totalSwitchHeight: State<Dp> = animatedSwitchHeight!!
            // Screen density of the current context; it is also a change key, so a density change
            // rebuilds the drag effect block.
            val density: Float = composer.consume(LocalContext)
                .resources.displayMetrics.density
            totalSwitchHeight.value
            // Outer box: fills the screen inside the given padding and stacks children at the top
            // start, so the preview card emitted last is drawn over the column.
            val modifier: Modifier =
                Modifier.fillMaxSize().padding(paddingValues)
            val alignment: Alignment.Companion = Alignment.Companion
            val materializeModifier: MeasurePolicy = maybeCachedBoxMeasurePolicy(
                Alignment.TopStart,
                false
            )
            val currentCompositeKeyHashCode: Int =
                composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier2: Modifier =
                composer.materialize(modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            // Node emission: invalidApplier is called when no applier is present, a new layout
            // node is created on first composition, and the existing one is reused afterwards.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer: Composer = composer
            // The measure policy and composition locals are set first, then the materialized
            // modifier is set together with the update block from setNodeUpdates.
            ComposeLayoutSetter.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, nodeComposer, materializeModifier,
                nodeComposer, currentCompositionLocalMap
            )
            Updater<ComposeUiNode>(nodeComposer).set(
                materializeModifier2,
                setNodeUpdates(
                    ComposeUiNode.Companion, nodeComposer,
                    currentCompositeKeyHashCode, nodeComposer
                )
            )
            val materializeModifier3: BoxScopeInstance = BoxScopeInstance
            val modifier2: Modifier =
                Modifier.fillMaxSize()
            var scrollModifier: Modifier = Modifier.Companion
            // Vertical scrolling is attached only while scrollEnabled is true; otherwise the
            // column stays fixed and scrollState is not bound to any layout.
            if (scrollEnabled.value) {
                scrollModifier = Modifier.verticalScroll(scrollState)
            }
            var backgroundColor: androidx.compose.ui.graphics.Color? = null
            var startRestartGroup: MeasurePolicy? = null
            (@Composable {
                backgroundColor = colorResource(R.color.unlock_animation_background)
                startRestartGroup = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
            } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            // The background comes after the scroll modifier, so it covers the scrolled content
            // rather than only the viewport.
            val materializeModifier4: Modifier =
                modifier2.then(scrollModifier).background(backgroundColor!!)
            val currentCompositeKeyHashCode2: Int =
                composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier5: Modifier =
                composer.materialize(materializeModifier4)
            val constructor2: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val nodeComposer2: Composer = composer
            // The column's measure policy places children top to bottom from the start edge.
            ComposeLayoutSetter.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, nodeComposer2, startRestartGroup!!,
                nodeComposer2, currentCompositionLocalMap2
            )
            Updater<ComposeUiNode>(nodeComposer2).set(
                materializeModifier5,
                setNodeUpdates(
                    ComposeUiNode.Companion, nodeComposer2,
                    currentCompositeKeyHashCode2, nodeComposer2
                )
            )
            val materializeModifier6: ColumnScopeInstance = ColumnScopeInstance
            val booleanValue: Boolean = scrollEnabled.value
            val modifier3: Modifier = Modifier.padding(
                horizontal = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large)
            ).padding(
                top = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium),
                bottom = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium)
            ).fillMaxWidth()
            // The switch shows scrollEnabled's current value and reports changes through this
            // callback, which is rebuilt only when a different animationManager instance arrives.
            val animationManager6: UnlockAnimationState = animationManager
            val consume3: Boolean = composer.changedInstance(animationManager6)
            var rememberedValue3: Any? = composer.rememberedValue()
            // Shared remember pattern: the stored slot is reused unless a key changed or the slot
            // is still empty on first composition. Each rememberedValue call reads the next slot,
            // so adding, removing or reordering these calls shifts every later cached value.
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
            (@Composable {
                with(materializeModifier6 as ColumnScope) {
                    // Shows the fixed-height panel only while switchVisible is true, growing from
                    // the top edge and fading in over 300 ms, and reversing both on hide, in step
                    // with the height animation above.
                    AnimatedVisibility(
                        switchVisible,
                        enter = expandVertically(tween(300), Alignment.Top).plus(fadeIn(tween(300))),
                        exit = shrinkVertically(tween(300), Alignment.Top).plus(fadeOut(tween(300))),
                        content = EffectUtils.composableContent<@Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(rememberComposableLambda(
                            1881516410,
                            true,
                            DragAnimationContent(
                                animationManager6,
                                switchContentHeight.value,
                                containerSettingsHelper
                            )
                        ))
                    )
                }
            } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            (@Composable { Spacer(Modifier.height(dimenResource)) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            // This follows a spacer as tall as the full preview stack, so the card starts below
            // the space reserved for the preview in the outer box.
            val boxModifier: Modifier = Modifier.padding(
                horizontal = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large)
            ).padding(
                bottom = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large)
            )
            // The inner box wraps only the card, with large side and bottom padding.
            val maybeCachedBoxMeasurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(
                Alignment.TopStart,
                false
            )
            val currentCompositeKeyHashCode3: Int =
                composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap3: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier7: Modifier =
                composer.materialize(boxModifier)
            val constructor3: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val nodeComposer3: Composer = composer
            ComposeLayoutSetter.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, nodeComposer3, maybeCachedBoxMeasurePolicy,
                nodeComposer3, currentCompositionLocalMap3
            )
            Updater<ComposeUiNode>(nodeComposer3).set(
                materializeModifier7,
                setNodeUpdates(
                    ComposeUiNode.Companion, nodeComposer3,
                    currentCompositeKeyHashCode3, nodeComposer3
                )
            )
            // The card is dimmed to 30% opacity while scrollEnabled is false.
            val modifier4: Modifier = Modifier.fillMaxWidth().alpha(
                if (scrollEnabled.value) 1.0f else 0.3f
            )
            val value4: Boolean = scrollEnabled.value
            // changed(scrollEnabled) compares the State object, not its value, so the tap handler
            // is rebuilt only when a different State is passed; the pointerInput key value4
            // restarts gesture handling each time the value flips.
            val consume2: Boolean = composer.changed(scrollEnabled)
            var rememberedValue2: Any? = composer.rememberedValue()
            if (consume2 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = TapGestureHandler(scrollEnabled, 0)
                composer.updateRememberedValue(rememberedValue2)
            }
            val pointerInput: Modifier =
                modifier4.pointerInput(
                    value4,
                    rememberedValue2 as PointerInputEventHandler
                )
            (@Composable {
                val cardColors: CardColors = CardDefaults.cardColors(
                    containerColor = colorResource(R.color.unlock_animation_card_background)
                )
                // rememberComposableLambda keeps one content lambda across passes and swaps in the
                // newly captured UnlockAnimationLambda; containerDataUtils is cast unchecked to
                // State<UnlockAnimationType> on the way in.
                Card(
                    pointerInput,
                    RoundedCornerShape(
                        EffectUtils.dimenResource(
                            composer,
                            R.dimen.unlock_animation_corner_radius_large
                        )
                    ), cardColors,
                    content = EffectUtils.composableContent<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(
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
                            containerDataUtils as State<UnlockAnimationType>,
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
                        )
                    ))
                )
            } as Function2<Composer, Int, Unit>).invoke(composer, 196608)
            // Closes the card's box; the 32 dp spacer after it is the column's last child, and the
            // next endNode closes the column, so the effects and the preview card that follow
            // belong to the outer box.
            composer.endNode()
            (@Composable { Spacer(Modifier.height(32.dp)) } as Function2<Composer, Int, Unit>).invoke(composer, 6)
            composer.endNode()
            // The switch height as a float dp value; it seeds valueDp once and keys the scroll
            // effect, so later height changes rebuild that block but never reset valueDp.
            val switchHeightValue: Float = totalSwitchHeight.value.value
            var rememberedValue4: Any? = composer.rememberedValue()
            if (rememberedValue4 === Composer.Empty) {
                // Created once, holding the switch height from first composition, and shared by
                // the scroll and drag effect blocks; its value is read below as the preview's drag
                // offset.
                rememberedValue4 = mutableStateOf(Dp(switchHeightValue))
                composer.updateRememberedValue(rememberedValue4)
            }
            val valueDp: MutableState<Dp> = rememberedValue4 as MutableState<Dp>
            var rememberedValue: Any? = composer.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                // Selected view id, null at first; it keys the reset effect and is handed to both
                // ResetEffect and StateUpdateCallback.
                rememberedValue = mutableStateOf<Int?>(null)
                composer.updateRememberedValue(rememberedValue)
            }
            val rememberedView: MutableState<Int?> = rememberedValue as MutableState<Int?>
            val scrollEnabledKey: Boolean = scrollEnabled.value
            val scrollEffectChanged: Boolean = composer.changed(scrollEnabled) or
                composer.changed(scrollState) or composer.changed(switchHeightValue)
            var scrollToTopEffect: Any? = composer.rememberedValue()
            // The LaunchedEffect restarts only when scrollEnabled's value changes; a block rebuilt
            // because scrollState, the State or the height changed does not restart a running
            // effect, which keeps the block it started with.
            if (scrollEffectChanged || scrollToTopEffect === Composer.Empty) {
                scrollToTopEffect = ScrollToTopEffect(
                    scrollState,
                    switchHeightValue,
                    scrollEnabled,
                    valueDp
                )
                composer.updateRememberedValue(scrollToTopEffect)
            }
            (@Composable { LaunchedEffect(scrollEnabledKey, block = scrollToTopEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            val rememberedViewKey: Int? = rememberedView.value
            val changed: Boolean = composer.changed(scrollState)
            var rememberedValue5: Any? = composer.rememberedValue()
            // ResetEffect is rebuilt when scrollState changes, and its LaunchedEffect restarts
            // each time the selected view changes, including a change back to null.
            if (changed || rememberedValue5 === Composer.Empty) {
                rememberedValue5 = ResetEffect(
                    6,
                    rememberedView,
                    scrollState
                )
                composer.updateRememberedValue(rememberedValue5)
            }
            (@Composable { LaunchedEffect(rememberedViewKey, block = rememberedValue5 as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            val dragEffectKey: Boolean = scrollEnabled.value
            // totalSwitchHeight is compared as a State object, which stays the same animation
            // state across passes, so the animated height does not rebuild the block; the block is
            // handed the State itself and can read the current height.
            val consume6: Boolean = composer.changed(scrollState) or composer.changed(totalSwitchHeight) or
                composer.changed(scrollEnabled) or composer.changed(density)
            var rememberedValue6: Any? = composer.rememberedValue()
            if (consume6 || rememberedValue6 === Composer.Empty) {
                rememberedValue6 = DragOffsetEffect(
                    scrollState,
                    totalSwitchHeight,
                    density,
                    scrollEnabled,
                    valueDp
                )
                composer.updateRememberedValue(rememberedValue6)
            }
            (@Composable { LaunchedEffect(dragEffectKey, block = rememberedValue6 as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            // The current drag offset as float dp, passed to drawPreviewCard together with
            // dimenResource's dp value.
            val currentDragOffsetY: Float = valueDp.value.value
            currentDragOffsetY == 0f
            val animationType: UnlockAnimationType = containerQueryFactory.value
            val previewScrollEnabled: Boolean = scrollEnabled.value
            val selectedView: Int? = rememberedView.value
            var positionOnScreen: Any? = composer.rememberedValue()
            if (positionOnScreen === Composer.Empty) {
                // The callback on rememberedView is created once and has no key, since that state
                // object never changes.
                positionOnScreen = StateUpdateCallback(rememberedView, 26)
                composer.updateRememberedValue(positionOnScreen)
            }
            val hideSnackbar: Function1<*, *> = positionOnScreen as Function1<*, *>
            val consume8: Boolean = composer.changed(scrollEnabled)
            var rememberedValue7: Any? = composer.rememberedValue()
            if (consume8 || rememberedValue7 === Composer.Empty) {
                // Bound to scrollEnabled and containerConfigHelper and rebuilt when a different
                // scrollEnabled State arrives; drawPreviewCard receives it as a no-argument
                // action.
                rememberedValue7 = StateResetAction(scrollEnabled, containerConfigHelper, 2)
                composer.updateRememberedValue(rememberedValue7)
            }
            // Emitted after the column closed, so the preview is the outer box's second child and
            // overlays the column at the top start; it receives the scroll state, the selected
            // view and the drag offset.
            EffectUtils.drawPreviewCard(
                containerViewModel, animationType, paramBaseHelper, previewScrollEnabled, currentDragOffsetY,
                dimenResource.value, scrollState, selectedView,
                hideSnackbar, rememberedValue7 as Function0<*>, containerImageAdapter, composer,
                0x6000000, 0
            )
            // Closes the outer box; the trace end pairs with the trace start at the top of the
            // body.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
