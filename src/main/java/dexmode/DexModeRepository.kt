/*
 * Writes the DeX mode flag as the text "true" or "false", either under one key or under a key per
 * screen.
 */
package dexmode

import briralia.SimpleProviderDao
import com.samsung.systemui.briralia.domain.entity.ScreenType
import javax.inject.Provider

/**
 * Whether the device is in DeX (desktop) mode, kept in the lock editor data store beside the other
 * preferences: once for all screens, or per screen under the screen's own key.
 */
class DexModeRepository(private val providerDao: Provider<SimpleProviderDao>) {

    fun setDexMode(enabled: Boolean) {
        // The provider is asked for the data store on each call, not once.
        providerDao.get().setValue(KEY, enabled.toString())
    }

    fun setDexMode(screenType: ScreenType, enabled: Boolean) {
        // The key gets the screen's enum name, so ScreenType.Sub is written under "dex_mode_Sub".
        providerDao.get().setValue("${KEY}_${screenType.name}", enabled.toString())
    }

    companion object {
        const val KEY = "dex_mode"
    }
}
