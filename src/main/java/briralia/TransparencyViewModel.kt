package briralia

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

/**
 * The transparency panel's view model: the item's alpha shown as a transparency percentage
 * (0 opaque, 100 clear), and a chosen percentage written back to the cached item as its alpha.
 */
class TransparencyViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "TransparencyViewModel"

    init {
        helper = updateItem
    }

    val transparencyLive: LiveData<Int> = flowState
        .map { ((1f - (it as LockScreenItem).alpha) * 100f).roundToInt() }
        .distinctUntilChanged()
        .asLiveData()

    /** The panel's seek bar: only the user's own moves are written to the item. */
    val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) setTransparency(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    fun setTransparency(percent: Int) {
        logDebug("change transparency to $percent")
        // The item copy with alpha 1 - percent / 100 (SwitchFunction1 kinds 11 and 12).
        BaseViewModel.launchOnIO(this, SwitchFunction1(percent.coerceIn(0, 100), 11))
    }
}
