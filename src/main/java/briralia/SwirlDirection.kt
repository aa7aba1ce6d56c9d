/*
 * Swirl directions, each tied to a string resource that getDisplayName resolves through the given
 * Context.
 */
package briralia

import android.content.Context
import com.samsung.systemui.briralia.R

enum class SwirlDirection(private val resourceId: Int) {
    CLOCKWISE(R.string.swirl_direction_clockwise),
    COUNTER_CLOCKWISE(R.string.swirl_direction_counter_clockwise);

    fun getDisplayName(context: Context): String = context.getString(resourceId)

}
