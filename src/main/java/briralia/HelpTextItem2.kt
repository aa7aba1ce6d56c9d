package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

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
     * Offered while the lock screen shows (the help text is a lock screen item, not on the AOD
     * alone), as LiveData, which is collected only while observed.
     */
    val helpText: LiveData<*> = getDisplayState.stateFlow.map { (it as Display).aodState != Display.AOD.AodOnly }
        .distinctUntilChanged().asLiveData()

    override fun liveData(): LiveData<*> = helpText
}

/** The name the floating button controller uses for it. */
typealias HelpTextVisibilityPanelButtonViewModel = HelpTextItem2
