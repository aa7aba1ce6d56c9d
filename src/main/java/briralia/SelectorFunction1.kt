package briralia

import android.content.Intent
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlin.Unit

/**
 * One Function1 that dispatches on caseIndex. The argument is cast to the type that case expects,
 * so a wrong argument fails with ClassCastException. Any index but 8 and 23 to 26 reaches the
 * last branch (the clock type set to 1, which case 25 creates as 27).
 */
class SelectorFunction1(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The marker only selects case 24; its value is never read.
     */
    constructor(marker: ProfileSet) : this(24)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            8 -> {
                p1 as ClientRequestWrapper
                // Setting the package limits resolution of this intent to the briralia app.
                val intent = Intent()
                intent.setPackage("com.samsung.systemui.briralia")
                intent.setAction("com.android.systemui.briralia.action.IGNORE_BATTERY_OPT")
                p1.launchActivity(intent, null)
                Unit
            }
            // Exact, case-sensitive comparison with "clock".
            23 -> (p1 as ItemID).type == "clock"
            24 -> {
                // Integer division then multiplication rounds the type down to a multiple of
                // 10000. For example 40123 becomes 40000 and matches, while 50999 becomes 50000
                // and does not.
                when (((p1 as ClockItem).clockType / 10000) * 10000) {
                    40000, 60000, 70000, 80000 -> true
                    else -> false
                }
            }

            // Copies the clock with its type forced to 1 by case 27.
            25 -> (p1 as ClockItem).copyClockAs(SelectorFunction1(27) as (ClockItem.Builder) -> Unit)
            26 -> (p1 as ClockItem).id.toString()
            else -> {
                (p1 as ClockItem.Builder).clockType = 1
                Unit
            }

        }
    }
}
