/*
 * Holds three mutable state flows that readers observe and writers set in place. None of them is
 * derived from another.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.UndefinedDisplay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The data SDK's environment: the current display, profile and root size that the item store and
 * the converter read. One instance is shared through DataSdkSupportModule.
 */
class DataStoreState {
    val display = MutableStateFlow<Display>(UndefinedDisplay)
    val profileId = MutableStateFlow<String?>("")
    /**
     * Stays zero by zero until the root size is first set, so readers must expect an empty size
     * before then.
     */
    val rootSizeFlow = MutableStateFlow(SizeF(0f, 0f))

    /** The root size under the converter's name. */
    val size get() = rootSizeFlow
}

/** The converter's name for the state that holds the root size. */
typealias DisplaySizeHolder = DataStoreState
