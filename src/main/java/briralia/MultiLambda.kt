/*
 * Implements two unrelated one-argument callbacks selected by variant. Each reads its four
 * captured values by position through unchecked casts, so a value in the wrong position fails with
 * ClassCastException when invoked. Variant 0 takes a parent ViewGroup. It derives palette index
 * pairs plus editable and gradient flags from the item flow, loads two icons and wraps everything
 * in a ColorPickerViewModel. It blocks once to obtain an ItemID for the selection callback,
 * inflates the row and returns an ItemViewHolder3. Any other variant takes an UnlockEffectOption.
 * It applies the option only when the enabled state reads true and, when a view model is present,
 * writes the option's max block size into the cached animation data.
 */
package briralia

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColor
import com.samsung.android.sdk.aodservice.entities.color.StaticColor
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.color.HasColor
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking

// One function object per variant; the variant selects which captured values are used
class MultiLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            // The colour panel's row factory (ColorAttributeRecyclerViewAdapter's holder factory).
            val controller = first as ColorAttributeFactory
            val context = second as Context
            val itemFlow = third as Flow<*>
            val config = fourth
            val group = o as ViewGroup
            // The pairs emitted below are positions in this list, so its order defines what each
            // index means.
            val colors = controller.allColors
            // The item's colour as palette indexes (gradient start and end, else the same swatch
            // twice; adaptive is swatch 0, undefined swatch 1); a colour off the palette emits
            // nothing.
            val colorFlow = itemFlow.map { (it as? HasColor)?.color }
            val flow = colorFlow.mapNotNull {
                val pair = when (it) {
                    is GradientColor -> colors.indexOf(it.startColor) to colors.indexOf(it.endColor)
                    is StaticColor -> colors.indexOf(it.color).let { index -> index to index }
                    is AdaptiveColor -> 0 to 0
                    is UndefinedColor -> 1 to 1
                    else -> null
                }
                // Example: a gradient from the colour at index 2 to one not in the palette gives 2
                // to -1, which is dropped, so nothing is emitted for that item.
                pair?.takeIf { index -> index.first >= 0 && index.second >= 0 }
            }
            // Items that are not EditableColor count as not editable.
            val primaryFlow = itemFlow.map { (it as? EditableColor)?.isEditableColor ?: false }
            // colorFlow feeds two derived flows; map is cold, so each collector of either one runs
            // its own collection of itemFlow.
            val secondaryFlow = colorFlow.map { it is GradientColor }
            val colorPickerIcon: Drawable = context.resources
                .getDrawable(com.samsung.systemui.briralia.R.drawable.ic_clock_panel_palette_colorpicker, null)
            val gradientIcon: Drawable = context.resources
                .getDrawable(com.samsung.systemui.briralia.R.drawable.ic_text_gradient, null)
            val state = ColorPickerViewModel(flow, primaryFlow, secondaryFlow, colors, colorPickerIcon, gradientIcon)
            // runBlocking blocks the calling thread, typically the one building the view holder,
            // until the block returns the id.
            val id: ItemID = runBlocking(block = FirstLockScreenIdLambda(itemFlow as Flow<LockScreenItem>, 0)) as ItemID
            @Suppress("UNCHECKED_CAST")
            state.onColorSelected = ComposeLambda7(controller, context, 3, id) as (Any, Boolean) -> Unit
            val view: View = controller.inflater.inflateWith(MultiCaseFunction(group, config, 3, state))
            ItemViewHolder3(view, state)
        }
        else -> {
            // When this is null, a click still updates selectedOption but writes no cache data.
            val cacheStore = first as UnlockAnimationViewModel?
            val enabledState = second as State<*>
            val selectedOption = third as MutableState<UnlockEffectOption>
            val cacheData = fourth as State<UnlockAnimationCacheData>
            val option = o as UnlockEffectOption
            // If the flag read is false, the click changes nothing.
            if (EffectUtils.readFlag(enabledState)) {
                selectedOption.value = option
                if (cacheStore != null) {
                    val current = cacheData.value
                    // Only the sixth property, the mosaic block size, is replaced; all others keep their
                    // current values
                    cacheStore.updateCacheData(
                        current.copy(
                            current.component1(), current.component2(), current.component3(),
                            current.component4(), current.component5(), option.intensity.maxBlockSize,
                            current.component7(), current.component8(), current.component9(),
                            current.component10(), current.component11(), current.component12(),
                            current.component13(), current.component14(), current.component15(),
                            current.component16(), current.component17(), current.component18()
                        )
                    )
                }
            }
            // Unit keeps both branches returning a value for invoke's Any? result.
            Unit
        }
    }
}
