/*
 * Only the progress callback acts; touch start and stop do nothing.
 */
package briralia

import android.widget.SeekBar

/**
 * The seek bar listener of a FlowStateLiveData: a position the user moves to is handed to the view
 * model's transform (for the notification count, the count written to the item).
 */
class SeekBarChangeListener(val viewModel: FlowStateLiveData) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code arrives with fromUser false and is skipped, so updating the bar
        // from the model does not write the value back.
        if (fromUser) viewModel.transform(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
