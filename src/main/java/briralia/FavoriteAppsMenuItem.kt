package briralia

import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.samsung.systemui.briralia.R

class FavoriteAppsMenuItem(
    getDisplayState: EnvironmentFlowProvider,
) : AbstractLiveDataHolder(R.drawable.briralia_ic_favoriteapps, R.string.dialog_menu_favorite_apps) {
    /**
     * Offered while the lock screen (not the AOD alone) is edited: the custom shortcuts sit on the
     * lock screen.
     */
    private val state = getDisplayState.stateFlow.map { (it as Display).aodState.isLockScreenOnly }
        .distinctUntilChanged().asLiveData()

    override fun liveData() = state
}
