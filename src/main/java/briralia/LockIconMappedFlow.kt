/*
 * Turns a source flow into a flow of icon uris by collecting the source through an
 * AddIconUriCollector bound to the owner and kind.
 */
package briralia

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A saved lock (kind 0) or unlock (kind 1) icon image of the lock icon panel ([owner]) as a uri,
 * through [AddIconUriCollector]: no saved image gives the add icon (the list's last, gallery, entry).
 */
class LockIconMappedFlow(val flow: Flow<*>, val owner: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The casts run on every collect, so an owner that is not a LockIconAttributePanelFactory
        // throws ClassCastException at collection time, not at construction.
        flow.collect(AddIconUriCollector(collector as FlowCollector<Uri?>, owner as LockIconAttributePanelFactory, kind))
    }
}
