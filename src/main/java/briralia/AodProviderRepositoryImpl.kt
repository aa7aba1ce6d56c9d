package briralia

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import javax.inject.Provider

/**
 * Holds a context provider and reports a fixed tag; the context is fetched only when the provider
 * is asked.
 */
class AodProviderRepositoryImpl(
    val context: Provider<Context>,
) : AodProviderRepository, TagProvider {

    /**
     * The AOD service reads the lock screen's star state from its own settings entry, so a change
     * notice on that entry makes it read the state again.
     */
    override fun notifyBriraLiaStateReset() {
        context.get().contentResolver.notifyChange(
            Uri.parse("content://com.samsung.android.app.aodservice.provider/settings/aod_star_main"), null
        )
    }

    /** Read as the brightness settings are: the first column of the entry's row; none means off. */
    override fun isAodEnabled(): Boolean = try {
        context.get().contentResolver.query(Uri.parse(SETTINGS + "aod_star_main"), null, null, null).use { cursor ->
            cursor != null && cursor.moveToFirst() && cursor.getInt(0) == 1
        }
    } catch (e: Throwable) {
        BriraLiaUtils.logException(this, e)
        false
    }

    /** The star's colour, read as the state is; white when the AOD service keeps none. */
    fun getAodColor(): Int = try {
        context.get().contentResolver.query(Uri.parse(SETTINGS + "aod_star_color"), null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else Color.WHITE
        }
    } catch (e: Throwable) {
        BriraLiaUtils.logException(this, e)
        Color.WHITE
    }

    /** What the GTS items are created from: whether the star is off and its colour. */
    fun getGtsItemValues(): Map<String, Any?> = mapOf("disable" to !isAodEnabled(), "lock_star_aod_color" to getAodColor())

    override fun setAodEnabled() = putSetting("aod_star_main", 1)

    override fun setAodDisabled() = putSetting("aod_star_main", 0)

    fun setAodColor(color: Int) = putSetting("aod_star_color", color)

    /** Written as the brightness settings are; a failed update is logged. */
    private fun putSetting(key: String, value: Int) {
        try {
            context.get().contentResolver.update(Uri.parse(SETTINGS + key), ContentValues().apply { put(key, value) }, null, null)
        } catch (e: Throwable) {
            BriraLiaUtils.logException(this, e)
        }
    }

    override val tag: String
        get() = "AodProviderRepositoryImpl"

    companion object {
        private const val SETTINGS = "content://com.samsung.android.app.aodservice.provider/settings/"
    }
}
