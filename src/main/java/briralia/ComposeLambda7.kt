package briralia

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.AlertDialogKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuKt
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.TimePickerDialogKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.samsung.android.sdk.aodservice.factory.ColorFactoryKt
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import com.samsung.systemui.briralia.domain.entity.item.GradientStop

import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Several two-argument callbacks merged into one class; [kind] selects which one runs.
 */
class ComposeLambda7 : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(function2: Function2<*, *, *>, function22: Function2<*, *, *>, obj: Any?, i: Int) {
        // This constructor stores its first callback in second and its second callback in third,
        // so call sites must pass them in that order for the casts in invoke to line up.
        this.kind = i
        this.second = function2
        this.third = function22
        this.first = obj
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Each branch casts first, second and third to the types its creator stored; a kind paired
        // with the wrong constructor fails with a ClassCastException rather than a compile error.
        when (kind) {
            0 -> return AlertDialogKt.d(first as ColumnScope, second as Function2<Any?, Any?, Unit>,
                    third as Function2<Any?, Any?, Unit>, obj as Composer, obj2 as Int)
            1 -> return AndroidTextContextMenuToolbarProvider_androidKt.e(first as Modifier, third as MutableState<*>,
                    second as Function2<Any?, Any?, Unit>, obj as Composer, obj2 as Int)
            2 -> {
                val hapticFeedback = first as HapticFeedback
                val view = third as View
                val function2 = second as Function2<Any?, Any?, Unit>
                val composer = obj as Composer
                val changed = obj2 as Int
                // Bit 0 of changed forces execution and the low two bits equal to 2 mean nothing
                // changed, so recomposition is skipped only when the arguments are unchanged and
                // not forced.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1933687225, changed, -1,
                                "com.samsung.sesl.compose.foundation.theme.SeslBasicTheme.<anonymous> (BasicTheme.kt:45)")
                    }
                    // The haptic feedback and the wrapped view are provided together, so content
                    // invoked through ThemeContentLambda sees both locals.
                    CompositionLocalKt.CompositionLocalProvider(
                            arrayOf<ProvidedValue<*>>(
                                    CompositionLocalsKt.getLocalHapticFeedback().provides(hapticFeedback),
                                    CompositionLocals.LocalSource.provides(ViewHolder(view))),
                            ComposableLambdaKt.rememberComposableLambda(-845878905, true,
                                    ThemeContentLambda(0, function2), composer, 54) as Function2<Any?, Any?, Unit>,
                            composer, ProvidedValue.`$stable` or 0x30)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val colorController = first as ItemColorController
                val context = second as Context
                val itemID = third as ItemID
                val position = obj as Int
                val colorValue = obj2 as Int
                // Two sentinel colour values: one hands the item to the client, the other picks a random gradient
                if (colorValue == 301989887) {
                    (colorController.requester.get() as ClientRequesterProvider)
                            .runWithClient({ client ->
                                val responsiveFactory = colorController as ColorAttributeFactory
                                client.showColorPicker(
                                    ((responsiveFactory.getRecentColor.recentColorRepository.get() as RemoteDataAccessor).source as MutableStateFlow<*>).asStateFlow().value as List<*>,
                                    ColorPickerCallbackImpl(responsiveFactory, itemID),
                                )
                                Unit
                            }, false)
                } else {
                    val updateItem = colorController.updateItem
                    if (colorValue == 587202559) {
                        val random = Random.Default
                        // Start colour in HSV: any hue, saturation between 0.65 and 1.0, value
                        // between 0.75 and 1.0.
                        val startHsv = floatArrayOf(random.nextFloat() * 360.0f, random.nextFloat() * 0.35f + 0.65f,
                                random.nextFloat() * 0.25f + 0.75f)
                        val startHue = startHsv[0]
                        val hueShift = random.nextFloat() * 125.0f + 55.0f
                        // The end hue sits 55 to 180 degrees away in a random direction; Kotlin's
                        // % keeps the sign, so a negative result is wrapped below. For example 20
                        // minus 100 gives minus 80, stored as 280.
                        val endHue = ((if (random.nextBoolean()) 1.0f else -1.0f) * hueShift + startHue) % 360.0f
                        val endHsv = floatArrayOf(if (endHue < 0.0f) endHue + 360.0f else endHue,
                                random.nextFloat() * 0.35f + 0.65f, random.nextFloat() * 0.25f + 0.75f)
                        // Zero to three intermediate stops; zero leaves a plain two-colour
                        // gradient.
                        val stopCount = random.nextInt(4)
                        val stops: List<GradientStop>
                        if (stopCount == 0) {
                            stops = emptyList()
                        } else {
                            // Up to stopCount positions, kept at least 0.1 apart, giving up after 50 tries
                            val positions = ArrayList<Float>()
                            var attempts = 0
                            outer@ while (positions.size < stopCount && attempts < 50) {
                                attempts++
                                val candidate = random.nextFloat() * 0.8f + 0.1f
                                for (existing in positions) {
                                    if (Math.abs(existing - candidate) < 0.1f) {
                                        // A candidate too close to an existing stop is dropped and
                                        // still uses up an attempt, so fewer than stopCount stops
                                        // may come back.
                                        continue@outer
                                    }
                                }
                                positions.add(candidate)
                            }
                            stops = positions.sorted().map { stopPosition ->
                                val fromHue = startHsv[0]
                                // Interpolate the hue along the shorter way round the colour wheel
                                var hue = (((endHsv[0] - fromHue + 540.0f) % 360.0f - 180.0f) * stopPosition + fromHue) % 360.0f
                                if (hue < 0.0f) {
                                    hue += 360.0f
                                }
                                // Each stop's hue is nudged by up to 10 degrees either way and
                                // wrapped back into 0 to 360.
                                var jitteredHue = ((random.nextFloat() - 0.5f) * 2.0f * 10.0f + hue) % 360.0f
                                if (jitteredHue < 0.0f) {
                                    jitteredHue += 360.0f
                                }
                                val startSaturation = startHsv[1]
                                // Saturation and value are blended between start and end by the
                                // stop position, using the argument order UiUtils.lerp expects.
                                val saturation = UiUtils.lerp(endHsv[1], startSaturation, stopPosition, startSaturation)
                                val startValue = startHsv[2]
                                val value = UiUtils.lerp(endHsv[2], startValue, stopPosition, startValue)
                                GradientStop(Color.HSVToColor(floatArrayOf(jitteredHue, saturation, value)), stopPosition)
                            }
                        }
                        val color = GradientColor(Color.HSVToColor(startHsv), Color.HSVToColor(endHsv), stops,
                                random.nextInt(150, 211), true)
                        updateItem.updateItem(itemID, ColorUpdateLambda(color, 0))
                    } else {
                        val color: com.samsung.android.sdk.aodservice.entities.color.Color
                        // Position 0 selects the adaptive colour and position 1 selects
                        // UndefinedColor, each with a short toast; any other position uses
                        // colorValue directly.
                        if (position != 0) {
                            if (position != 1) {
                                color = ColorFactoryKt.getColor(colorValue)
                            } else {
                                Toast.makeText(context,
                                        context.getString(com.samsung.systemui.briralia.R.string.notification_background_inverse_color),
                                        0).show()
                                color = UndefinedColor()
                            }
                        } else {
                            Toast.makeText(context,
                                    context.getString(com.samsung.systemui.briralia.R.string.notification_clock_color),
                                    0).show()
                            color = ColorFactoryKt.getAdaptiveColor()
                        }
                        updateItem.updateItem(itemID, ColorUpdateLambda(color, 0))
                    }
                }
                return Unit
            }
            4 -> return ContextMenuUiKt.a(first as Modifier, second as ContextMenuColors, third as Function1<Any?, Unit>,
                    obj as Composer, obj2 as Int)
            5 -> return DatePickerKt.t(first as DatePickerState, second as DatePickerFormatter, third as DatePickerColors,
                    obj as Composer, obj2 as Int)
            6 -> return DateRangePickerKt.l(first as DateRangePickerState, second as DatePickerFormatter,
                    third as DatePickerColors, obj as Composer, obj2 as Int)
            7 -> return LazyStaggeredGridDslKt.d(first as PaddingValues, second as StaggeredGridCells,
                    third as Arrangement.Horizontal, obj as Density, obj2 as Constraints)
            8 -> return LazyStaggeredGridDslKt.e(first as PaddingValues, second as StaggeredGridCells,
                    third as Arrangement.Vertical, obj as Density, obj2 as Constraints)
            9 -> return MenuDefaults.b(first as PaddingValues, third as Alignment, second as Function2<Any?, Any?, Unit>,
                    obj as Composer, obj2 as Int)
            10 -> return MenuKt.y(first as Modifier, second as PaddingValues, third as Function3<Any?, Any?, Any?, Unit>,
                    obj as Composer, obj2 as Int)
            11 -> {
                val rowScope = first as RowScope
                // A trailing callback may be null; only when it is present does the weighted box
                // reserve MenuItemDimens.endPadding at its end.
                val function22 = second as Function2<Any?, Any?, Unit>?
                val function23 = third as Function2<Any?, Any?, Unit>
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-352390843, changed, -1,
                                "com.samsung.sesl.compose.component.SeslDropdownMenuItemContent.<anonymous>.<anonymous>.<anonymous> (Menu.kt:73)")
                    }
                    // Weight 1 without fill lets the content take the remaining row width.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(
                            RowScope.`weight$default`(rowScope, Modifier.Companion, 1.0f, false, 2, null),
                            Dp.constructor_impl(0f), 0.0f,
                            if (function22 != null) MenuItemDimens.endPadding else Dp.constructor_impl(0f),
                            0.0f, 10, null)
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.topStart, false)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.constructor
                    // The node can only be emitted through a UI applier; invalidApplier throws
                    // otherwise.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created only on first insertion and reused on recomposition, so
                    // the measure policy and modifier are set again each time.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    UiUtils.applyMeasurePolicy(nodeCompanion, updater, measurePolicy, updater, localMap)
                    Updater.set_impl_2(updater, materialized,
                            LayoutUtils.setCompositeKeyHash(nodeCompanion, updater, keyHash, updater))
                    // emitBoxContent runs the content and closes the node; it returns true only
                    // when tracing needs ending.
                    if (LayoutUtils.emitBoxContent(composer, 0, function23)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> return MenuKt.h(first as Modifier, second as ScrollState, third as Function3<Any?, Any?, Any?, Unit>,
                    obj as Composer, obj2 as Int)
            13 -> return NavigationRailKt.i(first as State<*>, second as NavigationRailItemColors, third as Shape,
                    obj as Composer, obj2 as Int)
            14 -> {
                val function24 = first as Function4<Any?, Any?, Any?, Any?, Unit>
                val mutablePaddingValues = second as MutablePaddingValues
                val mutableState: State<*> = third as MutableState<*>
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1006309542, changed, -1,
                                "com.samsung.sesl.compose.component.SeslScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:172)")
                    }
                    val modifierCompanion = Modifier.Companion
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.topStart, false)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    UiUtils.applyMeasurePolicy(nodeCompanion, updater, measurePolicy, updater, localMap)
                    Updater.set_impl_2(updater, materialized,
                            LayoutUtils.setCompositeKeyHash(nodeCompanion, updater, keyHash, updater))
                    // Content padding is the state's padding plus the extra padding, side by side
                    val extraTop = mutablePaddingValues.calculateTopPadding_D9Ej5fM()
                    val top = Dp.constructor_impl((mutableState.value as PaddingValues)
                            .calculateTopPadding_D9Ej5fM() + extraTop)
                    val extraBottom = mutablePaddingValues.calculateBottomPadding_D9Ej5fM()
                    val bottom = Dp.constructor_impl((mutableState.value as PaddingValues)
                            .calculateBottomPadding_D9Ej5fM() + extraBottom)
                    val extraStart = PaddingKt.calculateStartPadding(mutablePaddingValues,
                            composer.consume(CompositionLocalsKt.getLocalLayoutDirection()))
                    val start = Dp.constructor_impl(PaddingKt.calculateStartPadding(mutableState.value as PaddingValues,
                            composer.consume(CompositionLocalsKt.getLocalLayoutDirection())) + extraStart)
                    val extraEnd = PaddingKt.calculateEndPadding(mutablePaddingValues,
                            composer.consume(CompositionLocalsKt.getLocalLayoutDirection()))
                    val paddingValues = PaddingKt.PaddingValues_a9UjIt4(start, top,
                            Dp.constructor_impl(PaddingKt.calculateEndPadding(mutableState.value as PaddingValues,
                                    composer.consume(CompositionLocalsKt.getLocalLayoutDirection())) + extraEnd),
                            bottom)
                    // The content receives the combined padding, and the node is closed only after
                    // it has run.
                    function24.invoke(ScaffoldBackground.INSTANCE, paddingValues, composer, 0)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> return SearchBarKt.y(first as Animatable<*, *>, second as SearchBarColors,
                    third as Function3<Any?, Any?, Any?, Unit>, obj as Composer, obj2 as Int)
            // The two callbacks come first and the animation spec, held in first, comes last,
            // which differs from the stored order.
            16 -> return SegmentedButtonKt.e(second as Function2<Any?, Any?, Unit>, third as Function2<Any?, Any?, Unit>,
                    first as FiniteAnimationSpec<*>, obj as Composer, obj2 as Int)
            17 -> return TextFieldSelectionState.e(first as Ref.LongRef, second as TextFieldSelectionState,
                    third as Ref.LongRef, obj as PointerInputChange, obj2 as Offset)
            else -> return TimePickerDialogKt.d(second as Function2<Any?, Any?, Unit>, third as Function2<Any?, Any?, Unit>,
                    first as Function2<Any?, Any?, Unit>, obj as Composer, obj2 as Int)
        }
    }

    constructor(obj: Any?, obj2: Any?, i: Int, obj3: Any?) {
        this.kind = i
        this.first = obj
        this.second = obj2
        this.third = obj3
    }

    constructor(obj: Any?, obj2: Any?, function2: Function2<*, *, *>, i: Int) {
        this.kind = i
        this.first = obj
        this.third = obj2
        this.second = function2
    }
}
