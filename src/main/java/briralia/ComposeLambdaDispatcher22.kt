/*
 * Runs several two-argument callbacks through one Function2, each bound at construction to a
 * captured target and a selector that picks the body. Some branches only cast target and arguments
 * and forward them to library functions. One branch is a composable body that builds a column node
 * holding a top app bar. Another expands or collapses a group row in the item list of a
 * TileListController, mutating that list in place and then reporting the change through a
 * ListUpdateLambda.
 */
package briralia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.WrapContentElement
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material3.ToggleableButtonGroupItem
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.samsung.systemui.briralia.domain.entity.TileContentWrap

/**
 * target is whatever the chosen branch needs, such as a node, an item, a function, a controller or
 * an alignment. Nothing checks it until invoke casts it, so its type must match the selector.
 */
class ComposeLambdaDispatcher22(
    val target: Any?,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        // Selectors 0 and 1 cast the target and both arguments, hand them to the named function
        // and return its result.
        0 -> TextFieldDecoratorModifierNode.b(target as TextFieldDecoratorModifierNode, p1 as ClipEntry, p2 as ClipMetadata)
        1 -> ToggleableButtonGroupItem.d(target as ToggleableButtonGroupItem, p1 as Composer, p2 as Int)
        2 -> {
            val functionState = target as Function0<*>
            val composer = p1 as Composer
            val intValue = p2 as Int
            // Flags of 2 give 2 and 3 equal to 2, so the first argument is false and the low bit
            // is 0, which lets the composer skip to skipToGroupEnd. Flags such as 3 pass true and
            // run the body.
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1401297741, intValue, -1,
                        "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous> (UnlockAnimationActivity.kt:815)"
                    )
                }
                val companion = Modifier.Companion
                // The column stacks its children from the top and aligns them to the start edge.
                // The policy is computed before the node exists so it can be written into the node
                // below.
                val policy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0
                )
                // The key hash, local map and materialized modifier are gathered before the node
                // is started, and the setters after it write them into the node.
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.getConstructor()
                // A null applier means there is no UI tree to attach a node to, so invalidApplier
                // throws before any node is created.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // Column node: create it on first composition, reuse it otherwise
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater wraps the same composer, so the setters below act on the node just
                // created or reused.
                val nodeComposer = Updater.constructor_impl(composer)
                ComposeNodeHelpers.updateNode(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                Updater.set_impl_2(
                    nodeComposer, modifier,
                    CompositeKeyHelpers.compositeKeyHashSetter(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                )
                // The top app bar is emitted as the column's only child, between startReusableNode
                // and endNode. Its action content is a remembered lambda around
                // TopBarContentLambda built from the target function, so the same lambda object is
                // kept across recompositions.
                TopAppBarComponent.TopAppBar(
                    0.0f, 24582, null, composer, null, null, UnlockAnimationSingletons.titleContent,
                    ComposableLambdaKt.rememberComposableLambda(
                        1319473700, true, TopBarContentLambda(functionState, 1),
                        composer, 54
                    ), null, null, null
                )
                // endNode closes the node opened by startReusableNode, and every run that reaches
                // the start must reach this call.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            // For selector 3, p1 is a package name and p2 a flag. A true flag removes the group's
            // child rows and a false flag inserts them.
            val controller = target as TileListController
            val pkg = p1 as String
            val selected = p2 as Boolean
            val viewModel = controller.tileListState
            val delegate = ListUpdateLambda(3, selected, controller)
            val items = viewModel.items
            // Only the first group row whose packageName matches is used. With no match nothing
            // changes and the delegate is not called.
            val source = items.firstOrNull { (it as? TileGroupItem)?.packageName == pkg } as? TileGroupItem
            if (source != null) {
                val headerSelection = source.tileIds
                val headerIndex = items.indexOf(source)
                var changedCount = 0
                if (selected) {
                    // Remove the child rows that follow the group row
                    val next = headerIndex + 1
                    // Removing at the same index each time works because the list shifts left. For
                    // example, a group at 4 with child rows at 5 and 6 and another group at 7
                    // removes two rows and calls the delegate with 2 and 4. The loop stops at the
                    // list end or at the first row whose viewType is not 1.
                    while (items.size > next && (items[next] as TileListItem).viewType == 1) {
                        items.removeAt(next)
                        changedCount++
                    }
                    // The delegate gets the number of rows removed and the group row's index, and
                    // a count of 0 is still reported.
                    delegate(changedCount, headerIndex)
                } else {
                    // Insert a child row after the group row for every tile that has content
                    val wrapMap = viewModel.tileContents
                    var insertAt = headerIndex + 1
                    val size = headerSelection.size
                    // Ids without an entry in tileContents are skipped, so changedCount counts
                    // only rows actually inserted and insertAt advances only with them.
                    for (value in headerSelection) {
                        val id = (value as Number).toInt()
                        val wrap = wrapMap[id] as TileContentWrap?
                        if (wrap != null) {
                            // The shape depends on how many rows were already inserted. With ids
                            // 5, 6 and 7 all having content, the rows get TOP_ONLY, NONE and
                            // BOTTOM_ONLY, and a single id gets ALL.
                            val shape = when {
                                size == 1 -> TileItemShape.ALL
                                changedCount == 0 -> TileItemShape.TOP_ONLY
                                changedCount == size - 1 -> TileItemShape.BOTTOM_ONLY
                                else -> TileItemShape.NONE
                            }
                            items.add(insertAt, TileChildItem(id, wrap.getDescription(), shape))
                            insertAt++
                            changedCount++
                        }
                    }
                    delegate(changedCount, headerIndex)
                }
            }
            Unit
        }

        // Selectors 4 and 5 need a horizontal or vertical alignment as target. Any other selector,
        // including a negative one, needs a full Alignment and goes to the last branch.
        4 -> WrapContentElement.Companion.a(target as Alignment.Horizontal, p1 as IntSize, p2 as LayoutDirection)
        5 -> WrapContentElement.Companion.c(target as Alignment.Vertical, p1 as IntSize, p2 as LayoutDirection)
        else -> WrapContentElement.Companion.b(target as Alignment, p1 as IntSize, p2 as LayoutDirection)
    }
}
