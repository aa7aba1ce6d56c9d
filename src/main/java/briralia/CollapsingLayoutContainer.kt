/*
 * Frame layout base whose subclasses must reload their resources from a given context.
 */
package briralia

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class CollapsingLayoutContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    public abstract fun updateResource(context: Context)
}
