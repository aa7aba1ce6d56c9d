/*
 * Icon value keyed only by its MIME type: two instances are equal exactly when their mimeType
 * values are equal.
 */
package briralia

class MimeIcon(private val mimeType: MimeType) : IconBase() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is MimeIcon) {
                if (mimeType == other.mimeType) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Hashes mimeType alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        val value = mimeType
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MimeIcon(mimeType=$mimeType)"
    }
}
