/*
 * Keeps one item id with a cache listener. Each call of removeCompletely passes that same id to
 * the listener's onRemovedCompletely.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenCacheManager

public class RemoveCompletelyAction(jCacheListener: JLockScreenCacheManager.JCacheListener, itemID: ItemID) {
    private val itemID: ItemID
    private val jCacheListener: JLockScreenCacheManager.JCacheListener

    init {
        this.jCacheListener = jCacheListener
        this.itemID = itemID
    }

    public suspend fun removeCompletely() {
        this.jCacheListener.onRemovedCompletely(this.itemID)
    }
}
