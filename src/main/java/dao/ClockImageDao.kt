package dao

import androidx.room.Dao

/** The clock images of the component store (clock_image); nothing reads or writes them through it yet. */
@Dao
interface ClockImageDao
