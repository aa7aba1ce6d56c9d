/*
 * Keeps tile lists per integer key and hands out copies of them under a lock.
 */
package briralia

import androidx.collection.ArrayMap

class TileConfigStore(
    val tileSupplier: AppWidgetRepository
) : LoggableComponent {

    private val lock = Any()

    override fun getTag(): String {
        return "TileConfigurationStore"
    }

    val tilesByKey = ArrayMap<Int, List<ScreenItemInfo>>()

    fun copyTilesFor(key: Int): ArrayList<ScreenItemInfo> {
        // The copy is made inside the lock, so callers can change the returned list without
        // touching the stored one. A missing key yields a new empty list.
        val copy = synchronized(lock, {
            tilesByKey[key]?.let { ArrayList(it) }
        })
        return copy ?: arrayListOf()
    }

}
