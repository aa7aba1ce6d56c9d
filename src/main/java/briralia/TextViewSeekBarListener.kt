/*
 * A seek bar listener that acts only on progress changes; touch start and stop do nothing.
 */
package briralia

import android.widget.SeekBar
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

/**
 * The text panel's size seek bar: a size the user moves to is written to the text item (the
 * view model's progress is the item's text size).
 */
class TextViewSeekBarListener(val viewModel: TextViewAttributeViewModel) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from the model is not written back.
        if (fromUser) {
            // Each user step launches its own IO update; dragging to 24 writes text size 24.0f
            // through copyTextViewAs.
            BaseViewModel.launchOnIO(viewModel, { item: Any? -> (item as? TextViewItem)?.copyTextViewAs { it.textSize = progress.toFloat() } })
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
