/*
 * Builds a content URI for a fixed provider authority by appending firstSegment, then
 * secondSegment, then pathSegments in list order, and finally the query parameters in insertion
 * order.
 */
package briralia

import android.net.Uri

class LockScreenUriBuilder {
    var firstSegment: String? = null
    var secondSegment: String? = null
    val queryParams: LinkedHashMap<String, String> = LinkedHashMap()
    val pathSegments: ArrayList<String> = ArrayList()

    public fun build(): Uri {
        val uriBuilder: Uri.Builder = Uri.Builder().scheme("content").authority("com.samsung.android.app.aodservice.provider.LockScreenDataContent");
        firstSegment?.let {
            // Path segments are appended as already-encoded text, so callers must escape them
            // first, whereas appendQueryParameter escapes query keys and values itself.
            uriBuilder.appendEncodedPath(it)
        }
        secondSegment?.let {
            uriBuilder.appendEncodedPath(it)
        }
        pathSegments.forEach {
            uriBuilder.appendEncodedPath(it)
        }
        queryParams.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        return uriBuilder.build()
    }
}
