package dao

import androidx.room.Dao

/** The meta shared between components (shared_meta); nothing reads or writes it through it yet. */
@Dao
interface SharedMetaDao
