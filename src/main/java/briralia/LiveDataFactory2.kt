/*
 * Builds, per index, one of the LiveData streams that a visibility policy exposes. Some indices
 * expose one of the policy's flows as LiveData as is. Others combine clockState and stateFlow with
 * such a flow through a VisibilityTransform whose mode number picks the rule, and indices 10 to 16
 * delegate to the policy's own visibilityLiveData. Each call creates a new LiveData, so invoking
 * twice gives two separate collections.
 */
package briralia

import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class LiveDataFactory2(
    val receiver: VisibilityPolicy,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // index is fixed at construction, so one instance always yields the same kind of stream.
        // Indices 0 to 19 are matched explicitly, and every other value, including negatives,
        // falls to the else branch.
        return when (index) {
            0 -> {
                val viewModel = receiver
                // combine emits only after all three flows have emitted once, then again whenever
                // any of them changes, passing the latest value of each to the transform.
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.visibilityWakeFading.value as Flow<*>,
                    VisibilityTransform(viewModel, null, 3)
                ).asLiveData()
            }

            // The single-flow indices 1 and 4 to 9 expose their flow with no clock or state input.
            1 ->
                (receiver.visibilityIdle.value as Flow<*>).asLiveData()

            // The mode number follows the flow, not the index: wakeFading 3, dndWrapper 5,
            // dndEvent 0, active 1, pending 4, scheduled 2.
            2 -> {
                val viewModel = receiver
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.visibilityDndWrapper.value as Flow<*>,
                    VisibilityTransform(viewModel, null, 5)
                ).asLiveData()
            }

            3 -> {
                val viewModel = receiver
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.dndEvent.value as Flow<*>,
                    VisibilityTransform(viewModel, null, 0)
                ).asLiveData()
            }

            4 ->
                (receiver.visibilityActive.value as Flow<*>).asLiveData()

            5 ->
                (receiver.visibilityPending.value as Flow<*>).asLiveData()

            6 ->
                (receiver.visibilityScheduled.value as Flow<*>).asLiveData()

            7 ->
                (receiver.visibilityWakeFading.value as Flow<*>).asLiveData()

            8 ->
                (receiver.visibilityDndWrapper.value as Flow<*>).asLiveData()

            9 ->
                (receiver.dndEvent.value as Flow<*>).asLiveData()

            // Indices 10 to 16 map to visibilityLiveData arguments out of order: 10 to 2, 11 to 0,
            // 12 to 1, then 13 to 16 to 3 to 6. Keep this pairing when adding indices.
            10 ->
                receiver.visibilityLiveData(2)

            11 ->
                receiver.visibilityLiveData(0)

            12 ->
                receiver.visibilityLiveData(1)

            13 ->
                receiver.visibilityLiveData(3)

            14 ->
                receiver.visibilityLiveData(4)

            15 ->
                receiver.visibilityLiveData(5)

            16 ->
                receiver.visibilityLiveData(6)

            // Index 17 is the only branch using ItemVisibilityTransform, which takes no mode
            // number. Index 18 combines the same three flows through mode 1.
            17 -> {
                val viewModel = receiver
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.visibilityActive.value as Flow<*>,
                    ItemVisibilityTransform(viewModel, null)
                ).asLiveData()
            }

            18 -> {
                val viewModel = receiver
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.visibilityActive.value as Flow<*>,
                    VisibilityTransform(viewModel, null, 1)
                ).asLiveData()
            }

            19 -> {
                val viewModel = receiver
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.visibilityPending.value as Flow<*>,
                    VisibilityTransform(viewModel, null, 4)
                ).asLiveData()
            }

            else -> {
                // Serves index 20 and any unmatched index, using the scheduled flow with mode 2.
                val viewModel = receiver
                combine(
                    viewModel.clockState,
                    viewModel.stateFlow,
                    viewModel.visibilityScheduled.value as Flow<*>,
                    VisibilityTransform(viewModel, null, 2)
                ).asLiveData()
            }
        }
    }
}
