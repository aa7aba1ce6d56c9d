package briralia

import androidx.compose.foundation.OverscrollKt
import androidx.compose.foundation.gestures.OffsetSmoother
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.MultiParagraphKt
import androidx.compose.ui.text.ParagraphInfo
import androidx.sqlite.SQLiteConnection
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.setting.Available
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconImageModifier

/**
 * Adapts one Function1 to many bodies, and the constructor id picks which one runs. Every branch
 * casts p1 to the type it expects, so the wrong argument type throws ClassCastException.
 */
class BriraliaDispatchFunction1(
    val id: Int
) : Function1<Any?, Any?> {
    // The id given at construction selects which body runs.
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                p1 as SQLiteConnection
                // Reads every _id row in lock_items, in the order the cursor returns them.
                val statement = p1.prepare("SELECT _id from lock_items")
                try {
                    buildList {
                        while (statement.step()) {
                            // A NULL column becomes null here, and the !! on the next line then
                            // throws, so one NULL _id fails the whole read.
                            val text = if (statement.isNull(0)) null else statement.getText(0)
                            add(parseItemId(text!!))
                        }
                    }
                } finally {
                    // Closes the statement even when stepping or parsing throws, so it is never
                    // left open.
                    statement.close()
                }
            }

            // A missing or non-numeric string gives null, not 0. For example, "12" gives 12 and
            // "x" gives null.
            1 -> (p1 as String?)?.toIntOrNull()
            2 -> Available.get((p1 as String))
            // Only exactly "true" or "false" parse. Anything else, including null or "TRUE", falls
            // back to true.
            3 -> (p1 as String?)?.toBooleanStrictOrNull() ?: true
            // Same parse as id 1, but it falls back to 0 instead of null.
            4 -> (p1 as String?)?.toIntOrNull() ?: 0
            5 -> MaterialTheme.a(p1 as CompositionLocalAccessorScope)
            6 -> MenuKt.G(p1 as SemanticsPropertyReceiver)
            7 -> MenuKt.i(p1 as SemanticsPropertyReceiver)
            8 -> MenuKt.r(p1 as SemanticsPropertyReceiver)
            9 -> ModalBottomSheetKt.e(p1 as SheetValue)
            10 -> ModalBottomSheetKt.h(p1 as SemanticsPropertyReceiver)
            11 -> ModalBottomSheet_androidKt.b(p1 as SemanticsPropertyReceiver)
            12 -> MultiParagraphKt.a(p1 as ParagraphInfo)
            13 -> NavigationBarKt.l(p1 as SemanticsPropertyReceiver)
            14 -> NavigationDrawerKt.j(p1 as SemanticsPropertyReceiver)
            15 -> NavigationDrawerKt.c(p1 as DrawerValue)
            16 -> NavigationRailKt.g(p1 as SemanticsPropertyReceiver)
            17 -> NewLockIconImageModifier.applySecure(p1 as LockIconItem.Builder)
            18 -> {
                // The cast only checks the type. The value is dropped and Unit is returned.
                p1 as Int
                Unit
            }
            19 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 0.7f
                scaleY = 0.7f
                // The width and height here use the same zero-pixel values as id 21.
                width = -0.px
                height = !0.px
            }

            20 -> with((p1 as NotificationItem.Builder)) {
                // Writes back the stored position so the builder keeps the item where it was.
                x = positionXToKeep
                y = positionYToKeep
            }

            21 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 0.7f
                scaleY = 0.7f
                width = -0.px
                height = !0.px
            }

            22 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 1.0f
                scaleY = 1.0f
                width = -wrap_content
                height = !wrap_content
            }

            23 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 1.0f
                scaleY = 1.0f
            }

            24 -> OffsetSmoother.b(p1 as Long)
            25 -> OffsetSmoother.a(p1 as Long)
            26 -> OutlinedTextFieldKt.j(p1 as SemanticsPropertyReceiver)
            27 -> OutlinedTextFieldKt.n(p1 as SemanticsPropertyReceiver)
            28 -> OutlinedTextFieldKt.g(p1 as SemanticsPropertyReceiver)
            else -> OverscrollKt.a(p1 as CompositionLocalAccessorScope)
        }
    }

    /**
     * The dao is not kept. This constructor always selects body 0, the lock_items id query.
     */
    constructor(dao: LockItemDao) : this(0)
}
