package briralia

import androidx.lifecycle.asLiveData

import com.samsung.systemui.briralia.R

class FavoriteAppsMenuItem(
    getDisplayState: EnvironmentFlowProvider,
) : AbstractLiveDataHolder(R.drawable.briralia_ic_favoriteapps, R.string.dialog_menu_favorite_apps) {
    /**
     * The 21 is passed to ShiftedFlow together with the display-state flow to build this menu
     * item's state.
     */
    private val state = ShiftedFlow(getDisplayState.getStateFlow(), 21).asLiveData()

    override fun liveData() = state
}
