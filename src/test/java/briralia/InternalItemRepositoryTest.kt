/*
 * Writes one shortcut item straight into the database's editor preference DAO, encoded by
 * LockScreenDataCodec, then reads it back through InternalItemRepositoryImpl. The repository gets
 * the same DAO and codec through providers. items must list exactly the saved id, and getItems
 * must decode one item carrying that id.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.item.ShortcutItemImpl
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own item store as the plug-in's use cases read it: the saved items and their ids. */
@RunWith(RobolectricTestRunner::class)
class InternalItemRepositoryTest {

    @Test
    fun readsTheSavedItemsAndTheirIds() = runBlocking(Dispatchers.IO) {
        val database = LockContentDatabase.getInstance(RuntimeEnvironment.getApplication())
        val dao = database.editorPreferenceDao()
        val codec = LockScreenDataCodec()
        // A fixed single-display, portrait, lock-screen-only display and profile "0" form the id,
        // without going through any environment repository.
        val id = ItemID("shortcut", makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "0", 0L)
        val offset = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        dao.upsertItem(codec.toLockItemEntity(ShortcutItemImpl(id, offset(96f, true), offset(96f, false), offset(40f, true),
            offset(120f, false), true, ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false)))
        val repository = InternalItemRepositoryImpl(Provider { dao }, Provider { codec })

        assertEquals(listOf(id), repository.items)
        // getItems may yield null entries, hence it?.id; a null would appear as null in the mapped
        // list and fail the comparison.
        assertEquals(listOf(id), repository.getItems().map { it?.id })
        database.close()
    }
}
