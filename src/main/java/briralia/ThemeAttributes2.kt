/*
 * Lists ten framework text appearance attributes so one obtainStyledAttributes call reads them
 * all. Each TypedArray index is the position here, so index 8 is shadowDy.
 */
package briralia

/**
 * The text appearance attributes the help text's shadow styles are read with; the shadow colour,
 * dx, dy and radius stand at indices 6 to 9 (attribute ids in ascending order, as
 * obtainStyledAttributes needs them).
 */
object ThemeAttributes2 {
    @JvmField
    val attrIds = intArrayOf(
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
    )
}
