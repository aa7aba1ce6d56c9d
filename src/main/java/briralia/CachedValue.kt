/*
 * Serves only as a container for the listener interface; the class holds no state.
 */
package briralia

import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester

/** The requester the lock editor hands the plug-in, as its holder tells of each change. */
class CachedValue {

    /** Told the requester each time the editor sets or clears it. */
    fun interface RequesterChangeListener {
        /**
         * A null requester means the editor cleared it.
         */
        fun onRequesterChanged(requester: JClientRequester?)
    }
}
