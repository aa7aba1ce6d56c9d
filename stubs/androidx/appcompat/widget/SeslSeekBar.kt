// A stand-in for Samsung's One UI seek bar (androidx.appcompat.widget.SeslSeekBar, served by no
// registry): a plain platform SeekBar under its name.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

open class SeslSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs)
