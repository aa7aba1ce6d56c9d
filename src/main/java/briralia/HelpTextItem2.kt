package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.R

/**
 * HelpText
 */
class HelpTextItem2(
    getDisplayState: EnvironmentFlowProvider
) : AbstractLiveDataHolder(
    R.drawable.briralia_ic_helptext,
    R.string.item_name_help_text
) {
    /**
     * Maps the fullscreen state with argument 8 and exposes it as LiveData, which is collected
     * only while observed.
     */
    val helpText: LiveData<*> = MappedStateFlow(getDisplayState.fullscreenState, 8).asLiveData()

    override fun liveData(): LiveData<*> = helpText
}
