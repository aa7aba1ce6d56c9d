/*
 * Holds one suspend step per id for use as a flow transform. Most ids treat the receiver as a
 * FlowCollector and emit or forward the value. The fallback id treats the receiver as an index
 * into a list of color ids and returns a color from the picker.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

internal class LockScreenItemsFlow(private val id: Int, private val colorPicker: ColorPickerViewModel? = null) : suspend (Any?, Any?) -> Any? {
    /** The form the combine steps are built in: (arity, id, completion); only id picks the step. */
    constructor(arity: Int, id: Int, completion: Continuation<*>?) : this(id)

    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        when (id) {
            // A null StateFlow is replaced by a flow that emits one null, so downstream still gets
            // a value.
            0 -> (receiver as FlowCollector<Any?>).emitAll((value as StateFlow<*>? ?: flow { emit(null) }) as Flow<Any?>)
            1 -> {
                val items = value as Array<LockScreenItem>
                (receiver as FlowCollector<Any?>).emit(items)
            }
            2 -> {
                val visible = value as Array<Pair<ItemID, Boolean>>

                (receiver as FlowCollector<Any?>).emit(visible.filter { it.second }.map { it.first })
            }
            3 -> (receiver as FlowCollector<Any?>).emitAll((value as Flow<Any?>))
            // A null flow falls back to emptyFlow, so nothing is emitted and the step completes.
            4 -> (receiver as FlowCollector<Any?>).emitAll((value as Flow<Any?>?) ?: emptyFlow())
            // Emits how many items are enabled, for example 2 when two of three items have
            // isEnabled set.
            5 -> (receiver as FlowCollector<Any?>).emit((value as Array<LockScreenItem>).count { it.isEnabled })
            else -> {
                // Picks the value that belongs to the special id found at the given position, if any
                val index = (receiver as Number).toInt()
                val colorIds = value as List<Int?>
                // An index past the end of the list gives null instead of throwing, which leads to
                // a null result.
                val selected = colorIds.getOrNull(index)
                return if (selected == 301989887) {
                    // This branch needs a colorPicker from the constructor, because with the
                    // default null the !! throws.
                    colorPicker!!.primaryColorLazy.value
                } else if (selected == 587202559) {
                    colorPicker!!.secondaryColorLazy.value
                } else {
                    null
                }
            }
        }
        // Emitting branches return Unit, and only the fallback branch returns a value.
        return Unit
    }
}
