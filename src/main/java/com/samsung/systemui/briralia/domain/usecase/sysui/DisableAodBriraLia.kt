/*
 * Turns off an AOD setting by writing 0 to the aod_star_main column through a content provider
 * URI, then refreshes the lock screen item repository.
 */
package com.samsung.systemui.briralia.domain.usecase.sysui

import android.content.ContentValues
import android.net.Uri

import javax.inject.Inject
import javax.inject.Provider

import briralia.AodSettingRepository
import briralia.LockScreenItemRepository
import briralia.BriraLiaUtils

class DisableAodBriraLia @Inject constructor(
    private val aodSettingRepository: Provider<AodSettingRepository>,
    private val remoteRepository: Provider<LockScreenItemRepository>,
) {

    fun disable() {
        val repository = aodSettingRepository.get()
        try {
            val context = repository.context.get()
            val values = ContentValues().also {
                it.put("aod_star_main", 0)
            }
            val contentUri =
                Uri.parse("content://com.samsung.android.app.aodservice.provider/settings/aod_star_main")
            context.contentResolver.update(contentUri, values, null, null)
        } catch (th: Throwable) {
            BriraLiaUtils.logException(repository, th)
        }
        // This sits outside the try, so the refresh runs even when the write fails.
        remoteRepository.get().refresh()
    }

}
