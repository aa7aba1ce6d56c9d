package briralia

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Lays the dim colour over what is drawn, keeping its shape: a translucent black darkens it.
 */
class DimColorFilter(color: Int) : PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
