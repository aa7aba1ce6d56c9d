/*
 * Runs one of several composable lambda bodies, chosen by kind, through the untyped Function4
 * invoke. Each body takes its inputs, a Composer and a changed bitmask. Kinds 0 and 2 to 4 first
 * build a dirty mask from the changed bits, asking the composer only about inputs whose state the
 * caller left unknown. They then either emit content or skip to the end of the group. Kind 0 draws
 * the scaffold background inside the padding, kinds 2 to 4 each draw one tab labelled from a
 * different tab list, kind 1 draws nothing, kind 5 only checks argument types, and any other kind
 * forwards its arguments to b. Each composing branch emits trace start and end events only while a
 * trace is in progress.
 */
package briralia

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.foundation.text.selection.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.intl.LocaleList
import kotlin.coroutines.CoroutineContext

// Holds several composable slot lambdas and callbacks; kind selects which one runs.
@OptIn(InternalComposeApi::class)
class ComposeLambdaDispatcher2(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts its arguments first, so arguments of the wrong type for the chosen kind
     * throw before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as ScaffoldBackground
            val innerPadding = p2 as PaddingValues
            val composer = p3 as Composer
            val changed = p4 as Int
            // Bits 1 to 3 of changed carry the state of the first input. Zero there means unknown,
            // so the composer is asked and 4 (changed) or 2 (same) is recorded; otherwise the
            // caller's bits are kept as they are.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits 4 to 6 do the same for innerPadding, recording 32 when it changed and 16 when
            // it did not.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(innerPadding)) 32 else 16)
            }
            // The body is skipped only when dirty masked with 0x93 equals exactly 146 (128 + 16 +
            // 2). For example, dirty 146 skips, while a changed scope (4 instead of 2) masks to
            // 144 and a set low bit masks to 147, and both of these run the body.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2014580522, dirty, -1,
                        "com.samsung.sesl.compose.component.ComposableSingletons\$ScaffoldKt.lambda\$2014580522.<anonymous> (Scaffold.kt:71)"
                    )
                }
                // The flags move the padding bits down into bits 1 to 3 and the scope bits up into
                // bits 10 to 12. With dirty 18 (scope and padding unchanged), this passes 2 + 1024
                // = 1026.
                scope.Background(
                    innerPadding, null, 0L, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 9) and 0x1c00)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves what this group emitted last time in place without rerunning its
                // content.
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // Empty slot content.
            p1 as ScaffoldBackground
            p2 as PaddingValues
            val composer = p3 as Composer
            val changed = p4 as Int
            // Only the caller's bits decide here: the body is skipped when changed masked with
            // 0x81 is exactly 128. Because the body emits nothing, running it only produces the
            // trace events.
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        185081171, changed, -1,
                        "com.samsung.sesl.compose.component.ComposableSingletons\$ScaffoldKt.lambda\$185081171.<anonymous> (Scaffold.kt:101)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val scope = p1 as TabComposable
            val index = p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            // When bit 8 of changed is set, the scope is compared with changedInstance instead of
            // changed; either way, 4 marks it changed and 2 unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) or
                    changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // index takes bits 4 to 6: 32 when it changed and 16 when it did not.
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1850779192, dirty, -1,
                        "com.samsung.systemui.briralia.presentation.view.unlock.ComposableSingletons\$UnlockAnimationActivityKt.lambda\$1850779192.<anonymous> (UnlockAnimationActivity.kt:1246)"
                    )
                }
                // The label is the SubTabEntry at index, rendered with the current LocalContext;
                // an index outside getTabs() throws. The flags (dirty shl 6) and 0x380 keep only
                // the scope bits, moved to bits 7 to 9, so dirty 20 (scope changed, index same)
                // passes 256.
                scope.Tab(
                    (SubTabEntry.getTabs()[index] as SubTabEntry).getLabel(composer.consume(LocalContext)),
                    null, composer, (dirty shl 6) and 0x380
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val scope = p1 as TabComposable
            val index = p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) or
                    changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -701211813, dirty, -1,
                        "com.samsung.systemui.briralia.presentation.view.unlock.ComposableSingletons\$UnlockAnimationActivityKt.lambda\$-701211813.<anonymous> (UnlockAnimationActivity.kt:1362)"
                    )
                }
                // Same as kind 2, but the label is the title of the SubTabOption at index.
                scope.Tab(
                    (SubTabOption.getTabs()[index] as SubTabOption).getTitle(composer.consume(LocalContext)),
                    null, composer, (dirty shl 6) and 0x380
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val scope = p1 as TabComposable
            val index = p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) or
                    changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -458798120, dirty, -1,
                        "com.samsung.systemui.briralia.presentation.view.unlock.ComposableSingletons\$UnlockAnimationActivityKt.lambda\$-458798120.<anonymous> (UnlockAnimationActivity.kt:1570)"
                    )
                }
                // Same again, using the display name of the SubTabItem at index.
                scope.Tab(
                    (SubTabItem.getTabs()[index] as SubTabItem).getDisplayName(composer.consume(LocalContext)),
                    null, composer, (dirty shl 6) and 0x380
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            // The float arguments are only type-checked.
            p1 as Float
            p2 as Float
            p3 as Float
            p4 as Float
            Unit
        }
        else -> b(p1 as CoroutineContext, p2 as Context, p3 as SelectedTextType, p4 as LocaleList)
    }
}
