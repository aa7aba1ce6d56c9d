/*
 * Converts the checked one of seven radio buttons into an index from 0 to 6. It then reads the
 * timeout at that index from the VisibilityPolicy and publishes it as a Long to timeoutState.
 */
package briralia

import android.widget.RadioGroup

import com.samsung.systemui.briralia.R

class RadioSelectionListener : RadioGroup.OnCheckedChangeListener {

    @JvmField
    var viewModel: VisibilityPolicy? = null

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // viewModel must be assigned before the first check change, or this throws.
        val viewModel = this.viewModel!!
        val index =
            when (checkedId) {
                // Any other id returns early and leaves timeoutState unchanged. This includes -1,
                // which RadioGroup reports when the check is cleared.
                R.id.radio_0 -> 0
                R.id.radio_1 -> 1
                R.id.radio_2 -> 2
                R.id.radio_3 -> 3
                R.id.radio_4 -> 4
                R.id.radio_5 -> 5
                R.id.radio_6 -> 6
                else -> return
            }
        viewModel.timeoutState.value = viewModel.getTimeoutAt(index).toLong()
    }

}
