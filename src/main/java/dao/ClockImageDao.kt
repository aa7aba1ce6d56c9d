package dao

import androidx.room.Dao
import androidx.room.Query
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.ScreenType

/** The clock images of the component store (clock_image). */
@Dao
interface ClockImageDao {
    /** Deletes the screen's clock images of each display that has no clock component (of either clock type). */
    @Query("DELETE FROM clock_image WHERE screen = :screenType AND display NOT IN (SELECT display FROM lock_star_components WHERE screen = :screenType AND component IN (:clockType, :aodClockType))")
    fun deleteClockImagesWithoutClock(screenType: ScreenType, clockType: ComponentType, aodClockType: ComponentType): Int
}
