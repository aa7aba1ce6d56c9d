/*
 * Bundles many unrelated one-argument functions into one Function1, and the index fixed at
 * construction picks the branch that invoke runs. Each branch casts its argument to the type it
 * expects, so a wrong type for an index throws ClassCastException. The branches cover nullable
 * mode checks, text splitting, progress indicator setup, builder tweaks and values passed straight
 * through.
 */
package briralia

import android.content.Context
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import android.content.Intent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import kotlinx.serialization.KSerializer
import androidx.sqlite.SQLiteStatement
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

class DispatchLambda2(
    val index: Int,
) : Function1<Any?, Any?> {
    /**
     * The repository argument is ignored; only the index is kept.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") context: SettingsRepository,
        index: Int,
    ) : this(index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (index) {
            // Only checks that the argument is a placement scope, then returns Unit.
            0 -> { value as Placeable.PlacementScope; Unit }
            // True for null and for every value except 0, so 3 gives true and 0 gives false.
            1 -> {
                val mode = value as Int?
                mode == null || mode != 0
            }
            // Null and any value other than 1 give false; index 5 runs the same test.
            2 -> {
                val mode = value as Int?
                mode != null && mode == 1
            }
            // Null and empty text both return an empty list straight from invoke through the elvis
            // return, so split never sees an empty string.
            3 -> {
                val text = value as String?
                StringSplitter().split(text?.ifEmpty { null } ?: return emptyList<Any>())
            }
            // Maps 0 to Card, 1 to Icon and 2 to Dot; null or any other value yields null.
            4 -> {
                val mode = value as Int?
                when {
                    mode == null || mode != 0 -> when {
                        mode == null || mode != 1 -> when {
                            mode == null || mode != 2 -> null
                            else -> NotificationItem.Type.Dot
                        }
                        else -> NotificationItem.Type.Icon
                    }
                    else -> NotificationItem.Type.Card
                }
            }
            5 -> {
                val mode = value as Int?
                mode != null && mode == 1
            }
            // Unlike index 3, only null is short-circuited, so an empty string still reaches
            // split.
            6 -> {
                val text = value as String?
                if (text == null) emptyList<Any>() else StringSplitter().split(text)
            }
            7 -> {
                val mode = value as Int?
                mode != null && mode == 0
            }
            // The activities that can process selected text.
            8 -> (value as Context).packageManager.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
            // 9 to 14 are the progress indicator keyframes: the circular rotation, then the head and tail
            // of the first and second linear lines (1750 ms), then the circular arc.
            9 -> (value as KeyframesSpec.KeyframesSpecConfig<Float>).run {
                // Step 0 reaches 90 at 300 ms and holds to 1500; step 3 reaches 360 at 4800 ms and
                // holds to the 6000 ms end.
                durationMillis = 6000
                // Each quarter turn takes 300 ms, then holds for 1200 ms.
                for (step in 0..3) {
                    (90f * step + 90f) at 1500 * step + 300 using CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
                    (90f * step + 90f) at 1500 * step + 1500
                }
            }
            // Indexes 10 to 13 each ramp from 0 to 1 over their own window of the 1750 ms cycle: 0
            // to 750, 333 to 1183, 1000 to 1567 and 1267 to 1750 ms.
            10 -> (value as KeyframesSpec.KeyframesSpecConfig<Float>).run { durationMillis = 1750; 0f at 0 using LinearEasing; 1f at 750 }
            11 -> (value as KeyframesSpec.KeyframesSpecConfig<Float>).run { durationMillis = 1750; 0f at 333 using LinearEasing; 1f at 1183 }
            12 -> (value as KeyframesSpec.KeyframesSpecConfig<Float>).run { durationMillis = 1750; 0f at 1000 using LinearEasing; 1f at 1567 }
            13 -> (value as KeyframesSpec.KeyframesSpecConfig<Float>).run { durationMillis = 1750; 0f at 1267 using LinearEasing; 1f at 1750 }
            // Rises linearly to 290 at 666 ms, the midpoint, then holds 290 until 1332 ms.
            14 -> (value as KeyframesSpec.KeyframesSpecConfig<Float>).run { durationMillis = 1332; 0f at 0 using LinearEasing; 290f at 666; 290f at 1332 }
            15 -> { (value as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate; Unit }
            // The indicator may draw below its box but is clipped at its top.
            16 -> (value as ContentDrawScope).let { scope ->
                scope.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE) { scope.drawContent() }
            }
            // Rebuilds the pull-to-refresh state from its saved Float through the state's Saver.
            17 -> PullToRefreshStateImpl.Saver.restore(value as Float)
            18 -> {
                (value as ClockItem.Builder).clockType = 1
                Unit
            }
            // Returns true for any drag-and-drop event.
            19 -> { value as DragAndDropEvent; true }
            // Identity: returns the argument unchanged, as do the branches below and any unlisted
            // index.
            20 -> value
            // A raw query without arguments binds nothing.
            21 -> { value as SQLiteStatement; Unit }
            // Uses the first element of the list as the element serializer; an empty list throws
            // NoSuchElementException.
            22 -> SparseArraySerializer((value as List<*>).first() as KSerializer<Any?>)
            // 23 to 29 restore a saved value that is kept as it is.
            23 -> value
            24 -> value
            25 -> value
            26 -> value
            27 -> value
            28 -> value
            else -> value
        }
    }
}
