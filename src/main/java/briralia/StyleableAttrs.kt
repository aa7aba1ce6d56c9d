/*
 * Exposes the MaterialCalendarItem attribute array as a static field so Java code can pass it to
 * obtainStyledAttributes.
 */
package briralia

import com.samsung.systemui.briralia.R

object StyleableAttrs {
    /** insetLeft, insetRight, insetTop, insetBottom, then the item fill/shape/stroke/text attributes. */
    @JvmField
    val CALENDAR_ITEM: IntArray = R.styleable.MaterialCalendarItem
}
