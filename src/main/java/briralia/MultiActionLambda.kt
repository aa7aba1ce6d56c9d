/*
 * Packs up to five captured values, a flag and a kind code into one single-argument function, and
 * invoke switches on kind to decide how the fields are cast and used. Kinds 0 and 1 hand every
 * field plus the argument to a function in BottomSheetScaffoldKt or CoreTextFieldKt and return its
 * result. The remaining kinds turn an index into a float for the unlock animation, store it in
 * valueState, push it to UnlockAnimationCalculator and may update the view model's cached data
 * before returning Unit. A field holding the wrong type for its kind fails with ClassCastException
 * when invoke runs.
 */
@file:Suppress("UNCHECKED_CAST")

package briralia

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator

import kotlinx.coroutines.CoroutineScope

class MultiActionLambda(
    @JvmField val first: Any?,
    @JvmField val flag: Boolean,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 2 instance, storing values in first, viewModel in second, onChanged in third,
     * valueState in fourth and cacheState in fifth.
     */
    constructor(
        flag: Boolean,
        values: List<*>,
        viewModel: UnlockAnimationViewModel?,
        onChanged: Function0<*>,
        valueState: MutableState<*>,
        cacheState: State<*>
    ) : this(values, flag, viewModel, onChanged, valueState, cacheState, 2)

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val sheetState = this.first as SheetState
                val firstLabel = this.second as String
                val secondLabel = this.third as String
                val thirdLabel = this.fourth as String
                val scope = this.fifth as CoroutineScope
                val receiver = p1 as SemanticsPropertyReceiver
                BottomSheetScaffoldKt.l(sheetState, flag, firstLabel, secondLabel, thirdLabel, scope, receiver)
            }
            1 -> {
                val textFieldState = this.first as LegacyTextFieldState
                val windowInfo = this.second as WindowInfo
                val manager = this.third as TextFieldSelectionManager
                val value = this.fourth as TextFieldValue
                val offsetMapping = this.fifth as OffsetMapping
                val coordinates = p1 as LayoutCoordinates
                CoreTextFieldKt.f(textFieldState, flag, windowInfo, manager, value, offsetMapping, coordinates)
            }
            // Does nothing unless flag is set. When it is, p1 indexes values, so an index outside
            // the list throws IndexOutOfBoundsException, and the chosen number becomes the bounce
            // decay ratio in the state, the calculator and a copy of the cached data before
            // onChanged runs.
            2 -> {
                val values = this.first as List<*>
                val viewModel = this.second as UnlockAnimationViewModel?
                val onChanged = this.third as Function0<*>
                val valueState = this.fourth as MutableState<Float>
                val cacheState = this.fifth as State<UnlockAnimationCacheData>
                val intValue = p1 as Int
                if (flag) {
                    val floatValue = (values[intValue] as Number).toFloat()
                    valueState.value = floatValue
                    UnlockAnimationCalculator.setBounceDecayRatio(floatValue)
                    viewModel?.updateCacheData(cacheState.value.copy(bounceDecayRatio = floatValue))
                    onChanged.invoke()
                }
                Unit
            }
            else -> {
                val valueForIndex = this.first as Function1<Any?, Any?>
                val viewModel = this.second as UnlockAnimationViewModel?
                val onChanged = this.third as Function0<*>
                val valueState = this.fourth as MutableState<Float>
                val cacheState = this.fifth as State<UnlockAnimationCacheData>
                val intVal = p1 as Int
                if (intVal in 0..7) {
                    val floatVal = (valueForIndex.invoke(p1) as Number).toFloat()
                    valueState.value = floatVal
                    UnlockAnimationCalculator.setBounceIntensity(floatVal)
                    if (flag) {
                        viewModel?.updateCacheData(cacheState.value.copy(bounceIntensity = floatVal))
                        onChanged.invoke()
                    }
                }
                Unit
            }
        }
    }
}
