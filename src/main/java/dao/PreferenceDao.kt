/*
 * Looks up Preference rows by their key and returns them as a raw cursor.
 */
package dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Query

/** The key/value rows of the component store (Preference), read by the system UI plug-in. */
@Dao
interface PreferenceDao {
    /**
     * The caller reads and closes the cursor.
     */
    @Query("SELECT * FROM Preference WHERE pref_key = :preferenceKey")
    fun queryPreference(preferenceKey: String): Cursor
}
