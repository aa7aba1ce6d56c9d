/*
 * Runs one of several single-argument bodies, chosen by the constructor id. Id 0 reads lock item
 * ids from an SQLite connection. Ids 1 to 4 parse nullable strings, each with its own fallback.
 * The rest set flags, scale, size or position on lock icon and notification item builders.
 */
package briralia

import androidx.sqlite.SQLiteConnection
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.setting.Available

class BriraliaDispatchFunction1(
    val id: Int
) : Function1<Any?, Any?> {
    // The id given at construction selects which body runs.
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                p1 as SQLiteConnection
                val statement = p1.prepare("SELECT _id from lock_items")
                try {
                    buildList {
                        while (statement.step()) {
                            val text = if (statement.isNull(0)) null else statement.getText(0)
                            // A NULL _id reaches !! and throws, which ends the loop; every
                            // non-null text goes through parseItemId.
                            add(text!!.parseItemId())
                        }
                    }
                } finally {
                    // Runs even when step or parsing throws, so the prepared statement is closed
                    // on every path.
                    statement.close()
                }
            }

            // Null or non-numeric text gives null here, unlike id 4, which falls back to 0; "12"
            // gives 12 and "x" gives null.
            1 -> (p1 as String?)?.toIntOrNull()
            2 -> Available.get(p1 as String?)
            // toBooleanStrictOrNull accepts only "true" or "false" exactly, so "TRUE", "1" or null
            // all yield true.
            3 -> (p1 as String?)?.toBooleanStrictOrNull() ?: true
            4 -> (p1 as String?)?.toIntOrNull() ?: 0
            // with returns the block's value, so the result is Unit after isSecure is set.
            17 -> with(p1 as LockIconItem.Builder) { isSecure = true }
            18 -> {
                p1 as Int
                Unit
            }
            // Ids 19 and 21 set the same values: 0.7 scale, with width and height built from 0.px
            // through the factory's unary operators.
            19 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 0.7f
                scaleY = 0.7f
                width = -0.px
                height = !0.px
            }

            20 -> with((p1 as NotificationItem.Builder)) {
                x = positionXToKeep
                y = positionYToKeep
            }

            21 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 0.7f
                scaleY = 0.7f
                width = -0.px
                height = !0.px
            }

            // Restores full scale and wrap_content size, the opposite of ids 19 and 21.
            22 -> with((p1 as NotificationItem.Builder)) {
                scaleX = 1.0f
                scaleY = 1.0f
                width = -wrap_content
                height = !wrap_content
            }

            // Ids 5 to 16 and 24 on were the UI library's own lambdas, which no project code creates.
            else -> with((p1 as NotificationItem.Builder)) {
                // Any id without its own branch, known or not, casts to NotificationItem.Builder
                // and resets only the scale, leaving the size unchanged.
                scaleX = 1.0f
                scaleY = 1.0f
            }

        }
    }

    /**
     * Ignores dao and builds the id-0 instance, which reads the lock item ids.
     */
    constructor(dao: ContentDao) : this(0)
}
