/*
 * Reads one widget option from a Bundle, picked by the index given at construction. Index 0 parses
 * the widgetSize string into a WidgetSize, using 0 when the key is missing. Indices 1 to 19 each
 * read one layout key and parse it as a resource id. Any other index, negatives included, reads
 * monotonePreviewLayoutMedium.
 */
package briralia

import android.os.Bundle

class WidgetOptionParser(val optionIndex: Int) {

    /**
     * The result type depends on the index, so callers must cast: a WidgetSize for 0, and
     * otherwise whatever parseResId returns or null.
     */
    fun parseOption(bundle: Bundle): Any? = when(optionIndex) {
        0 -> {
            val string = bundle.getString("widgetSize")
            WidgetSize(if (string != null) CornerShapes.parseSize(string) else 0)
        }
        // Example: index 3 with initialLayoutMedium set passes that string to parseResId; without
        // the key the let is skipped and the result is null.
        1 -> bundle.getString("initialLayoutSmall")?.let { CornerShapes.parseResId(it) }
        2 -> bundle.getString("initialLayoutWideSmall")?.let { CornerShapes.parseResId(it) }
        3 -> bundle.getString("initialLayoutMedium")?.let { CornerShapes.parseResId(it) }
        4 -> bundle.getString("initialLayoutLarge")?.let { CornerShapes.parseResId(it) }
        5 -> bundle.getString("initialLayoutExtraLarge")?.let { CornerShapes.parseResId(it) }
        6 -> bundle.getString("initialLayoutExtraLargeLong")?.let { CornerShapes.parseResId(it) }
        7 -> bundle.getString("previewLayoutTiny")?.let { CornerShapes.parseResId(it) }
        8 -> bundle.getString("previewLayoutSmall")?.let { CornerShapes.parseResId(it) }
        9 -> bundle.getString("previewLayoutWideSmall")?.let { CornerShapes.parseResId(it) }
        10 -> bundle.getString("previewLayoutMedium")?.let { CornerShapes.parseResId(it) }
        11 -> bundle.getString("previewLayoutLarge")?.let { CornerShapes.parseResId(it) }
        12 -> bundle.getString("previewLayoutExtraLarge")?.let { CornerShapes.parseResId(it) }
        13 -> bundle.getString("previewLayoutExtraLargeLong")?.let { CornerShapes.parseResId(it) }
        // initialLayoutTiny sits at 14, after the preview keys, so the indices do not follow key
        // order.
        14 -> bundle.getString("initialLayoutTiny")?.let { CornerShapes.parseResId(it) }
        15 -> bundle.getString("monotoneInitialLayoutTiny")?.let { CornerShapes.parseResId(it) }
        16 -> bundle.getString("monotoneInitialLayoutSmall")?.let { CornerShapes.parseResId(it) }
        17 -> bundle.getString("monotoneInitialLayoutMedium")?.let { CornerShapes.parseResId(it) }
        18 -> bundle.getString("monotonePreviewLayoutTiny")?.let { CornerShapes.parseResId(it) }
        19 -> bundle.getString("monotonePreviewLayoutSmall")?.let { CornerShapes.parseResId(it) }
        else -> bundle.getString("monotonePreviewLayoutMedium")?.let { CornerShapes.parseResId(it) }
    }
}
