// A stand-in for Samsung's One UI seek bar (androidx.appcompat.widget.SeslSeekBar, served by no
// registry): a plain platform SeekBar under its name.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

open class SeslSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs) {

    /** The One UI seek bar's own listener type, called with the SeslSeekBar. */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeslSeekBar, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: SeslSeekBar)
        fun onStopTrackingTouch(seekBar: SeslSeekBar)
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        setOnSeekBarChangeListener(listener?.let { l ->
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                    l.onProgressChanged(this@SeslSeekBar, progress, fromUser)
                override fun onStartTrackingTouch(seekBar: SeekBar) = l.onStartTrackingTouch(this@SeslSeekBar)
                override fun onStopTrackingTouch(seekBar: SeekBar) = l.onStopTrackingTouch(this@SeslSeekBar)
            }
        })
    }
}
