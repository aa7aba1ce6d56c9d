/*
 * Captures one int and four untyped values, then on invoke casts the receiver and those values to
 * the types its kind needs and hands them on. Kind 0 goes to AutoClosingSupportSQLiteDatabase.p,
 * kind 1 places two placeables itself, kinds 2 and 3 go to DatePickerKt.B and
 * ExposedDropdownMenuKt.b, and any other kind goes to the wide navigation rail layout. The
 * secondary constructors only reorder their parameters into the primary one; the ContentValues one
 * fixes kind at 0.
 */
package briralia

import android.content.ContentValues
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.Ref

/**
 * The fields are cast only when invoke runs, so a value stored in the wrong slot for its kind
 * surfaces there as ClassCastException.
 */
class DispatchLambda(
    val intValue: Int,
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
) : (Any?) -> Any? {

    constructor(
        firstArg: Any?,
        intValue: Int,
        secondArg: Any?,
        thirdArg: State<*>,
        fourthArg: MutableIntState,
        kind: Int,
    ) : this(intValue, kind, firstArg, secondArg, thirdArg, fourthArg)

    constructor(
        firstArg: String,
        intValue: Int,
        thirdArg: ContentValues,
        secondArg: String,
        fourthArg: Array<Any?>,
    ) : this(intValue, 0, firstArg, secondArg, thirdArg, fourthArg)

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val sQLiteDatabase = receiver as SupportSQLiteDatabase
                // Values reach the callee in its own order, not field order: thirdArg's
                // ContentValues comes before secondArg's String, and the database receiver comes
                // last.
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.p(
                    firstArg as String,
                    intValue,
                    thirdArg as ContentValues,
                    secondArg as String,
                    fourthArg as Array<Any?>,
                    sQLiteDatabase,
                )
            }

            1 -> {
                val scope = receiver as Placeable.PlacementScope
                val placeable = firstArg as Placeable
                val placeable2 = secondArg as Placeable
                with(scope) {
                    // Centers the first placeable vertically in a band intValue tall, using
                    // integer division: intValue 101 and height 40 give y = 30, and a taller
                    // placeable gets a negative y.
                    placeable.placeRelative(0, (intValue - placeable.height) / 2)
                    // x is the state's numeric value times the int state, truncated: 0.5 times 200
                    // gives 100; a state value that is not a Number fails the cast.
                    placeable2.placeRelative(
                        (((thirdArg as State<*>).value as Number).toFloat() * (fourthArg as MutableIntState).intValue).toInt(),
                        centerOffsetY(intValue, 2, placeable2),
                    )
                }
                Unit
            }

            2 -> DatePickerKt.B(
                firstArg as FiniteAnimationSpec<*>,
                secondArg as FiniteAnimationSpec<*>,
                thirdArg as FiniteAnimationSpec<*>,
                intValue,
                fourthArg as FiniteAnimationSpec<*>,
                receiver as AnimatedContentTransitionScope<Any?>,
            )

            3 -> ExposedDropdownMenuKt.b(
                firstArg as WindowBoundsCalculator,
                intValue,
                secondArg as MutableState<*>,
                thirdArg as MutableIntState,
                fourthArg as MutableIntState,
                receiver as LayoutCoordinates,
            )

            else -> `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(
                firstArg as Ref.ObjectRef<*>,
                secondArg as List<*>,
                thirdArg as Arrangement.Vertical,
                intValue,
                fourthArg as State<*>,
                receiver as Placeable.PlacementScope,
            )
        }
    }
}
