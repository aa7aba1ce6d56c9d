/*
 * Two yes-or-no queries, one per display and one per item type string, answered by whatever
 * implementation the graph binds.
 */
package briralia;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;

/**
 * What the process graph binds the AOD fullscreen repository as: the backup and brightness code
 * asks it which displays show a fullscreen AOD and which item types it covers.
 */
public interface EmptyMarker2 {
    boolean isFullscreenDisplay(Display display);

    boolean isSupportedItemType(String type);
}
