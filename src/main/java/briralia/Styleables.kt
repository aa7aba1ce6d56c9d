/*
 * Publishes the MaxWidthLinearLayout attribute array as a static field for Java callers.
 */
package briralia

import com.samsung.systemui.briralia.R

/**
 * Attribute sets that views read with obtainStyledAttributes.
 */
object Styleables {
    @JvmField
    val MaxWidthLinearLayout: IntArray = R.styleable.MaxWidthLinearLayout
}
