/*
 * Reads the component rows as raw cursors or as entities, and updates or deletes them by _id. The
 * raw cursors are handed back unread.
 */
package dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.samsung.systemui.briralia.data.component.entity.ComponentEntity
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType

/**
 * The component rows of the 3.0 component store (lock_star_components); the cursors go to the
 * system UI plug-in through BriraLiaPluginProvider as they are.
 */
@Dao
interface ComponentDao {
    /**
     * Returns the rows of one component type across all screens and displays; the caller closes
     * the cursor.
     */
    @Query("SELECT * FROM lock_star_components WHERE component = :componentType")
    fun queryComponents(componentType: ComponentType): Cursor

    @Query("SELECT * FROM lock_star_components WHERE component = :componentType AND screen = :screenType AND display = :displayType")
    fun queryComponentsOnScreen(componentType: ComponentType, screenType: ScreenType, displayType: DisplayType): Cursor

    /**
     * Reads all rows of one screen into entities, decoding the enum, boundary and meta columns.
     */
    @Query("SELECT * FROM lock_star_components WHERE screen = :screenType")
    fun getComponents(screenType: ScreenType): List<ComponentEntity>

    /**
     * Matches each entity by _id and returns how many rows changed; an entity with no matching row
     * counts 0.
     */
    @Update
    fun updateComponents(components: List<ComponentEntity>): Int

    /**
     * Returns how many rows were deleted; ids with no row are skipped.
     */
    @Query("DELETE FROM lock_star_components WHERE _id IN (:componentIds)")
    fun deleteComponents(componentIds: LongArray): Int
}
