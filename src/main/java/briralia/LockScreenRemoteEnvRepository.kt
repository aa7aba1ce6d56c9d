package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import javax.inject.Provider

/**
 * The data SDK helper's side of the environment: the use cases that change the display or the root
 * size hand it on here, so the item store and the converter read the same values.
 */
interface LockScreenRemoteEnvRepository {
    val helperProvider: Provider<*>

    fun setDisplay(display: Display)
}

/** Built over the helper (ComponentProvider) that DataSdkSupportModule provides. */
class LockScreenRemoteEnvRepositoryImpl(override val helperProvider: Provider<*>) : LockScreenRemoteEnvRepository {
    override fun setDisplay(display: Display) {
        (helperProvider.get() as ComponentProvider).setDisplay(display)
    }
}
