/*
 * Acts as a two-argument function whose arguments change meaning with arity: for 0 and 1 they are
 * a Composer and a changed mask passed on with the stored fields, otherwise a
 * SubcomposeMeasureScope and Constraints used to build a layout.
 */
package briralia

import androidx.compose.material3.ChipKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

// Cases 0 and 1 forward to chip composables; case 2 measures a content slot and a shadow slot
class ChipContentLambda3(
    val contentColor: Float,
    val textStyle: Shape,
    val content: Function2<*, *, *>,
    val arity: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Always yields the measuring case, storing holder in the textStyle field, which that case
     * casts back.
     */
    constructor(holder: ContentHolder, content: Function2<*, *, *>, contentColor: Float) :
        this(contentColor, holder, content, 2)

    /**
     * Arguments that do not match the arity fail with a ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (arity) {
        0 -> ChipKt.i(
            contentColor,
            textStyle,
            content as Function2<Composer, Int, Unit>,
            composer as Composer,
            changed as Int
        )
        1 -> ChipKt.r(
            contentColor,
            textStyle,
            content as Function2<Composer, Int, Unit>,
            composer as Composer,
            changed as Int
        )
        else ->
            (composer as SubcomposeMeasureScope).run {
                val holder = textStyle as ContentHolder
                val constraints = changed as Constraints
                // The content slot is measured with the incoming constraints and its size alone
                // sets the layout size; the shadow slot is subcomposed but handed unmeasured to
                // LayoutResult, which does the placement. first() throws if a slot emits nothing.
                val thumbContent =
                    subcompose(
                        SlotId.Content,
                        composableLambdaInstance(247565858, true, SwitchContentLambda(25, holder, content))
                            as @Composable () -> Unit
                    ).first()
                val size = thumbContent.measure(constraints)
                val trackContent =
                    subcompose(
                        SlotId.Shadow,
                        composableLambdaInstance(-215520297, true, ShadowContentLambda(contentColor, 3, holder))
                            as @Composable () -> Unit
                    ).first()

                val content = size.measuredWidth
                val size2 = size.measuredHeight

                val layout = LayoutResult(content, trackContent, size2, constraints, 2, size)
                this.layout(content, size2, placementBlock = layout)
            }
    }
}
