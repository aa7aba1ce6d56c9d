package com.samsung.android.clockpack.plugins.tile;

import android.app.Activity;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/**
 * Single-host facade that leaves out the tile type argument TilesDataController takes on each
 * call.
 */
public interface ITileFacade {

    /**
     * These match LOCK_SCREEN_HOST and COVER_SCREEN_HOST in HostType, so a change to one set must
     * be made in the other.
     */
    int SEM_WIDGET_CATEGORY_HOST_TYPE_LOCK_AND_AOD = 2;
    int SEM_WIDGET_CATEGORY_HOST_TYPE_COVER = 4;
    int COMPLICATION_SETTING_HOST_ID = 2321;

    /**
     * Request dismissing the focused widget.
     */
    void requestDismissFocusWidget();

    /**
     * Initialize the tiles controller.
     *
     * @param tileType     display tile type.
     */
    void initialize(int tileType);

    /**
     * Overloads of initialize pick the host by id or choose whether to listen for broadcasts.
     */
    void initialize(int tileType, int hostId);

    void initialize(int tileType, boolean broadcast);

    /**
     * Update all tiles manually.
     *
     */
    void updateAllTiles();

    /**
     * @deprecated
     *
     * @param tileType  display tile type.
     */
    @Deprecated
    void clearComplicationTiles(String tileType);

    /**
     * This overload narrows clearing to one package.
     */
    void clearComplicationTiles(String tileType, String packageName);

    /**
     * Clear tile by id
     *
     * @param tileId    display tile id.
     */
    void clearTile(int tileId);

    /**
     * Enable tile which is matched with the input parameters.
     *
     * @param tileId       tile id.
     * @return if enable is succeeded, return true. otherwise it return false.
     */
    boolean enableTile(int tileId);

    /**
     * Disable tile which is matched with the tile id.
     *
     * @param tileId       tile id.
     * @return if disable is succeeded, return true. otherwise it return false.
     */
    boolean disableTile(int tileId);

    /**
     * Swap {@code fromIndex} to target position {@code toIndex}.
     *
     * @param fromIndex     start index
     * @param toIndex       end index
     * @return  if it is success, return true; otherwise false
     */
    boolean moveVisibleTile(int fromIndex, int toIndex);

    /**
     * Move available tile, which is matched with the tile index and tile name on MoreWidget.
     *
     * @param fromIndex  target index to start move.
     * @param toIndex    target index to end move.
     * @return if move is succeeded, return true. otherwise it return false.
     */
    boolean moveAvailableTile(int fromIndex, int toIndex);

    /**
     * get the count of visible tiles.
     *
     * @return count of visible tiles.
     */
    int getVisibleTilesSize();

    /**
     * get the index of target item in visible tiles by input tile id.
     *
     * @param tileId     target tile id.
     * @return index of target item in visible tiles.
     */
    int getVisibleTileIndex(int tileId);

    /**
     * get the tile content at given visible tile index
     *
     * @param index index of target tile.
     *
     * @return ITileContent instance.
     */
    ITileContent getVisibleTileContent(int index);

    /**
     * get all the visible tile contents, oversized index should be managed by caller
     *
     * @return all the visible tiles
     */
    List<ITileContent> getVisibleTileContents();

    /**
     * Update tile which is matched with the input parameters.
     *
     * @param tileId       tile id.
     */
    void updateTile(int tileId);

    /**
     * get the count of available tiles.
     *
     * @return count of available tiles.
     */
    int getAvailableTilesSize();

    /**
     * get the tile content at given available tile index
     *
     * @param index index of available tile.
     *
     * @return ITileContent instance.
     */
    ITileContent getAvailableTileContent(int index);

    /**
     * get all the available tile contents, oversized index should be managed by caller
     *
     * @return all the available tiles
     */
    List<ITileContent> getAvailableTileContents();

    /**
     * get the count of in visible tiles.
     *
     * @return count of in visible tiles.
     */
    int getInVisibleTilesSize();

    /**
     * get all the invisible tile contents.
     *
     * @return all the invisible tiles.
     */
    List<ITileContent> getInVisibleTileContents();

    /**
     * Create tile content via overriding function.
     *
     * @param tileProviderClassName   tile name.
     * @return tile content.
     */
    ITileContent createTileContent(String tileProviderClassName);

    /**
     * Create Tile Content basing on provider name and tile id.
     */
    ITileContent createTileContent(String providerName, int tileId);


    /**
     * Destroy tile content.
     *
     * @param tileId      Tile id.
     */
    void destroyTileContent(int tileId);

    /**
     * Get tiles set list configured by user
     *
     * @return tiles list
     */
    String getVisibleTileList();

    /**
     * Get tiles able to set list configured by user
     *
     * @return tiles list
     */
    String getAvailableTileList();

    /**
     * Register and unregister listener to listen data changed.
     *
     * @param listener     data changed callback.
     */
    void registerDataChangedCallback(TilesDataController.OnDataChangedCallback listener);
    /**
     * Must be given the same instance that was registered.
     */
    void unregisterDataChangedCallback(TilesDataController.OnDataChangedCallback listener);

    /**
     *  terminate function. you have to call this function finally.
     */
    void terminate();
    /**
     * AppWidget listening control
     */
    void startAppWidgetListening();
    /**
     * Pairs with startAppWidgetListening, so every start should be matched by a stop.
     */
    void stopAppWidgetListening();

    /**
     * update packageChange event data
     *
     * @param tileType    tile type.
     * @param packageName App package name.
     */
    void updatePackageChangeData(int tileType, String packageName);

    /**
     * Enable/Disable tile which is matched with the input parameters.
     *
     * @param tileId tile id.
     * @param appWidgetShown whether is shown
     * @return if action is succeeded, return true. otherwise it return false.
     */
    boolean enableTile(int tileId, boolean appWidgetShown);

    /**
     *  Enable tile by force (for tile which is already added but removed from default widget list)
     *
     *  @return newly generated tile id
     */
    int enableTileByForce(int widgetId, int category);

    /**
     * Config all tiles
     *
     * @param broadcast    interested broadcast.
     * @param intent       provider list.
     * @param hostType     host type.
     */
    void initialize(boolean broadcast, String intent, @HostType int hostType);

    /**
     * Config all tiles
     *
     * @param broadcast    interested broadcast.
     * @param intent       provider list.
     */
    void initialize(boolean broadcast, String intent);

    /**
     * Check the tile which is matched with the input parameters are enable or not.
     *
     * @param tileId       tile id.
     * @return if the mobile tile is enabled, return true.
     *          otherwise returns false.
     */
    boolean isEnableTile(int tileId);

    /**
     * Invalidate visible view with given tile Id.
     *
     * @param tileId   tile id.
     */
    @Deprecated
    void invalidateVisibleWidgetView(int tileId);

    /**
     *  Register listener for show state change of the selected widget
     *
     *  @param listener instance
     */
    void registerOnShowStateChangeSelectedWidgetListener(ITileFacade.OnShowStateChangeSelectedWidgetListener listener);
    /**
     *  Register listener for on click child tile.
     *
     *  @param listener instance
     */
    void registerOnClickChildTileListener(ITileFacade.OnClickChildTileListener listener);

    /**
     * Reports the tile id together with its new shown state.
     */
    interface OnShowStateChangeSelectedWidgetListener {
        void onShowStateChanged(boolean shown, int tileId);
    }

    /**
     * Fired with the id of the child tile that was clicked.
     */
    interface OnClickChildTileListener {
        void onClick(int tileId);
    }

    /**
     * Takes no widget id, unlike the TilesDataController version.
     */
    void setEditableMultipleTile(boolean editable);

    //for change hostID
    void changeHostIds(int[] tileIds, int hostId);
    /**
     * Exists next to changeHostIds with the same signature. The two are separate entry points.
     */
    void changeHostId(int[] tileIds, int hostId);

    /**
     * Initialization call
     *
     * @param tilesType    display tile type.
     */
    void initializeAsync(int tilesType, boolean broadcast);

    /**
     * Moves every widget of the given type to a new host.
     */
    void changeHostAllWidgetIds(int type);

    /**
     * The flag switches extra padding in the multiple tile container on or off.
     */
    void updateMultipleTileContainerPadding(boolean enabled);

    /**
     *  Check whether child-tile can be added to multiple tile
     *
     *  @param parentId             parent tile used for multiple
     *  @param tileContent          tile which will be added to multiple
     *  @return                     if return true, it can be added to multiple tile; otherwise false.
     */
    boolean canAddMultipleChildTile(int parentId, ITileContent tileContent);

    /**
     *  Create and add a child tile to multiple tile
     *
     *  @param parentId             parent tile used for multiple
     *  @param tileContent          tile which will be added to multiple
     */
    void addMultipleChildTile(int parentId, ITileContent tileContent);

    /**
     *  Create and add a child tile to multiple tile
     *
     *  @param parentId             parent tile used for multiple
     *  @param widgetContent        tile which will be added to multiple
     *  @param row                  target index of row position to be inserted
     *  @param column               target index of column position to be inserted
     */
    void addMultipleChildTile(int parentId, ITileContent widgetContent, int row, int column);

    /**
     *  Check whether multiple tile is empty
     *
     *  @param parentId             parent tile to check whether is empty
     *  @return                     if return true, it is empty; otherwise false.
     */
    boolean isParentMultipleTileEmpty(int parentId);

    /**
     *  Remove a child tile from multiple tile
     *
     *  @param originParentId       parent tile to be removed
     *  @param wgList               tile to be removed to multiple
     */
    void removeMultipleChildTile(ITileContent originParentId, List<Integer> wgList);

    /**
     * Create parent tile basing on child tile id
     */
    int createParentMultipleTile(int originParentId);

    /**
     * The host id is needed because the same widget id is looked up per host.
     */
    ITileContent getTileContentByWidgetId(int tileId, int hostId);

    /**
     * The last argument is the request code passed on for the activity result.
     */
    void startConfigActivity(Activity host, int widgetId, int REQUEST_CODE_ADD_MULTIPLE);

    /**
     * The second argument is a view id, not a color.
     */
    void updateWidgetColor(int appWidgetId, int viewId);

    /**
     * The two overloads target a single widget by id or every widget of one provider class.
     */
    void updateWidgetOption(int appWidgetId, Bundle newOptions);

    void updateWidgetOption(String providerClassName,
            Bundle newOptions);

    /**
     * Pass reconfigure as true to reopen settings for an existing widget.
     */
    void startConfigActivity(Activity host, int appWidgetId, int viewId, boolean reconfigure);

    /**
     * Writes state for diagnostic dumps.
     */
    void dump(FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * Switches the tile type this facade works on.
     */
    void changeTileType(int tileType);

    /**
     * May be empty when no widgets are bound.
     */
    int[] getAppWidgetIds();
}
