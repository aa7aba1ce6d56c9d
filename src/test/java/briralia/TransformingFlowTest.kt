/*
 * Takes the first value of TransformingFlow over a one-shot ids flow holding a widget and two
 * stickers. Kind 0 reduces the ids to the first id of the requested type, or null when there is
 * none. Kind 1 reduces them to all ids of that type, in their original order.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedDisplay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ids flow filtered by item type (observeItemsByType's kind 0; kind 1 keeps every id of it). */
class TransformingFlowTest {

    /**
     * Each id's index is its position, so ids[1] and ids[2] are the two stickers and differ only
     * by index.
     */
    private val ids = listOf("widget", "sticker", "sticker").mapIndexed { i, type -> ItemID(type, UndefinedDisplay, "0", i.toLong()) }
    /**
     * One StateIds for profile "0" on the undefined display, emitted once.
     */
    private val source = flowOf(StateIds("0", UndefinedDisplay, ids))

    @Test
    fun kindZeroGivesTheFirstIdOfTheType() = runBlocking {
        // With kind 0, the sticker at position 1 wins over the one at 2; a type with no ids gives
        // null.
        assertEquals(ids[1], TransformingFlow(source, "sticker", 0).first())
        assertEquals(null, TransformingFlow(source, "textview", 0).first())
    }

    @Test
    fun kindOneGivesAllIdsOfTheType() = runBlocking {
        // drop(1) leaves both stickers, in source order.
        assertEquals(ids.drop(1), TransformingFlow(source, "sticker", 1).first())
    }
}
