/*
 * Keeps a cache of per-key setting flows beside a client that makes content provider calls. The
 * client fetches the Context from its provider on every call rather than holding one.
 */
package briralia

import android.content.Context
import android.net.Uri
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The AOD service's lock clock settings as the plug-in reads them: one cached flow per setting key,
 * read first through the service's lock screen data provider.
 */
class ClockSettingRepository(context: Provider<Context>) {
    val settingFlows: MutableMap<String, MutableStateFlow<*>> = mutableMapOf()
    val client = SettingsProviderClient(context)
}

/** Calls the AOD service's lock screen data provider. */
class SettingsProviderClient(private val context: Provider<Context>) {
    /**
     * Returns whatever bundle the provider answers with, which may be null.
     */
    fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
        context.get().contentResolver.call(
            Uri.parse("content://com.samsung.android.app.aodservice.provider.LockScreenDataContent"), method, arg, extras
        )
}
