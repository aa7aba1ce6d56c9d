/*
 * A stateless object that wraps one Material resources call, reading a colour state list out of a
 * styled attribute array for callers that hold a context and a TypedArray.
 */
package briralia

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

object LayoutDirectionUtils {
    /** Reads the colour state list at index, resolving theme attributes. */
    fun readStyledValue(ctx: Context, arr: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(ctx, arr, index)
}
