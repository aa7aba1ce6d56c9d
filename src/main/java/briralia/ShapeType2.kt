package briralia

import android.content.Context
import com.samsung.systemui.briralia.R

/**
 * Each shape maps to one string resource for its display label.
 */
enum class ShapeType2(private val resourceId: Int) {
    CIRCLE(R.string.circle_shape_circle),
    FLOWER(R.string.circle_shape_flower),
    HEART(R.string.circle_shape_heart);

    /**
     * The string is resolved on every call, so it follows the context's current configuration.
     */
    fun getLabel(context: Context): String {
        return context.getString(this.resourceId)
    }
}

/** The spread (circle) effect's shape, stored by ordinal in UnlockAnimationData.spreadShape. */
typealias SpreadShape = ShapeType2
