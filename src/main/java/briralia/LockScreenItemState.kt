/*
 * Wraps a flow and a starting color list in a view model, exposing two LiveData views derived from
 * that one flow.
 */
package briralia

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

class LockScreenItemState(
    val flow: Flow<Any>,
    val colorList: List<Any>,
) : CoroutineViewModel(),
    Loggable {

    val tagName: String = "ColorAttributeViewModel"

    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorState: ColorAttributeRecyclerViewAdapter

    override val tag: String get() = tagName

    val colorLiveData = ClockColorObserver(flow, this, 2).asLiveData()
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val flowLiveData = ShiftedFlow(flow, 15).asLiveData()

    var currentColors: List<Any> = colorList

}

/** The name the colour panel's binding and adapter use for it. */
typealias ColorAttributeViewModel = LockScreenItemState
