/*
 * Collects a GtsItem's format, text and two attribute maps in mutable fields. build copies the
 * attributes into a new map and passes null for the optional map when it is empty.
 */
package briralia

import com.samsung.android.gtscell.data.GtsItem
import kotlin.collections.toMap

class ContentBuilder (val key: String) {
    var format: FormatType = FormatType.FORMAT_TEXT
    var text: String = ""
    val attributes: LinkedHashMap<String, String> = LinkedHashMap()
    val optionalAttributes: LinkedHashMap<String, GtsItem> = LinkedHashMap()
    val timeoutMs: Long = 1000L
    val flags: Int = 1

    fun build(): GtsItem {
        return GtsItem(
            1, format, key, text, attributes.toMap(),
            if (optionalAttributes.isEmpty()) null else optionalAttributes,
            timeoutMs, flags
        )
    }
}
