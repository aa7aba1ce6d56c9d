/*
 * Edit-screen steps, each wrapped in a cold flow: nothing runs until the flow is collected, and
 * each new collection runs the step again. The tile list holds the edit state in memory. load
 * refills it from the preference store, and the save use case writes it back, both through keys
 * built by editWidgetsKey. Because they share those keys, whatever is saved for a screen type
 * reloads as the same ids for each display state. The image steps write a local file uri to the
 * store, and the wallpaper step posts a bitmap to the preview's LiveData.
 */
package briralia

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import com.samsung.systemui.briralia.data.component.db.BriraLiaDatabase
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.FileSource
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/*
 * The edit screen's use cases, as the screen calls them: each returns a flow that the screen
 * runs in the background. They work on the edit screen's tiles (TileListProvider, the
 * components' TileFacade), the edit cache; the 3.0 component store (BriraLiaDatabase) has no DAO
 * in any file, so the cache is saved to and loaded from the lock editor's preference store
 * (SimpleDataStore), one key per screen and display state holding the widget ids.
 */

private fun editWidgetsKey(screenType: ScreenType, state: DisplayType.State) = "edit_widgets_${screenType}_$state"

/** Replaces the edit cache with the widget ids saved for the screen type. */
private suspend fun TileListProvider.load(store: SimpleDataStore, screenType: ScreenType) {
    // Clearing first makes load a replace, not a merge, so a display state with no saved key ends
    // up with no ids.
    removeTiles()
    for (state in DisplayType.State.values()) {
        // A missing key skips that state. Otherwise the saved string is split on commas and any
        // piece that is not an integer is dropped: "12,,x,7" adds 12 and then 7.
        store.queryByKey(editWidgetsKey(screenType, state))?.value?.split(",")
            ?.mapNotNull { it.toIntOrNull() }?.forEach { addWidget(it, state) }
    }
}

/**
 * Emits the display type it was given, unchanged, only after load and resume have both finished.
 * Because resume comes after load, it works on the saved ids rather than on stale ones.
 */
class InitializeEditDataUsecase @Inject constructor(private val tileFacade: TileListProvider, private val store: SimpleDataStore) : TagProvider {
    override val tag: String = "InitializeEditDataUsecase"

    operator fun invoke(screenType: ScreenType, displayType: DisplayType): Flow<DisplayType> = flow {
        BriraLiaUtils.info(this@InitializeEditDataUsecase, "initialize $screenType $displayType")
        tileFacade.load(store, screenType)
        tileFacade.resume()
        emit(displayType)
    }
}

class GetAllComponentsUsecase @Inject constructor(private val tileFacade: TileListProvider) {
    /**
     * Passes straight through to the tile list's id flow for the display type's state.
     */
    operator fun invoke(displayType: DisplayType): Flow<List<Int>> = tileFacade.widgetIds(displayType.state)
}

class GetWidgetUsecase @Inject constructor(private val tileFacade: TileListProvider) {
    /**
     * Does the same lookup as GetAllComponentsUsecase.
     */
    operator fun invoke(displayType: DisplayType): Flow<List<Int>> = tileFacade.widgetIds(displayType.state)
}

class GetEnabledWidgetIdListUsecase @Inject constructor(private val tileFacade: TileListProvider) {
    /**
     * Takes the state directly rather than a display type. The list type is widened to nullable.
     */
    operator fun invoke(state: DisplayType.State): Flow<List<Int>?> = tileFacade.widgetIds(state)
}

/** Tells the observers of the lock screen items (item/items) that the data changed. */
class NotifyComponentDataChangedUseCase @Inject constructor(private val notifier: NotifierRepository) {
    operator fun invoke(): Flow<Unit> = flow {
        // Observers are notified during collection, before the emit, so a collector receives Unit
        // only after they have been told.
        notifier.notifyAllItemChanges()
        emit(Unit)
    }
}

/** Writes the edit cache's widget ids of each display state for the screen type to the store. */
class SaveComponentCacheToDbUsecase @Inject constructor(private val tileFacade: TileListProvider, private val store: SimpleDataStore) : TagProvider {
    override val tag: String = "SaveComponentCacheToDbUsecase"

    operator fun invoke(screenType: ScreenType): Flow<ScreenType> = flow {
        BriraLiaUtils.info(this@SaveComponentCacheToDbUsecase, "save $screenType")
        for (state in DisplayType.State.values()) {
            // first() takes each state's current ids once: [3, 9] is stored as "3,9", the form
            // that load splits back apart.
            store.put(editWidgetsKey(screenType, state), tileFacade.widgetIds(state).first().joinToString(","))
        }
        emit(screenType)
    }
}

/** Discards the edits: the edit cache goes back to what is saved for the screen type. */
class ResetCacheUsecase @Inject constructor(private val tileFacade: TileListProvider, private val store: SimpleDataStore, private val screenType: ScreenType) {
    operator fun invoke(): Flow<Unit> = flow {
        // Reuses load, so any ids added or removed since the last save are discarded.
        tileFacade.load(store, screenType)
        emit(Unit)
    }
}

/**
 * Only logs and echoes the screen type back; it changes no state.
 */
class SyncSettingOnEditActivityUsecase @Inject constructor() : TagProvider {
    override val tag: String = "SyncSettingOnEditActivityUsecase"

    operator fun invoke(screenType: ScreenType): Flow<ScreenType> = flow {
        BriraLiaUtils.info(this@SyncSettingOnEditActivityUsecase, "sync $screenType")
        emit(screenType)
    }
}

/**
 * Drops the clock images of the component store that no clock shows any more: those of the screen
 * type's displays that have no clock component.
 */
class CleanInvalidClockImageUsecase @Inject constructor(private val database: BriraLiaDatabase, private val screenType: ScreenType) : TagProvider {
    override val tag: String = "CleanInvalidClockImageUsecase"

    operator fun invoke(): Flow<Unit> = flow {
        // Both the lock and AOD clock types count as clocks. The logged count is whatever the DAO
        // returns.
        val deleted = database.clockImageDao().deleteClockImagesWithoutClock(screenType, ComponentType.Clock, ComponentType.AODClock)
        BriraLiaUtils.info(this@CleanInvalidClockImageUsecase, "clean $screenType: $deleted")
        emit(Unit)
    }
}

/**
 * The widget use cases of the edit screen, merged: kind 0 adds a widget, kind 1 sets the
 * wallpaper's recommended area for an orientation (kept in the preference store for the screen
 * type).
 */
class WidgetUsecase(
    private val tileFacade: TileListProvider,
    private val kind: Int,
    private val store: SimpleDataStore? = null,
    private val screenType: ScreenType? = null,
) : TagProvider {
    override val tag: String = "WidgetUsecase"

    operator fun invoke(widget: Widget): Flow<Widget> = flow {
        // Adds the widget by its appWidgetId only, then emits the same widget object back.
        tileFacade.addWidget(widget.appWidgetId)
        emit(widget)
    }

    operator fun invoke(orientation: OrientationType): Flow<OrientationType> = flow {
        BriraLiaUtils.info(this@WidgetUsecase, "recommended area $orientation")
        // One key per screen type holds the orientation's enum name. The !! throws
        // NullPointerException if this use case was built without a store.
        store!!.put("wallpaper_recommended_area_$screenType", orientation.name)
        emit(orientation)
    }
}

/**
 * The image use cases of the edit screen, merged: kind 0 saves a picked image (copied, scaled to
 * the screen, into the app's own files and its file uri kept in the preference store for the
 * screen type and source), kind 1 refreshes the wallpaper that the preview shows.
 */
class ImageUsecase(
    private val kind: Int,
    private val context: Context,
    private val fileRepository: UriFileRepositoryImpl? = null,
    private val store: SimpleDataStore? = null,
    private val screenType: ScreenType? = null,
    private val previewViewModel: PreviewViewModel? = null,
) : TagProvider {
    override val tag: String = "ImageUsecase"

    operator fun invoke(source: FileSource, uri: String): Flow<String> = flow {
        BriraLiaUtils.info(this@ImageUsecase, "image from $source: $uri")
        val repository = fileRepository!!
        // The name passed in is fixed for each file source; which uri comes back is up to the
        // repository.
        val localUri = repository.getLocalFileUri("edit_image_$source", uri)
        val saved = try {
            // The scaled save runs first. The plain copy runs only if the scaled save returns
            // false, and an exception from either call counts as a failure.
            repository.saveScaledImage(localUri, uri) || repository.copyFile(localUri, uri)
        } catch (e: Exception) {
            BriraLiaUtils.error(this@ImageUsecase, e.toString())
            false
        }
        // An image that could not be read is not stored, and nothing is emitted.
        if (saved) {
            // The store key pairs screen type with source, so each combination keeps its own most
            // recent image uri.
            store!!.put("edit_image_${screenType}_$source", localUri)
            emit(localUri)
        }
    }

    /** The lock screen wallpaper (the system one when no lock wallpaper is set) goes to the preview. */
    operator fun invoke(screenType: ScreenType, orientation: OrientationType): Flow<ScreenType> = flow {
        BriraLiaUtils.info(this@ImageUsecase, "refresh wallpaper $screenType $orientation")
        val manager = WallpaperManager.getInstance(context)
        // If neither a lock nor a system wallpaper file is present, file is null and the preview
        // receives null.
        val file = manager.getWallpaperFile(WallpaperManager.FLAG_LOCK) ?: manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM)
        // use closes the file descriptor after decoding. A file that fails to decode also yields
        // null.
        val wallpaper = file?.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor) }
        // postValue can be called from the background thread the flow runs on, whereas setValue is
        // allowed only on the main thread.
        previewViewModel!!.wallpaper.postValue(wallpaper)
        emit(screenType)
    }
}

/** The screen's settings, lock screen (kind 0) or AOD (kind 1). */
class SettingsUsecase(val kind: Int)

class ComponentUsecase @Inject constructor()

class ShortcutUsecase @Inject constructor()

class UpdateWidgetUsecase @Inject constructor()
