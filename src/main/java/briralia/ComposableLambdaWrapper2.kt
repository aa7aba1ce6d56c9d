// maybeCachedBoxMeasurePolicy, BoxScopeInstance and invalidApplier are published internals of Compose
// that the inlined Box layout code reaches directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MenuKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TabKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.saveable.ListSaverKt
import androidx.compose.runtime.saveable.MapSaverKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.functions.Function2

/**
 * A two-argument function whose body is chosen by kind each time it is invoked. content is the
 * wrapped lambda that every branch passes on, either to a body built here or to a library
 * function. kind is fixed at construction, so one instance always takes the same branch.
 */
class ComposableLambdaWrapper2(
    val kind: Int,
    val content: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    /**
     * Every kind except 4 and 5 casts first to Composer and second to the Int change flags, and a
     * wrong type fails with ClassCastException at the cast. The branches built here return Unit,
     * and the delegating ones return whatever the called function returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0 and 10 run content under an optional trace section. Kinds 8, 11, 13, 15 and 17
        // first emit a Box layout node and then run content. All other kinds forward to a library
        // function, and so does any value below 0 or above 25, through the final else.
        when (kind) {
            0 -> {
                val composer = first as Composer
                val flag = second as Int
                // The first argument to shouldExecute is true when the low two bits of flag differ
                // from 2, and the second is the lowest bit of flag. For example, flag 2 gives 2
                // and 3 = 2, so false and bit 0, which lets the composer skip. Flag 3 gives 3 and
                // 3 = 3, so true, and the body runs. Flag 6 gives 2 again and is skippable.
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    // The trace section is opened only while a tracer is active. The integer key
                    // and the label only identify this lambda to tracing tools and feed no logic
                    // here.
                    if (isTraceInProgress()) {
                        traceEventStart(-845878905, flag, -1, "com.samsung.sesl.compose.foundation.theme.SeslBasicTheme.<anonymous>.<anonymous> (BasicTheme.kt:48)")
                    }
                    // traceEventEnd depends on the Boolean returned by
                    // ComposeHelpers.invokeTraced, not on a second isTraceInProgress check, so a
                    // change to either side must keep the start and end calls in step.
                    if (ComposeHelpers.invokeTraced(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    // When shouldExecute declines, content is not called and the group recorded in
                    // the previous composition is kept as it is.
                    composer.skipToGroupEnd()
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit
            }
            1 -> return DatePickerKt.v0(first as Composer, second as Int, content)
            2 -> return IconButtonKt.n(first as Composer, second as Int, content)
            3 -> return IconButtonKt.z(first as Composer, second as Int, content)
            // Kinds 4 and 5 have a different call shape: content goes first, first must be a
            // SaverScope, and second is passed on without a cast.
            4 -> return ListSaverKt.a(content, first as SaverScope, second)
            5 -> return MapSaverKt.b(content, first as SaverScope, second)
            6 -> return MenuKt.a(first as Composer, second as Int, content)
            7 -> return MenuKt.e(first as Composer, second as Int, content)
            // Kind 8 emits a Box node whose only modifier is a default minimum width, then runs
            // content inside it. The steps must stay in this order: read the key and locals, start
            // the node, set its properties, then run the content.
            8 -> {
                val composer = first as Composer
                val flag = second as Int
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1429282281, flag, -1, "com.samsung.sesl.compose.component.SeslDropdownMenuItemContent.<anonymous>.<anonymous>.<anonymous> (Menu.kt:93)")
                    }
                    // defaultMinSize applies MenuDimens.itemMinWidth only where the incoming
                    // minimum width is zero. It leaves the height and the maximum width to the
                    // incoming constraints.
                    val modifier = Modifier.defaultMinSize(minWidth = MenuDimens.itemMinWidth)
                    val alignment = Alignment.TopStart
                    // TopStart, together with false for propagating minimum constraints to
                    // children, lets maybeCachedBoxMeasurePolicy hand back a shared policy instead
                    // of building one on each pass.
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    // The composite key hash is read before the node is started, so it is the key
                    // of the group around this node. hashCode folds it to an Int for the node.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves composed modifier elements against this
                    // composer and its locals. The resulting modifier, not the raw one, is what
                    // gets stored on the node.
                    val materialized = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    // Emitting a node needs an applier. Without one, invalidApplier is called
                    // before any node group is opened.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode has to come before createNode or useNode, because those
                    // two act on the node group it opens.
                    composer.startReusableNode()
                    // inserting is true when this position is composed for the first time, so a
                    // node is built from the constructor. On later passes the node already in the
                    // tree is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    }
                    else {
                        composer.useNode()
                    }
                    // The Updater writes through the composer to the current node. Its set applies
                    // a value when the node is being inserted or when the value differs from the
                    // one recorded last time.
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and the locals are applied first. Then
                    // ComposeHelpers.setCompositeKeyHash runs, because arguments are evaluated
                    // before set, and only after that is the materialized modifier set.
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(materialized, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    val boxScopeInstance = BoxScopeInstance
                    // After the node is configured, content runs through
                    // ComposeHelpers.invokeAndEndNode. This branch itself makes no end-node call
                    // after startReusableNode, and a true result from the helper leads to
                    // traceEventEnd.
                    if (ComposeHelpers.invokeAndEndNode(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> return MenuKt.B(first as Composer, second as Int, content)
            // Kind 10 follows the same pattern as kind 0: the skip check, an optional trace start,
            // then content through invokeTraced. Only the trace key and the label differ.
            10 -> {
                val composer = first as Composer
                val flag = second as Int
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1400183836, flag, -1, "com.samsung.sesl.compose.component.SeslBasicPopup.<anonymous> (Popup.kt:31)")
                    }
                    if (ComposeHelpers.invokeTraced(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val flag = second as Int
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1544817366, flag, -1, "com.samsung.sesl.compose.component.SeslScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:163)")
                    }
                    // Kinds 11, 13, 15 and 17 share this body with a bare Modifier, so their Box
                    // puts no size constraint of its own on content. They differ from each other
                    // only in the trace key and the label.
                    val modifier = Modifier
                    val alignment = Alignment.TopStart
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    }
                    else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(materialized, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    val boxScopeInstance = BoxScopeInstance
                    if (ComposeHelpers.invokeAndEndNode(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> return ScaffoldKt.i(first as Composer, second as Int, content)
            13 -> {
                val composer = first as Composer
                val flag = second as Int
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-245393679, flag, -1, "com.samsung.sesl.compose.component.SeslScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:164)")
                    }
                    val modifier = Modifier
                    val alignment = Alignment.TopStart
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    }
                    else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(materialized, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    val boxScopeInstance = BoxScopeInstance
                    if (ComposeHelpers.invokeAndEndNode(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> return ScaffoldKt.g(first as Composer, second as Int, content)
            15 -> {
                val composer = first as Composer
                val flag = second as Int
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(613143361, flag, -1, "com.samsung.sesl.compose.component.SeslScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:165)")
                    }
                    val modifier = Modifier
                    val alignment = Alignment.TopStart
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    }
                    else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(materialized, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    val boxScopeInstance = BoxScopeInstance
                    if (ComposeHelpers.invokeAndEndNode(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return ScaffoldKt.k(first as Composer, second as Int, content)
            17 -> {
                val composer = first as Composer
                val flag = second as Int
                if (composer.shouldExecute(flag and 3 != 2, flag and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1233873054, flag, -1, "com.samsung.sesl.compose.component.SeslScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:168)")
                    }
                    val modifier = Modifier
                    val alignment = Alignment.TopStart
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    }
                    else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(materialized, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    val boxScopeInstance = BoxScopeInstance
                    if (ComposeHelpers.invokeAndEndNode(composer, 0, content)) {
                        traceEventEnd()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> return ScaffoldKt.h(first as Composer, second as Int, content)
            19 -> return SearchBarDefaults.p(first as Composer, second as Int, content)
            20 -> return SearchBarDefaults.g(first as Composer, second as Int, content)
            21 -> return SearchBarDefaults.q(first as Composer, second as Int, content)
            22 -> return SearchBarDefaults.e(first as Composer, second as Int, content)
            23 -> return SearchBarDefaults.m(first as Composer, second as Int, content)
            24 -> return SearchBarDefaults.h(first as Composer, second as Int, content)
            25 -> return TabKt.g(first as Composer, second as Int, content)
            else -> return TextFieldImplKt.x(first as Composer, second as Int, content)
        }
    }
}
