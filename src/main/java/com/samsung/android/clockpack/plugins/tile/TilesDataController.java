package com.samsung.android.clockpack.plugins.tile;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/**
 * Multi-type controller, where each call names which tile type it acts on.
 */
public interface TilesDataController {
    /**
     * Initialize the tiles controller.
     *
     * @param tileType     display tile type.
     * @param hostId       host id.
     */
    void initialize(@TileType  int tileType, int hostId);

    /**
     * Terminate tile type
     */
    void terminate(@TileType int tileType);

    /**
     * Initialize the tiles controller.
     *
     * @param tilesType     display tile type.
     * @param isDynamicTile whether tiles are dynamic.
     * @param providers     config by provider name or tile context.
     *
     */
    void initialize(@TileType int tilesType, boolean isDynamicTile, String providers);

    /**
     * This overload also limits loading to one host type, or -1 for all hosts.
     */
    void initialize(@TileType int tileType, boolean isDynamicTile, String providers, @HostType int hostType);

    /**
     * Initialize the tiles controller.
     *
     * @param tileType     display tile type.
     * @param hostId       host id.
     * @param asyncInfo    async info.
     *
     */
    void initialize(@TileType int tileType, int hostId, int asyncInfo);

    /**
     * These two overloads take the same arguments and differ only in running synchronously or
     * asynchronously.
     */
    void initialize(@TileType int tileType, int hostId, boolean flag);

    void initializeAsync(@TileType int type, int hostId, boolean flag);

    /**
     * Takes no tile type, so it acts on whichever widget currently has focus.
     */
    void requestDismissFocusWidget();

    /**
     * Update all tiles manually.
     */
    void updateAllTiles(@TileType int tileType);

    /**
     * Clear complication tiles.
     *
     * @param tileType    display tile type.
     * @param packageName app package name.
     */

    void clearComplicationTiles(String tileType, String packageName);

    /**
     * Clear tile by type
     *
     * @param tileType    display tile type.
     */

    void clearTile(@TileType int tileType, int tileId);

    /**
     * Enable tile which is matched with the input parameters.
     *
     * @param tilesType    display tile type.
     * @param tileName     tile name.
     * @param isOriginPack origin pack or third party
     *
     * @return if enable is succeeded, return true. otherwise it return false.
     */
    boolean enableTile(@TileType int tilesType, String tileName, boolean isOriginPack);

    /**
     * Same as the name-based overload but looks the tile up by id.
     */
    boolean enableTile(@TileType int tilesType, int tileId, boolean isOriginPack);

    /**
     *  Enable tile by force (for tile which is already added but removed from default widget list)
     */
    int enableTileByForce(@TileType int tilesType, int widgetId, int category);

    /**
     * Disable tile which is matched with the input parameter.
     *
     * @param tilesType    display tile type.
     * @param tileName     tile name.
     *
     * @return if disable is succeeded, return true. otherwise it return false.
     */
    boolean disableTile(@TileType int tilesType, String tileName);


    /**
     * Check the tile which is matched with the input parameters are enable or not.
     *
     * @param tilesType display tile type.
     * @param tileId tile id.
     *
     * @return if the mobile tile is enabled, return true.
     *          otherwise returns false.
     */
    boolean isEnableTile(@TileType int tilesType, int tileId);

    /**
     * Disable tile which is matched with the tile index and tile name.
     *
     * @param tilesType   display tile type.
     * @param tileId      tile id.
     *
     * @return if disable is succeeded, return true. otherwise it return false.
     */
    boolean disableTile(@TileType int tilesType, int tileId);

    /**
     * Move visible tile item, which is matched with the tile index and tile name
     *
     * @param tilesType    display tile type.
     * @param fromIndex    target index to move.
     * @param toIndex      target index to end move.
     *
     * @return if move is succeeded, return true. otherwise it return false.
     */
    boolean moveVisibleTile(@TileType int tilesType, int fromIndex, int toIndex);

    /**
     * Move available tile, which is matched with the tile index and tile name
     *
     * @param tileType    display tile type.
     * @param fromIndex    target index to start move.
     * @param toIndex      target index to end move.
     *
     * @return if move is succeeded, return true. otherwise it return false.
     */
    boolean moveAvailableTile(@TileType int tileType, int fromIndex, int toIndex);

    /**
     * get the count of visible tiles.
     *
     * @return count of visible tiles.
     */
    int getVisibleTilesSize(@TileType int tileType);

    /**
     * Get the tile content at given visible tile index
     *
     * @param tileType display tile type.
     * @param index   index of visible tile.
     *
     * @return ITileContent instance.
     */
    @Nullable
    ITileContent getVisibleTileContent(@TileType int tileType, int index);

    /**
     * Get all the visible tile contents, oversized index should be managed by caller
     *
     * @param tileType display tile type.
     * @return all the visible tiles
     */
    List<ITileContent> getVisibleTileContents(@TileType int tileType);

    /**
     * Null when the type has no configured list.
     */
    @Nullable
    String getVisibleTileList(@TileType int tileType);

    /**
     * Update visible view with given tile Id.
     *
     * @param tileType display tile type.
     * @param tileId   tile id.
     */
    void updateTile(@TileType int tileType, int tileId);

    /**
     * get the count of available tiles.
     *
     * @param tileType display tile type.
     * @return count of available tiles.
     */
    int getAvailableTilesSize(@TileType int tileType);

    /**
     * Get the tile content at given available tile index
     *
     * @param tileType display tile type.
     * @param index   index of available tile.
     *
     * @return ITileContent instance.
     */
    @Nullable
    ITileContent getAvailableTileContent(@TileType int tileType, int index);

    /**
     * Get all the available tile contents, oversized index should be managed by caller
     *
     * @param tileType display tile type.
     * @return all the available contents
     */
    @Nullable
    List<ITileContent> getAvailableTileContents(@TileType int tileType);

    /**
     * Null when there is nothing available for this type.
     */
    @Nullable
    String getAvailableTileList(@TileType int tileType);

    /**
     * Counts the invisible tiles of the type. The contents getter below may return null.
     */
    int getInVisibleTilesSize(@TileType int tileType);

    @Nullable
    List<ITileContent> getInVisibleTileContents(@TileType int tileType);

    /**
     * get the index of target item in visible tiles by input widget id.
     *
     * @param widgetId     target widget id.
     * @return index of target item in visible tiles.
     */
    int getVisibleTileIndex(@TileType int tileType, int widgetId);


    /**
     * Lookup is per app type, widget id and host, and can miss.
     */
    ITileContent getTileContentsByWidgetId(@TileType int appType, int tileId, int hostID);

    /**
     * This overload lets the controller assign the widget id.
     */
    ITileContent createTileContent(int tileType, String providerName);

    /**
     * Create Tile Content basing on provider name and tile id.
     */
    ITileContent createTileContent(int tileType, String providerName, int widgetId);

    /**
     * Destroy tile content.
     *
     * @param tileType      display tile type.
     * @param tileId        tile id.
     */
    void destroyTileContent(int tileType, int tileId);

    /**
     * Register and unregister listener to listen data changed.
     *
     * @param tileType     display tile type.
     * @param callback     data changed callback.
     */
    void unregisterDataChangedCallback(@TileType int tileType, OnDataChangedCallback callback);

    /**
     * Callbacks are kept per tile type, so unregister with the same type used here.
     */
    void registerDataChangedCallback(@TileType int tileType, OnDataChangedCallback callback);

    /**
     * AppWidget listening control
     */
    boolean startAppWidgetListening(@TileType int tileType);
    /**
     * The boolean reports whether the listening state changed.
     */
    boolean stopAppWidgetListening(@TileType int tileType);

    /**
     * Spans all types, unlike the other getters.
     */
    int[] getAppWidgetIds();

    /**
     * Enable dynamic tile which is matched with the input parameters.
     *
     * @return if enable is succeeded, return true. otherwise it return false.
     */
    boolean enableDynamicTile(@TileType int tilesType, String name);

    /**
     * update packageChange event data
     *
     * @param tileType    display tile type.
     * @param tileId      tile id.
     * @param packageName App package name.
     */
    void updatePackageChangeData(@TileType int tileType, int tileId, @NonNull String packageName);

    /**
     * Disable all child tiles excluded when given package is null.
     *
     * @param tileType    display tile type.
     * @param packageName app package name.
     *
     * @return if disable is success, return true. otherwise, it returns false.
     */
    boolean disableAllChildTiles(@TileType int tileType, String packageName);

    /**
     * Invalidate visible view with given tile Id.
     *
     * @param tileType    display tile type.
     * @param appWidgetId app widget id.
     */

    void invalidateVisibleWidgetView(@TileType int tileType, int appWidgetId);

    /**
     *  Register listener for show state change of the selected widget
     */
    void registerOnShowStateChangeSelectedWidgetListener(ITileFacade.OnShowStateChangeSelectedWidgetListener listener);

    /**
     *  Register listener for on click child tileContent
     */
    void registerOnClickChildTileListener(ITileFacade.OnClickChildTileListener listener);

    /**
     * Refreshes the widget color for one tile on the given host.
     */
    void updateAppWidgetColor(int tileId, int hostID);

    void updateAppWidgetOption(@TileType int tileType, int appWidgetId , Bundle bundle);

    /**
     * Deprecated because it gives no tile type. Prefer the typed overload.
     */
    @Deprecated
    void updateAppWidgetOption(int appWidgetId, Bundle bundle);

    void updateAppWidgetOption(@TileType int tileType, String providerClassName , Bundle bundle);

    /**
     * Applies to a single multiple-tile widget.
     */
    void setEditableMultipleTile(int widgetId, boolean editable);

    //for change hostID
    void changeHostIds(int[] tileIds, int hostId);

    /**
     * A separate entry point from changeHostIds with the same signature.
     */
    void changeHostId(int[] tileIds, int hostId);

    /**
     * Moves every widget of the type to the given host.
     */
    void changeHostAllWidgetIds(@TileType int type, int hostId);

    /**
     * Only onDataChanged is required. The finer-grained events are no-ops unless overridden.
     */
    interface OnDataChangedCallback {
        void onDataChanged();
        default void onTileContentUpdated(String name) {
        }
        default void onTileInstalled(String name) {
        }
        default void onMultipleTileHostIds(String name) {
        }
        default void onChangeHostIds(String name) {
        }

        default void onMultipleTileAdded(int widgetId, ITileContent tileContent) {

        }
    }

    /**
     * Toggles padding on the multiple tile container.
     */
    void updateMultipleTileContainerPadding(boolean shown);

    /**
     *  Check whether child-tile can be added to multiple tile
     *
     *  @param groupWidgetId     id of parent group widget
     *  @param childWidgetId     id of child widget
     *  @param tileContent       child tile content
     */
    boolean canAddMultipleChildTile(int groupWidgetId, int childWidgetId, ITileContent tileContent);


    /**
     *  Create and add a child tile to multiple tile
     *
     *  @param parentId          id of parent group widget
     *  @param childWidgetId     id of child widget to create
     *  @param tileContent       child tile content
     */
    void addMultipleChildTile(int parentId, int childWidgetId, ITileContent tileContent);

    /**
     *  Create and add a child tile to multiple tile
     *
     *  @param widgetId            id of parent group widget
     *  @param childWidgetId       id of child widget to create
     *  @param tileContent         child tile content
     *  @param targetIndexRow      row of position index to insert
     *  @param targetIndexColumn   column of position index to insert
     */
    void addMultipleChildTile(int widgetId, int childWidgetId, ITileContent tileContent, int targetIndexRow, int targetIndexColumn);


    /**
     *  Check whether multiple tile is empty
     *
     *  @param widgetId             parent tile to check whether is empty
     *  @return                     if return true, it is empty; otherwise false.
     */
    boolean isParentMultipleTileEmpty(int tileType, int widgetId);

    /**
     *  Remove a child tile from multiple tile
     *
     *  @param tileType               display tile type.
     *  @param wgList                 tile to be removed to multiple
     *  @param isComplicationEnabled  whether complication is enabled
     */
    void removeMultipleChildTile(int tileType, List<Integer> wgList, boolean isComplicationEnabled);

    /**
     * Create parent tile basing on child tile id
     */
    int createParentMultipleTile(int tileType, int widgetId);

    /**
     * A no-op by default, so controllers without configuration screens need not implement it.
     */
    default void startConfigActivity(Activity host, int provider, int uid, boolean isDefaultWidget) {}

    /**
     * Writes controller state to the writer for diagnostics.
     */
    void dump(FileDescriptor fd, PrintWriter writer, String[] args);
}
