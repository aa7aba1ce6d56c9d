/*
 * Four slide directions, each tied to a string resource that getLabel resolves through the given
 * Context's resources.
 */
package briralia

import android.content.Context
import com.samsung.systemui.briralia.R

enum class SlideDirection(private val resourceId: Int) {
    DOWN(R.string.slide_direction_down),
    UP(R.string.slide_direction_up),
    LEFT(R.string.slide_direction_left),
    RIGHT(R.string.slide_direction_right);

    fun getLabel(context: Context): String {
        return context.getString(resourceId)
    }
}
