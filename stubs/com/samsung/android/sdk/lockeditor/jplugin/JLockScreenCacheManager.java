// A stand-in for the Samsung lock editor SDK interface JLockScreenCacheManager: the Java form of
// LockScreenCacheManager, with Java flows.
package com.samsung.android.sdk.lockeditor.jplugin;

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem;
import com.samsung.android.sdk.aodservice.entities.signature.ItemID;
import com.samsung.android.sdk.lockeditor.jplugin.flow.JStateFlow;
import com.samsung.android.sdk.lockeditor.jplugin.flow.JTrimmedItemFlow;

import java.util.List;

public interface JLockScreenCacheManager {
    interface JCacheListener {
        void onRemovedCompletely(ItemID id);
    }

    void addCacheListener(JCacheListener listener);

    void removeCacheListener(JCacheListener listener);

    JStateFlow<?> getEditableItemIdListJFlow();

    JTrimmedItemFlow getItemJTrimFlow(ItemID id);

    void makeItemTrimFlows(List<LockScreenItem> initials, boolean replace);

    void clearListener();

    void save();

    void saveToProfile(String profile);

    void reset();
}
