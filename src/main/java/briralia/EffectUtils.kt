/*
 * Builds the unlock animation settings screen in Compose. UnlockAnimationContent turns the view
 * model's flows into states, seeds one option state per animation type from the saved data, and
 * drives a progress Animatable from 0 to 1 on each replay. The members below that take a composer
 * each open a restart group under their own key and run a composable body against the composer
 * that group returns. When the group closes, each registers a lambda that recomposition calls with
 * the same arguments. PhonePreviewFrame turns progress into alpha, scale and offset for the home
 * layer. For the GPU types it also feeds an OpenGL renderer, whose surface sets a ready flag that
 * gates every render call.
 */
@file:Suppress("UNCHECKED_CAST")

package briralia

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.graphics.Bitmap
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.floor
import kotlin.math.sin

/**
 * The unlock animation screen: its theme and content over the view model, and the members that
 * the screen's compiled-form pieces call with an explicit composer (dimensions, the flag helpers,
 * the switch and checkbox bars, the preview card and its content, the type choice and the options
 * of the chosen type). The members taking a composer open their own restart group and hand the
 * first commit's restart lambda to its scope.
 */
object EffectUtils {

    /** The screen's text font. */
    @JvmField
    val defaultFontFamily: SystemFontFamily = FontFamily.Default

    /** The animation types in the order the type choice offers them. */
    @JvmField
    val unlockAnimationTypes: List<UnlockAnimationType> = UnlockAnimationType.entries

    /** Material theme of the unlock animation screen, dark in night mode. */
    @Composable
    fun DragAnimationTheme(content: @Composable () -> Unit) {
        // Reads night mode during composition, so the colour scheme follows the current
        // configuration.
        MaterialTheme(
            colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
            content = content
        )
    }

    /** A dimension resource in dp, read through the composer's context and density. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun dimenResource(composer: Composer, id: Int): Dp {
        val context = composer.consume(LocalContext)
        val density = composer.consume(LocalDensity)
        // getDimension returns pixels, so dividing by density gives dp: 48 px at density 3.0
        // becomes 16 dp.
        return Dp(context.resources.getDimension(id) / density.density)
    }

    /** The Boolean a state holds: whether the animation is switched on. */
    @JvmStatic
    fun readFlag(state: State<*>): Boolean = state.value as Boolean

    /** Counts one more preview replay in counter while flag reads true. */
    @JvmStatic
    fun incrementIfFlagged(flag: State<*>, counter: MutableState<*>) {
        // Adds one per call, so 3 becomes 4. counter must hold an Int, as the screen's replay
        // state does (it is seeded with 0); any other value fails when the addition runs.
        if (readFlag(flag)) {
            val replays = counter as MutableState<Int>
            replays.value = replays.value + 1
        }
    }

    /**
     * A composable lambda (rememberComposableLambda's) as the content type a library composable
     * takes. A Kotlin `as` to a function type checks the first FunctionN the object implements,
     * and a ComposableLambda implements every arity, so the cast is left unchecked here.
     */
    @JvmStatic
    fun <T> composableContent(lambda: Any): T = lambda as T

    /** A Dp boxed as an object, for Java code that fills a state of Dp. */
    @JvmStatic
    fun boxDp(value: Float): Any = Dp(value)

    /**
     * The screen: a scaffold with the title over DragAnimationScreenContent, fed by the view
     * model's flows. The option of each type is held in a state seeded from the saved data; the
     * preview replays when the replay counter moves, and AnimationTypeEffect moves it when the
     * type or the duration changes. Back runs onTapAction, which closes the screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UnlockAnimationContent(onTapAction: () -> Any?, viewModel: UnlockAnimationViewModel) {
        // Takes over the back press while this screen is in composition. Whatever onTapAction
        // returns is ignored.
        BackHandler { onTapAction() }
        // The casts only retype the collected states, so each flow must actually carry the stated
        // type or reading value fails.
        val enabled = viewModel.isSomeFlagFlow.collectAsState() as State<Boolean>
        val subScreenEnabled = viewModel.isDefaultFlowFlag.collectAsState() as State<Boolean>
        val type = viewModel.defaultTypeFlow.collectAsState() as State<UnlockAnimationType>
        // The duration comes from cornerRadiusFlow. Its value keys the duration effect and sets
        // the length of each replay.
        val duration = viewModel.cornerRadiusFlow.collectAsState() as State<Float>
        val cacheData = viewModel.unlockAnimationState.collectAsState()
        val data = cacheData.value
        val interpolator = AnimationInterpolator.fromStringOrDefault(data.interpolator)
        // The replay counter. Any new value restarts the replay effect keyed on it; the starting
        // value 0 also runs one replay when the screen first composes.
        val replay = remember { mutableStateOf<Any?>(0) }
        // Keyed on the saved direction, so a newly saved value reseeds the state and discards an
        // unsaved local choice. A saved name that matches no SlideDirection falls back to DOWN.
        val slide = remember(data.slideDirection) {
            mutableStateOf<Any?>(SlideOptions(SlideDirection.entries.firstOrNull { it.name == data.slideDirection } ?: SlideDirection.DOWN))
        }
        // Matched on the exact block size value. A saved size that no level has gives MEDIUM.
        val mosaic = remember(data.mosaicMaxBlockSize) {
            mutableStateOf<Any?>(MosaicOptions(BlockSizeLevel.entries.firstOrNull { it.maxBlockSize == data.mosaicMaxBlockSize } ?: BlockSizeLevel.MEDIUM))
        }
        val spread = remember(data.spreadShape, data.spreadColor) {
            // spreadShape is an index into SpreadShape.entries; getOrElse turns an index out of
            // range, negative ones included, into CIRCLE. The saved colour is passed through
            // unchanged.
            mutableStateOf<Any?>(CircleOptions(SpreadShape.entries.getOrElse(data.spreadShape) { SpreadShape.CIRCLE }, data.spreadColor))
        }
        val wiper = remember(data.wiperColor) { mutableStateOf<Any?>(AlphaState(data.wiperColor)) }
        val paint = remember(data.paintColor, data.paintStages) {
            mutableStateOf<Any?>(PaintOptions(color = data.paintColor, stages = data.paintStages))
        }
        val glitch = remember(data.glitchIntensity) {
            // Compares toFloat() of each level for exact equality. A saved intensity that matches
            // none of them exactly falls back to MEDIUM.
            mutableStateOf<Any?>(GlitchOptions(GlitchIntensity.entries.firstOrNull { it.toFloat() == data.glitchIntensity } ?: GlitchIntensity.MEDIUM))
        }
        val swirl = remember(data.swirlDirection) {
            // Saved as an index, like spreadShape. An index out of range gives COUNTER_CLOCKWISE.
            mutableStateOf<Any?>(SwirlOptions(SwirlDirection.entries.getOrElse(data.swirlDirection) { SwirlDirection.COUNTER_CLOCKWISE }))
        }
        // These four types have nothing saved, so their states start from default options and are
        // not keyed on the data.
        val fade = remember { mutableStateOf<Any?>(FadeOptions()) }
        val expand = remember { mutableStateOf<Any?>(ExpandOptions()) }
        val wave = remember { mutableStateOf<Any?>(WaveOptions()) }
        val ripple = remember { mutableStateOf<Any?>(RippleOptions()) }
        // The one progress value the preview card draws. It is remembered once, so every replay
        // reuses the same Animatable.
        val progress = remember { Animatable(0f) }
        val lastUpdateTime = remember { mutableStateOf(0L) }
        // The last seen type and duration, plus the time of the last update (starting at 0), are
        // shared with AnimationTypeEffect across restarts. Both modes share the update time.
        val lastType = remember { mutableStateOf<Any?>(null) }
        val lastDuration = remember { mutableStateOf<Any?>(null) }
        // Restarts whenever the type changes, cancelling the previous run. AnimationTypeEffect
        // mode 0 watches the type and mode 1, below, watches the duration. Each runs inside its
        // effect's scope, so it is cancelled together with that effect.
        LaunchedEffect(type.value) {
            (AnimationTypeEffect(lastType, type as State<Any?>, enabled, lastUpdateTime, replay, null, 0)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // Keyed on duration.value, so dragging the slider restarts this effect at every new value.
        LaunchedEffect(duration.value) {
            (AnimationTypeEffect(lastDuration, duration as State<Any?>, enabled, lastUpdateTime, replay, null, 1)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // The saved bounce settings reach the calculator that the preview's bounce curve uses.
        val bounceIntensity = remember { mutableStateOf<Any?>(data.bounceIntensity) }
        val bounceSegmentCount = remember { mutableStateOf<Any?>(data.bounceSegmentCount) }
        val bounceDecayRatio = remember { mutableStateOf<Any?>(data.bounceDecayRatio) }
        // Each bounce field has its own effect, so changing one restarts only that field's sync.
        // Variants 0, 1 and 2 go with the intensity, segment count and decay ratio states passed
        // to them.
        LaunchedEffect(data.bounceIntensity) {
            (BounceSettingsSyncLambda(cacheData, bounceIntensity, null, 0) as suspend CoroutineScope.() -> Unit)(this)
        }
        LaunchedEffect(data.bounceSegmentCount) {
            (BounceSettingsSyncLambda(cacheData, bounceSegmentCount, null, 1) as suspend CoroutineScope.() -> Unit)(this)
        }
        LaunchedEffect(data.bounceDecayRatio) {
            (BounceSettingsSyncLambda(cacheData, bounceDecayRatio, null, 2) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Each replay runs the preview from locked to unlocked over the chosen duration, holds the
        // unlocked end for a moment and returns to the lock screen.
        LaunchedEffect(replay.value) {
            // Snapping to 0 first makes a replay that starts in the middle of a run begin from the
            // locked end rather than from where the last run stopped.
            progress.snapTo(0f)
            // Runs linearly over the duration truncated to whole milliseconds, so 812.7 becomes
            // 812 ms. The slider offers values from 300 to 2000.
            progress.animateTo(1f, tween(duration.value.toInt(), easing = LinearEasing))
            // The hold starts only after animateTo returns. A new replay value arriving during the
            // hold cancels it and starts over from 0.
            delay(PREVIEW_HOLD_MILLIS)
            // At 0, PhonePreviewFrame forces the home layer's alpha to 0 and the lock screen's
            // alpha is back to 1, so the lock screen shows again.
            progress.snapTo(0f)
        }
        // Read once and used for both the app bar and the scaffold, so the two always match.
        val background = colorResource(R.color.unlock_animation_background)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            stringResource(R.string.unlock_animation_title),
                            color = colorResource(R.color.unlock_animation_text_primary),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = defaultFontFamily
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = background)
                )
            },
            containerColor = background
        ) { padding ->
            DragAnimationScreenContent(
                viewModel.isLargeFrontSubDisplay && enabled.value, enabled, progress, viewModel, interpolator,
                viewModel, subScreenEnabled, type, replay, slide, mosaic, cacheData, spread, wiper, paint,
                glitch, swirl, fade, expand, wave, ripple, duration
            ).invoke(padding, currentComposer, 0)
        }
    }

    /**
     * The on/off bar: a card holding the label for the current state and the switch. Bit 3 of
     * default leaves enabled at its default, true.
     */
    @JvmStatic
    fun drawSwitchBar(
        checked: Boolean, onCheckedChange: Function1<Boolean, Unit>, modifier: Modifier, enabled: Boolean,
        onLabelRes: Int, offLabelRes: Int, composer: Composer, changed: Int, default: Int
    ) {
        // The key tells this group apart from its siblings. The body must run against the composer
        // returned here.
        val restartComposer = composer.startRestartGroup(SWITCH_BAR_KEY)
        // Bit 3 (value 8) of default marks enabled as not passed. With default 8, isEnabled is
        // true whatever enabled holds; with default 0, enabled is used as given.
        val isEnabled = if (default and 8 != 0) true else enabled
        (@Composable {
            // Height is the switch height plus medium padding above and below, so a 32 dp switch
            // with 12 dp padding gives 32 + 2 × 12 = 56 dp.
            Card(
                modifier = modifier.height(dimenResource(currentComposer, R.dimen.unlock_animation_switch_height) + 2 * dimenResource(currentComposer, R.dimen.unlock_animation_padding_medium)),
                shape = RoundedCornerShape(dimenResource(currentComposer, R.dimen.unlock_animation_corner_radius_large)),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.unlock_animation_card_background))
            ) {
                Row(
                    Modifier.fillMaxSize().padding(horizontal = dimenResource(currentComposer, R.dimen.unlock_animation_padding_large)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the label all the width the switch does not use, which
                    // keeps the switch at the row's end. The label text and its colour both follow
                    // checked.
                    Text(
                        stringResource(if (checked) onLabelRes else offLabelRes),
                        Modifier.weight(1f),
                        color = colorResource(if (checked) R.color.unlock_animation_switch_on else R.color.unlock_animation_text_primary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = defaultFontFamily
                    )
                    Switch(
                        checked = checked,
                        onCheckedChange = onCheckedChange,
                        enabled = isEnabled,
                        colors = SwitchDefaults.colors(checkedTrackColor = colorResource(R.color.unlock_animation_switch_on))
                    )
                }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        // updateScope runs only if endRestartGroup returns a scope, which means something read
        // inside can change. The block passed is what a later recomposition of just this group
        // calls, with the arguments captured now.
        restartComposer.endRestartGroup()?.updateScope(
            SwitchRecomposeBlock(checked, onCheckedChange, modifier, enabled, onLabelRes, offLabelRes, changed, default) as (Composer, Int) -> Unit
        )
    }

    /**
     * A row of the given height holding the title (at most width wide, in textSize) and the
     * checkbox; readOnly keeps the checkbox from being changed.
     */
    fun drawCheckboxBar(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, title: String, modifier: Modifier, readOnly: Boolean,
        width: Dp, height: Float, textSize: TextUnit, smallSize: Dp, largeSize: Dp, composer: Composer, changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(CHECKBOX_BAR_KEY)
        (@Composable {
            // height is a raw dp value held as a Float. Width is capped at width plus two large
            // sizes, and half a small size pads the top and bottom: a width of 200 dp with an 8 dp
            // large size caps at 216 dp.
            Column(modifier.height(height.dp).widthIn(max = width + largeSize * 2).padding(vertical = smallSize / 2)) {
                // The content receives !readOnly, so readOnly true turns the checkbox's change
                // off.
                with(CheckboxBarContent(largeSize.value, title, textSize, checked, onCheckedChange, !readOnly)) {
                    Content()
                }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        // Unlike the other members, this one reruns itself inline, with bit 1 set in changed: 4
        // becomes 5.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            drawCheckboxBar(checked, onCheckedChange, title, modifier, readOnly, width, height, textSize, smallSize, largeSize, nextComposer, changed or 1)
        }
    }

    /**
     * The preview card: it sits dragOffset below the top of the screen content and is height tall;
     * a tap replays the preview through onClick. The card's content is ComposeContentLambda2's
     * preview; selectedView and onPositioned are kept for the restart lambda.
     */
    @JvmStatic
    fun drawPreviewCard(
        animatable: Animatable<*, *>, animationType: UnlockAnimationType, animationState: UnlockAnimationState,
        enabled: Boolean, dragOffset: Float, height: Float, scrollState: ScrollState, selectedView: Int?,
        onPositioned: Function1<*, *>, onClick: Function0<*>, interpolator: AnimationInterpolator,
        composer: Composer, changed: Int, changed1: Int
    ) {
        val restartComposer = composer.startRestartGroup(PREVIEW_CARD_KEY)
        (@Composable {
            // A local state mirrors the animatable's value so the content reads a State. It is
            // written again on every recomposition of this group.
            val progressState = remember { mutableStateOf(0f) }
            // animatable must hold a Float, as the screen's progress does.
            progressState.value = animatable.value as Float
            // Rebuilt on each recomposition with the latest type, saved state, click handler and
            // progress holder, as variant 2.
            val content = ComposeContentLambda2(animationType, animationState, onClick, interpolator, progressState, 2)
            // When disabled, the card draws at 30% opacity and ignores taps. dragOffset and height
            // are raw dp values, so 40f moves the card 40 dp down.
            Card(
                modifier = Modifier
                    .offset(y = dragOffset.dp)
                    .padding(horizontal = dimenResource(currentComposer, R.dimen.unlock_animation_padding_large))
                    .fillMaxWidth()
                    .height(height.dp)
                    .alpha(if (enabled) 1f else 0.3f)
                    .clickable(enabled = enabled) { onClick() },
                shape = RoundedCornerShape(dimenResource(currentComposer, R.dimen.unlock_animation_corner_radius_large)),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.unlock_animation_card_background))
            ) {
                // The content runs in the card's column scope against the current composer.
                content(this, currentComposer, 0)
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(
            UnlockAnimationContentLambda(
                animatable, animationType, animationState, enabled, dragOffset, height, scrollState, selectedView,
                onPositioned, onClick, interpolator, changed, changed1
            ) as (Composer, Int) -> Unit
        )
    }

    /**
     * The phone preview at the given progress for the options saved for the chosen type: the
     * saved data of the model gives the options that PhonePreviewFrame draws the type with.
     */
    @JvmStatic
    fun previewContent(
        progress: Float, type: UnlockAnimationType, model: UnlockPreviewModel, onClick: Function0<*>,
        interpolator: AnimationInterpolator, modifier: Modifier, composer: Composer, changed: Int, default: Int
    ) {
        // Reads the saved data's value once, at this call.
        val data = model.unlockAnimationState.value
        // Uses the same lookups and fallbacks as the screen's seeded states: a name, size or
        // intensity with no match, or an index out of range, gives the listed default. WARP and
        // any other type not listed get FadeOptions.
        val options: Marker3 = when (type) {
            UnlockAnimationType.SLIDE -> SlideOptions(SlideDirection.entries.firstOrNull { it.name == data.slideDirection } ?: SlideDirection.DOWN)
            UnlockAnimationType.MOSAIC -> MosaicOptions(BlockSizeLevel.entries.firstOrNull { it.maxBlockSize == data.mosaicMaxBlockSize } ?: BlockSizeLevel.MEDIUM)
            UnlockAnimationType.SPREAD -> CircleOptions(SpreadShape.entries.getOrElse(data.spreadShape) { SpreadShape.CIRCLE }, data.spreadColor)
            // PhonePreviewFrame casts a WIPER type's options to AlphaState, so that class is
            // required here.
            UnlockAnimationType.WIPER -> AlphaState(data.wiperColor)
            // PhonePreviewFrame casts a PAINT type's options to PaintAnimationState, so that class
            // is required here rather than the PaintOptions the screen state holds.
            UnlockAnimationType.PAINT -> PaintAnimationState(color = data.paintColor, stages = data.paintStages)
            UnlockAnimationType.GLITCH -> GlitchOptions(GlitchIntensity.entries.firstOrNull { it.toFloat() == data.glitchIntensity } ?: GlitchIntensity.MEDIUM)
            UnlockAnimationType.SWIRL -> SwirlOptions(SwirlDirection.entries.getOrElse(data.swirlDirection) { SwirlDirection.COUNTER_CLOCKWISE })
            UnlockAnimationType.EXPAND -> ExpandOptions()
            UnlockAnimationType.WAVE -> WaveOptions()
            UnlockAnimationType.RIPPLE -> RippleOptions()
            else -> FadeOptions()
        }
        // All composer arguments are passed through, so PhonePreviewFrame opens its group in this
        // caller's place.
        PhonePreviewFrame(progress, type, options, onClick, interpolator, modifier, composer, changed, default)
    }

    /**
     * The phone at the given progress: the lock screen, and over it the home screen as the chosen
     * type reveals it (UnlockAnimationCalculator's alpha, scale and offset for that type, with the
     * type's options). The GPU types draw their effect view over it, which hands its shader values
     * to the OpenGL effect renderer; the glitch is drawn over it by GlitchEffectView. A tap runs
     * onClick. Bit 5 of default leaves modifier at its default.
     */
    @JvmStatic
    fun PhonePreviewFrame(
        progress: Float, type: UnlockAnimationType, options: Marker3, onClick: Function0<*>,
        interpolator: AnimationInterpolator, modifier: Modifier?, composer: Composer, changed: Int, default: Int
    ) {
        val restartComposer = composer.startRestartGroup(PREVIEW_CONTENT_KEY)
        // Either bit 5 (value 32) of default or a null modifier gives the plain Modifier, so
        // default 32 ignores any modifier passed.
        val frameModifier = if (default and 32 != 0 || modifier == null) Modifier else modifier
        (@Composable {
            val phoneHeight = dimenResource(currentComposer, R.dimen.unlock_animation_phone_height)
            // The frame's pixel size, filled in by onSizeChanged. Until the first layout both are
            // 0, so the first frame's size-based values are computed for 0 by 0.
            val width = remember { mutableStateOf(0) }
            val heightPx = remember { mutableStateOf(0) }
            // Keyed on type, so switching type resets ready and drops the renderer reference until
            // the new surface reports in.
            val ready = remember(type) { mutableStateOf(false) }
            val renderer = remember(type) { mutableStateOf<OpenGLEffectRenderer?>(null) }
            val w = width.value.toFloat()
            val h = heightPx.value.toFloat()
            val c = UnlockAnimationCalculator
            // The identity transform: full alpha, no scale, no offset. A type whose branch sets
            // only some of these keeps the rest.
            var alpha = 1f
            var scale = 1f
            var translateX = 0f
            var translateY = 0f
            // The effect drawn over the phone, and for the types without an effect view of their
            // own, what reaches the renderer once its surface is ready.
            var effectView: (@Composable () -> Unit)? = null
            var render: (suspend CoroutineScope.() -> Unit)? = null
            val effectModifier = Modifier.fillMaxSize()
            // This when has no else branch, so a type not listed keeps the identity values and
            // draws no effect.
            when (type) {
                UnlockAnimationType.FADE -> alpha = c.calculateFade(progress, interpolator).alpha
                // Slide passes the direction's enum name and the frame's pixel size.
                UnlockAnimationType.SLIDE -> c.calculateSlide(progress, (options as SlideOptions).direction.name, w, h, interpolator).let {
                    alpha = it.alpha; translateX = it.translateX; translateY = it.translateY
                }
                UnlockAnimationType.EXPAND -> c.calculateExpand(progress, w, h, interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                }
                UnlockAnimationType.WAVE -> c.calculateWave(progress, interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    effectView = { waveEffectView(it.time, it.amplitude, it.frequency, it.alpha, effectModifier, currentComposer, 0) }
                }
                UnlockAnimationType.WARP -> c.calculateWarp(progress, interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    effectView = { warpEffectView(it.frequency, it.intensity, it.directionX, it.directionY, it.alpha, effectModifier, currentComposer, 0) }
                }
                UnlockAnimationType.MOSAIC -> c.calculateMosaic(progress, (options as MosaicOptions).intensity.maxBlockSize, interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    effectView = { MosaicEffectView(it.blockSize, it.alpha, effectModifier, currentComposer, 0) }
                }
                UnlockAnimationType.RIPPLE -> c.calculateRipple(progress, interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    effectView = { drawRippleEffect(it.radius, it.edgeFade, it.frequency, it.amplitude, it.alpha, effectModifier, currentComposer, 0) }
                }
                // Spread sends its values only when ready is true and a renderer exists. Otherwise
                // the block does nothing, and it runs again once ready changes. The shape goes to
                // the renderer as its ordinal.
                UnlockAnimationType.SPREAD -> c.calculateCircle(progress, w, h, interpolator = interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    val spread = options as CircleOptions
                    render = { if (ready.value) renderer.value?.renderCircleEffect(it.radius, it.centerX, it.centerY, spread.shape.ordinal, spread.color) }
                }
                UnlockAnimationType.WIPER -> c.calculateWiper(progress, w, h, interpolator).let {
                    // WIPER keeps scale and offsets at identity and takes only alpha from the
                    // calculator. Everything else goes to RenderEffectLambda together with the
                    // frame's size states and the renderer.
                    alpha = it.alpha
                    render = RenderEffectLambda(it.angle, it.centerX, it.centerY, it.maxDistance, it.alpha, it.progress, (options as AlphaState).color, ready, width, heightPx, renderer)
                }
                UnlockAnimationType.PAINT -> c.calculatePaint(progress, w, h, stages = (options as PaintAnimationState).stages, interpolator = interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    // The cast in the argument above smart-casts options, so options.color reads
                    // the PaintAnimationState's colour.
                    render = { if (ready.value) renderer.value?.renderPaintEffect(progress, it.cropHeight, options.color, it.stages) }
                }
                // Glitch passes the noise size as a Float and draws through GlitchEffectView, not
                // the renderer.
                UnlockAnimationType.GLITCH -> c.calculateGlitch(progress, (options as GlitchOptions).noiseSize.toFloat(), interpolator).let {
                    alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    effectView = { GlitchEffectView(it.time, it.intensity, it.chromaticAberration, it.scanlineIntensity, it.noiseAmount, effectModifier, currentComposer, 0) }
                }
                UnlockAnimationType.SWIRL -> {
                    c.calculateSwirl(progress, w, h, interpolator = interpolator).let {
                        alpha = it.alpha; scale = it.scale; translateX = it.translateX; translateY = it.translateY
                    }
                    // Only CLOCKWISE turns clockwise; every other direction counts as
                    // counter-clockwise.
                    val clockwise = (options as SwirlOptions).direction == SwirlDirection.CLOCKWISE
                    effectView = { swirlEffectView(progress, clockwise, interpolator, effectModifier, currentComposer, 0) }
                }
            }
            // Copied to a val so that the null check smart-casts and both effects receive the same
            // block.
            val effect = render
            if (effect != null) {
                // Relaunched for each new progress value and whenever ready flips, so once the
                // surface is up every frame of the animation reaches the renderer.
                LaunchedEffect(progress, ready.value, block = effect)
                // The renderer is released when the type changes or the preview leaves.
                DisposableEffect(type, effect = StateUpdateCallback(renderer, 23) as DisposableEffectScope.() -> DisposableEffectResult)
            }
            // Height comes from resources and width from the aspect ratio. onSizeChanged follows
            // clip and border, so it reports the frame's own pixel size.
            Box(
                frameModifier
                    .height(phoneHeight)
                    .aspectRatio(PHONE_ASPECT_RATIO)
                    .clip(RoundedCornerShape(dimenResource(currentComposer, R.dimen.unlock_animation_corner_radius_medium)))
                    .border(2.dp, colorResource(R.color.unlock_animation_text_primary), RoundedCornerShape(dimenResource(currentComposer, R.dimen.unlock_animation_corner_radius_medium)))
                    .onSizeChanged { width.value = it.width; heightPx.value = it.height }
                    .clickable { onClick() }
            ) {
                // Drawn first, so it sits beneath the home layer and the effects; a Box stacks its
                // children in order.
                LockScreenWallpaper(progress, Modifier.fillMaxSize(), currentComposer, 0, 0)
                // The home screen the animation reveals.
                Box(
                    Modifier.fillMaxSize().graphicsLayer {
                        // The calculator's offsets keep a layer scaled from its top left corner.
                        transformOrigin = TransformOrigin(0f, 0f)
                        // At progress 0 or below, the home layer is hidden whatever the calculator
                        // returned. Otherwise alpha is clamped to the range 0 to 1, so 1.2 draws
                        // as 1.
                        this.alpha = if (progress > 0f) alpha.coerceIn(0f, 1f) else 0f
                        scaleX = scale
                        scaleY = scale
                        translationX = translateX
                        translationY = translateY
                    }
                ) {
                    HomeScreenBackground(currentComposer, 0)
                }
                // Effect views sit above the home layer. A null effectView adds nothing.
                effectView?.invoke()
                if (effect != null) {
                    // A new surface for each type, so its factory fills that type's renderer.
                    key(type) {
                        // AndroidView runs its factory only when it first creates the view, so the
                        // key is what makes a type change build a new surface instead of keeping
                        // the old one.
                        AndroidView(
                            factory = SurfaceViewFactory(LocalContext.current, renderer, ready, 2),
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(
            ComposeContentLambda3(progress, type, options, onClick, interpolator, modifier, changed, default) as (Composer, Int) -> Unit
        )
    }

    /** The lock screen with its clock; it gives way as the unlock goes on. Bit 1 of default leaves modifier at its default. */
    @JvmStatic
    fun LockScreenWallpaper(progress: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val restartComposer = composer.startRestartGroup(LOCK_SCREEN_KEY)
        // A null modifier is treated the same as bit 1 being set.
        val wallpaperModifier = if (default and 2 != 0 || modifier == null) Modifier else modifier
        (@Composable {
            // Fades out as progress rises, with alpha 1 minus the clamped progress: 0.25 gives
            // 0.75, and 1.3 gives 0.
            Box(wallpaperModifier.graphicsLayer { alpha = 1f - progress.coerceIn(0f, 1f) }.background(LOCK_SCREEN_COLOR)) {
                // The clock text is fixed and does not follow the real time.
                Text(
                    "12:45", Modifier.align(Alignment.TopCenter).padding(top = 48.dp),
                    color = Color.White, fontSize = 36.sp, fontFamily = defaultFontFamily
                )
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(ModifierLambda(progress, modifier, changed, default) as (Composer, Int) -> Unit)
    }

    /** The home screen behind the lock screen, filling the layer the animation moves. */
    @JvmStatic
    fun HomeScreenBackground(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(HOME_SCREEN_KEY)
        (@Composable {
            Box(Modifier.fillMaxSize().background(HOME_SCREEN_COLOR))
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(RecomposeLambda(changed) as (Composer, Int) -> Unit)
    }

    /**
     * A surface over the preview whose OpenGL effect renderer (SurfaceViewFactory's, variant
     * surfaceKind) gets the effect's values once the surface is ready and again when keys change;
     * StateUpdateCallback's disposer of kind disposeKind releases it.
     */
    @Composable
    private fun EffectSurface(
        surfaceKind: Int, disposeKind: Int, keys: Array<Any?>, modifier: Modifier,
        effect: (MutableState<Boolean>, MutableState<OpenGLEffectRenderer?>, MutableState<Int>, MutableState<Int>) -> (suspend CoroutineScope.() -> Unit)
    ) {
        // Per-surface state. ready and renderer are filled through SurfaceViewFactory's view, and
        // width and height through onSizeChanged.
        val ready = remember { mutableStateOf(false) }
        val renderer = remember { mutableStateOf<OpenGLEffectRenderer?>(null) }
        val width = remember { mutableStateOf(0) }
        val height = remember { mutableStateOf(0) }
        // The keys come first, then ready, so the block restarts on any key change and again when
        // the surface becomes ready. A block rebuilt between key changes is not run.
        LaunchedEffect(*keys, ready.value, block = effect(ready, renderer, width, height))
        // Keyed on Unit, so the disposer runs only once, when this surface leaves composition.
        DisposableEffect(Unit, effect = StateUpdateCallback(renderer, disposeKind) as DisposableEffectScope.() -> DisposableEffectResult)
        // onSizeChanged is appended to the caller's modifier, so the sizes reported are the ones
        // this surface is laid out at.
        AndroidView(
            factory = SurfaceViewFactory(LocalContext.current, renderer, ready, surfaceKind),
            modifier = modifier.onSizeChanged { width.value = it.width; height.value = it.height }
        )
    }

    /** The mosaic effect: blocks of blockSize pixels (MosaicEffectLambda); alpha is the reveal's. */
    @JvmStatic
    fun MosaicEffectView(blockSize: Float, alpha: Float, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(MOSAIC_VIEW_KEY)
        (@Composable {
            // Uses surface variant 0 and disposer 19. Changing blockSize or alpha restarts the
            // render block.
            EffectSurface(0, 19, arrayOf(blockSize, alpha), modifier) { ready, renderer, _, _ -> MosaicEffectLambda(blockSize, alpha, ready, renderer) }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(DialogContentLambda(blockSize, alpha, changed, 1, modifier) as (Composer, Int) -> Unit)
    }

    /** The ripple effect: radius, edge fade, frequency and amplitude to the renderer (EffectRenderCoroutine 0). */
    @JvmStatic
    fun drawRippleEffect(radius: Float, edgeFade: Float, frequency: Float, amplitude: Float, alpha: Float, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(RIPPLE_VIEW_KEY)
        (@Composable {
            // Uses surface variant 3 and disposer 18. The four values are the keys, and each
            // restart runs one EffectRenderCoroutine step of variant 0.
            EffectSurface(3, 18, arrayOf(radius, edgeFade, frequency, amplitude), modifier) { ready, renderer, _, _ ->
                { EffectRenderCoroutine(0, radius, edgeFade, frequency, amplitude, alpha, ready, renderer).invokeSuspend() }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(GlitchEffectViewUpdater(radius, edgeFade, frequency, amplitude, alpha, modifier, changed, 1) as (Composer, Int) -> Unit)
    }

    /** The warp effect: frequency, intensity and direction to the renderer (EffectRenderCoroutine 1). */
    @JvmStatic
    fun warpEffectView(frequency: Float, intensity: Float, directionX: Float, directionY: Float, alpha: Float, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(WARP_VIEW_KEY)
        (@Composable {
            // Uses surface variant 1 and disposer 24. Each restart runs one EffectRenderCoroutine
            // step of variant 1. The restart lambda is the same updater ripple uses, with variant
            // 0.
            EffectSurface(1, 24, arrayOf(frequency, intensity, directionX, directionY), modifier) { ready, renderer, _, _ ->
                { EffectRenderCoroutine(1, frequency, intensity, directionX, directionY, alpha, ready, renderer).invokeSuspend() }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(GlitchEffectViewUpdater(frequency, intensity, directionX, directionY, alpha, modifier, changed, 0) as (Composer, Int) -> Unit)
    }

    /** The wave effect: time, amplitude and frequency to the renderer once its surface is ready. */
    @JvmStatic
    fun waveEffectView(time: Float, amplitude: Float, frequency: Float, alpha: Float, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(WAVE_VIEW_KEY)
        (@Composable {
            // Sends nothing until ready is true and a renderer exists, then sends time, amplitude
            // and frequency on each key change.
            EffectSurface(2, 25, arrayOf(time, amplitude, frequency), modifier) { ready, renderer, _, _ ->
                { if (ready.value) renderer.value?.renderWaveEffect(time, amplitude, frequency) }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(RecomposeLambda2(time, amplitude, frequency, alpha, modifier, changed) as (Composer, Int) -> Unit)
    }

    /** The swirl effect at progress, turning clockwise or not (SwirlEffectLambda). */
    @JvmStatic
    fun swirlEffectView(progress: Float, clockwise: Boolean, interpolator: AnimationInterpolator, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(SWIRL_VIEW_KEY)
        (@Composable {
            // Shares surface variant 2 with wave but disposes with 20. Among these effect surfaces
            // it is the only one that uses the surface's pixel size, through width and height.
            EffectSurface(2, 20, arrayOf(progress, clockwise, interpolator), modifier) { ready, renderer, width, height ->
                SwirlEffectLambda(progress, clockwise, interpolator, ready, width, height, renderer)
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(InterpolatorContentLambda(progress, clockwise, interpolator, modifier, changed) as (Composer, Int) -> Unit)
    }

    /**
     * The glitch drawn over the preview (WaveDrawer): scanlines of scanlineIntensity, red and blue
     * lines split by chromaticAberration and moved by intensity, and noise dots of noiseAmount,
     * all changing with time.
     */
    @JvmStatic
    fun GlitchEffectView(time: Float, intensity: Float, chromaticAberration: Float, scanlineIntensity: Float, noiseAmount: Float, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(GLITCH_VIEW_KEY)
        (@Composable {
            // drawWithContent lets WaveDrawer draw over the box's content, using GLITCH_DOT_COUNT
            // noise dots.
            Box(modifier.drawWithContent(WaveDrawer(scanlineIntensity, intensity, time, chromaticAberration, noiseAmount, GLITCH_DOT_COUNT) as ContentDrawScope.() -> Unit))
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(GlitchEffectViewUpdater(time, intensity, chromaticAberration, scanlineIntensity, noiseAmount, modifier, changed, 2) as (Composer, Int) -> Unit)
    }

    /** A noise value in 0..1 for the point (x, y), the same for the same point. */
    @JvmStatic
    fun pseudoRandom(x: Float, y: Float): Float {
        val value = sin(x * 12.9898f + y * 78.233f) * 43758.547f
        // Subtracting the floor keeps only the fractional part, which lies in [0, 1) even for
        // negative values: -2.3 - (-3) = 0.7.
        return value - floor(value)
    }

    /**
     * The type choice: one slot for each type in a row that scrolls to keep the chosen one in
     * view. A tap chooses the type through onSelect and replays the preview through onReset;
     * while disabled the row does nothing. Bit 2 of default leaves modifier at its default.
     */
    @JvmStatic
    fun AnimationTypeSelector(
        selected: UnlockAnimationType, onSelect: Function1<*, *>, modifier: Modifier?, onReset: Function0<*>,
        enabled: Boolean, composer: Composer, changed: Int, default: Int
    ) {
        val restartComposer = composer.startRestartGroup(TYPE_SELECTOR_KEY)
        // A null modifier is treated the same as bit 2 being set.
        val rowModifier = if (default and 4 != 0 || modifier == null) Modifier else modifier
        (@Composable {
            val scrollState = rememberScrollState()
            // Both start at 0 and are filled by onSizeChanged below. itemWidth receives the outer
            // box's width, and containerWidth receives the scrolling row's full width.
            val itemWidth = remember { mutableStateOf<Number>(0) }
            val containerWidth = remember { mutableStateOf<Number>(0) }
            // selected is always found, because the list holds every entry of the enum.
            val index = unlockAnimationTypes.indexOf(selected)
            // Reruns when the choice moves or when either width changes, so the row scrolls again
            // once layout has reported real widths.
            LaunchedEffect(index, itemWidth.value, containerWidth.value) {
                ScrollToItemLambda2(true, index, scrollState, itemWidth, containerWidth).run()
            }
            Box(rowModifier.fillMaxWidth().onSizeChanged { itemWidth.value = it.width }) {
                Row(
                    Modifier.horizontalScroll(scrollState).onSizeChanged { containerWidth.value = it.width }
                        .padding(bottom = dimenResource(currentComposer, R.dimen.unlock_animation_padding_medium)),
                    horizontalArrangement = Arrangement.spacedBy(dimenResource(currentComposer, R.dimen.unlock_animation_padding_small))
                ) {
                    // A tap on a slot chooses its type by index while the row is enabled.
                    val choose = LambdaAdapter(onSelect, enabled, onReset, 5)
                    // Slots follow the order of entries, so a slot's position is the same index
                    // the scroll effect uses.
                    unlockAnimationTypes.forEachIndexed { slot, type ->
                        val chosen = type == selected
                        // selectable with enabled false ignores taps while the row is disabled.
                        // The chosen slot gets the switch-on colour and white text.
                        Box(
                            Modifier.width(TYPE_SLOT_WIDTH)
                                .clip(RoundedCornerShape(dimenResource(currentComposer, R.dimen.unlock_animation_corner_radius_medium)))
                                .background(if (chosen) colorResource(R.color.unlock_animation_switch_on) else colorResource(R.color.unlock_animation_card_inner_background))
                                .selectable(selected = chosen, enabled = enabled) { choose(slot) }
                                .padding(vertical = dimenResource(currentComposer, R.dimen.unlock_animation_padding_small)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                typeLabel(type),
                                color = if (chosen) Color.White else colorResource(R.color.unlock_animation_text_primary),
                                fontSize = 14.sp,
                                fontFamily = defaultFontFamily
                            )
                        }
                    }
                }
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(
            ComposeSliderLambda(selected, onSelect, modifier, onReset, enabled, changed, default) as (Composer, Int) -> Unit
        )
    }

    /**
     * The options of the chosen type inside the inner card: the choice the type offers (slide and
     * swirl direction, mosaic block size, spread shape, paint stages, glitch intensity) and the
     * duration. Each choice goes to its callback, which saves it while the animation is on;
     * onSubmit replays the preview. The types with nothing to choose show only the duration.
     */
    @JvmStatic
    fun unlockAnimation(
        animationType: UnlockAnimationType, slide: SlideAnimationState, fade: FadeAnimationState,
        expand: ExpandAnimationState, wave: WaveAnimationState, mosaic: MosaicAnimationState,
        ripple: RippleAnimationState, spread: SpreadAnimationState, wiper: WiperAnimationState,
        paint: PaintAnimationState, glitch: GlitchAnimationState, swirl: SwirlAnimationState,
        duration: Float, interpolator: AnimationInterpolator, viewModel: UnlockAnimationState,
        onSlide: Function1<*, *>, onFade: Function1<*, *>, onExpand: Function1<*, *>, onWave: Function1<*, *>,
        onMosaic: Function1<*, *>, onRipple: Function1<*, *>, onSpread: Function1<*, *>, onWiper: Function1<*, *>,
        onPaint: Function1<*, *>, onGlitch: Function1<*, *>, onSwirl: Function1<*, *>, onSpreadShape: Function1<*, *>,
        onWiperColor: Function1<*, *>, onPaintColor: Function1<*, *>, onSpreadColor: Function1<*, *>,
        onPaintStages: Function1<*, *>, onDuration: Function1<*, *>, onCubicBezier: Function4<*, *, *, *, *>,
        onSubmit: Function0<*>, modifier: Modifier, enabled: Boolean, composer: Composer,
        changed0: Int, changed1: Int, changed2: Int, changed3: Int, default0: Int, default1: Int
    ) {
        val restartComposer = composer.startRestartGroup(OPTIONS_KEY)
        (@Composable {
            Column(modifier.padding(horizontal = dimenResource(currentComposer, R.dimen.unlock_animation_padding_medium))) {
                val context = LocalContext.current
                // Labels come from the values themselves: a localized label, a block size as a
                // whole number (12.5 shows as 12), or a glitch name with only its first letter
                // capitalised (HIGH shows as High).
                val choices: List<Pair<String, () -> Unit>> = when (animationType) {
                    UnlockAnimationType.SLIDE -> SlideDirection.entries.map { direction ->
                        direction.getLabel(context) to { (onSlide as (Any?) -> Any?)(slide.copy(direction = direction)); Unit }
                    }
                    UnlockAnimationType.SWIRL -> SwirlDirection.entries.map { direction ->
                        direction.getDisplayName(context) to { (onSwirl as (Any?) -> Any?)(SwirlOptions(direction)); Unit }
                    }
                    UnlockAnimationType.MOSAIC -> BlockSizeLevel.entries.map { level ->
                        level.maxBlockSize.toInt().toString() to { (onMosaic as (Any?) -> Any?)(MosaicOptions(level)); Unit }
                    }
                    // A spread choice calls two callbacks: first with the state copy holding the
                    // new shape, then with the shape's index.
                    UnlockAnimationType.SPREAD -> SpreadShape.entries.map { shape ->
                        shape.getLabel(context) to {
                            (onSpread as (Any?) -> Any?)(spread.copy(shape = shape))
                            (onSpreadShape as (Any?) -> Any?)(shape.ordinal)
                            Unit
                        }
                    }
                    // Paint offers the stage counts in PAINT_STAGE_CHOICES, each labelled by its
                    // number. A choice calls both the state callback and the stage-count callback.
                    UnlockAnimationType.PAINT -> PAINT_STAGE_CHOICES.map { stages ->
                        stages.toString() to {
                            (onPaint as (Any?) -> Any?)(paint.copy(stages = stages))
                            (onPaintStages as (Any?) -> Any?)(stages)
                            Unit
                        }
                    }
                    UnlockAnimationType.GLITCH -> GlitchIntensity.entries.map { intensity ->
                        intensity.name.lowercase().replaceFirstChar { it.uppercase() } to {
                            (onGlitch as (Any?) -> Any?)(GlitchOptions(intensity)); Unit
                        }
                    }
                    else -> emptyList()
                }
                // The highlighted slot has to line up with choices. Enum ordinals follow entries
                // order, and paint looks its stage count up in PAINT_STAGE_CHOICES, so 4 stages
                // highlights slot 2. A count not in the list gives -1 and nothing is highlighted.
                val chosen: Int = when (animationType) {
                    UnlockAnimationType.SLIDE -> slide.direction.ordinal
                    UnlockAnimationType.SWIRL -> swirl.direction.ordinal
                    UnlockAnimationType.MOSAIC -> mosaic.intensity.ordinal
                    UnlockAnimationType.SPREAD -> spread.shape.ordinal
                    UnlockAnimationType.PAINT -> PAINT_STAGE_CHOICES.indexOf(paint.stages)
                    UnlockAnimationType.GLITCH -> glitch.noiseSize.ordinal
                    else -> -1
                }
                if (choices.isNotEmpty()) {
                    Row(
                        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(dimenResource(currentComposer, R.dimen.unlock_animation_padding_small))
                    ) {
                        // A tap runs the choice's callbacks and then onSubmit, so the preview
                        // replays with the new option. While disabled, taps do nothing.
                        choices.forEachIndexed { i, (label, choose) ->
                            Text(
                                label,
                                Modifier.clip(RoundedCornerShape(dimenResource(currentComposer, R.dimen.unlock_animation_corner_radius_medium)))
                                    .background(if (i == chosen) colorResource(R.color.unlock_animation_switch_on) else colorResource(R.color.unlock_animation_card_background))
                                    .selectable(selected = i == chosen, enabled = enabled) { choose(); onSubmit() }
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                                color = if (i == chosen) Color.White else colorResource(R.color.unlock_animation_text_primary),
                                fontSize = 13.sp,
                                fontFamily = defaultFontFamily
                            )
                        }
                    }
                }
                // Shows the duration truncated to whole milliseconds, so 812.7 shows as 812 ms.
                Text(
                    "${duration.toInt()} ms",
                    Modifier.padding(top = dimenResource(currentComposer, R.dimen.unlock_animation_padding_small)),
                    color = colorResource(R.color.unlock_animation_text_primary),
                    fontSize = 13.sp,
                    fontFamily = defaultFontFamily
                )
                // Every drag step goes to onDuration, with values limited to DURATION_RANGE.
                Slider(
                    value = duration,
                    onValueChange = { (onDuration as (Any?) -> Any?)(it) },
                    enabled = enabled,
                    valueRange = DURATION_RANGE
                )
            }
        } as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope(
            AnimationContentLambda(
                animationType, slide, fade, expand, wave, mosaic, ripple, spread, wiper, paint, glitch, swirl,
                duration, interpolator, viewModel, onSlide, onFade, onExpand, onWave, onMosaic, onRipple, onSpread,
                onWiper, onPaint, onGlitch, onSwirl, onSpreadShape, onWiperColor, onPaintColor, onSpreadColor,
                onPaintStages, onDuration, onCubicBezier, onSubmit, modifier, enabled,
                changed0, changed1, changed2, changed3, default0, default1
            ) as (Composer, Int) -> Unit
        )
    }

    /** The texture the effect renderer distorts: the preview's lock screen, width by height. */
    @JvmStatic
    fun createIconBitmap(context: Context, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(LOCK_SCREEN_COLOR.toArgb()) }

    /** The type's name as the choice shows it: its stored value with a capital first letter. */
    private fun typeLabel(type: UnlockAnimationType): String = type.value.replaceFirstChar { it.uppercase() }

    /**
     * Restart group keys, one per member, so Compose can tell each member's group apart from its
     * siblings.
     */
    private const val SWITCH_BAR_KEY = 1530517286
    private const val CHECKBOX_BAR_KEY = 920322048
    private const val PREVIEW_CARD_KEY = 678779679
    private const val PREVIEW_CONTENT_KEY = 1938
    private const val LOCK_SCREEN_KEY = 1939
    private const val HOME_SCREEN_KEY = 1940
    private const val MOSAIC_VIEW_KEY = 1941
    private const val RIPPLE_VIEW_KEY = 1942
    private const val WARP_VIEW_KEY = 1943
    private const val WAVE_VIEW_KEY = 1944
    private const val SWIRL_VIEW_KEY = 1945
    private const val GLITCH_VIEW_KEY = 1946
    /**
     * Passed to WaveDrawer as its dot count for every glitch frame.
     */
    private const val GLITCH_DOT_COUNT = 200
    private const val TYPE_SELECTOR_KEY = 2007
    private const val OPTIONS_KEY = 1301416834
    /**
     * How long the preview holds at the unlocked end before it snaps back to the lock screen.
     */
    private const val PREVIEW_HOLD_MILLIS = 500L
    /**
     * Width over height of the phone frame, so a frame 400 dp tall is 192 dp wide.
     */
    private const val PHONE_ASPECT_RATIO = 0.48f
    private val TYPE_SLOT_WIDTH = 88.dp
    /**
     * Also fills the texture from createIconBitmap, so the renderer's texture matches the lock
     * screen that is drawn.
     */
    private val LOCK_SCREEN_COLOR = Color(0xFF3A4A6B)
    private val HOME_SCREEN_COLOR = Color(0xFFD9E4F5)
    /**
     * The order of this list sets the slot index used for highlighting.
     */
    private val PAINT_STAGE_CHOICES = listOf(2, 3, 4, 5, 6)
    /**
     * The slider's range in milliseconds, which also bounds the duration the label can show when
     * set from the slider.
     */
    private val DURATION_RANGE = 300f..2000f
}
