/*
 * Returns the Drawable kept as a tag on a view, resolving the tag's resource id through the plugin
 * callback only once and caching it for later lookups.
 */
package com.samsung.systemui.briralia.data.plugin

import android.graphics.drawable.Drawable
import android.view.View
import com.samsung.systemui.splugins.briralia.PluginBriraLia

class NIOFreshDrawableGetter(
    private val pluginCallback: PluginBriraLia.PluginBriraLiaCallback
) {

    // View tag id under which SystemUI stores the fresh drawable
    private val tagIdLazy: Lazy<Int> = lazy {
        pluginCallback.getResourceId(
            "tag_fresh_drawable",
            "id",
            "com.android.systemui"
        )
    }

    /**
     * The first call triggers the callback's resource lookup, and later calls reuse the cached id.
     */
    fun getTagId(): Int {
        return tagIdLazy.value
    }

    companion object

    fun getFreshDrawable(view: View): Drawable? {
        val tag = view.getTag(getTagId())

        // A missing tag, or a tag of any other type, gives null.
        if (tag != null && tag is Drawable) return tag

        return null
    }
}
