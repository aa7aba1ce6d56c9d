/*
 * Resolves the context provider on each call and reads the sticker's default size from its
 * resources.
 */
package briralia

import android.content.Context

import com.samsung.systemui.briralia.R

import javax.inject.Provider

class ResourceDao(val context: Provider<*>) {

    fun getStickerSize(): Int {
        // The value is a pixel offset, so a fractional dimension is truncated.
        return (context.get() as Context).resources.getDimensionPixelOffset(R.dimen.sticker_default_size)
    }
}
