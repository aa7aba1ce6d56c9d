/*
 * Looks up a built-in lock or unlock icon in a typed-array resource by its one-based index and
 * returns null when no such entry exists.
 */
package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import com.samsung.systemui.briralia.R

/**
 * The built-in lock and unlock icons, chosen by a lock icon component's drawable index (1 is the
 * first icon; 0 and 5, the custom image, are handled by the callers). An index past the list
 * gives no drawable.
 */
object LockIconDrawables {
    @JvmStatic
    fun getLockIconDrawable(context: Context, index: Int): Drawable? =
        getDrawable(context, R.array.preload_lock_icon_list, index)

    @JvmStatic
    fun getUnlockIconDrawable(context: Context, index: Int): Drawable? =
        getDrawable(context, R.array.preload_unlock_icon_list, index)

    private fun getDrawable(context: Context, @ArrayRes list: Int, index: Int): Drawable? {
        val icons = context.resources.obtainTypedArray(list)
        try {
            // The index is one-based, so index 1 reads entry 0. With five entries, index 6 becomes
            // 5, which is outside 0 until 5 and yields null, as 0 and negative indices do.
            return if (index - 1 in 0 until icons.length()) icons.getDrawable(index - 1) else null
        } finally {
            // Recycled in finally so the array is released even when getDrawable throws.
            icons.recycle()
        }
    }
}
