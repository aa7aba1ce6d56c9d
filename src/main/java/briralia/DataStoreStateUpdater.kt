/*
 * Writes display and profile values into the data store state. Each setter resolves the helper
 * again, logs the value, then assigns the matching state holder.
 */
package briralia

import android.util.Log
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import javax.inject.Provider

/**
 * The helper is resolved on every call and must be a LockScreenDataStoreImpl, or the cast
 * throws.
 */
class DataStoreStateUpdater(private val helper: Provider<*>) : LockScreenRemoteEnvRepository {

    override val helperProvider: Provider<*> get() = helper

    override fun setDisplay(display: Display) {
        val dataStoreState = (helper.get() as LockScreenDataStoreImpl).dataStoreState
        Log.i("DataStoreState", "setDisplay : $display")
        dataStoreState.display.value = display
    }

    fun setProfileId(profileId: String) {
        val dataStoreState = (helper.get() as LockScreenDataStoreImpl).dataStoreState
        Log.i("DataStoreState", "setProfileId : $profileId")
        // Profile id "0" is stored as an empty string, while any other id, such as "10", is stored
        // unchanged.
        dataStoreState.profileId.value =
            if ("0" == profileId) "" else profileId
    }
}
