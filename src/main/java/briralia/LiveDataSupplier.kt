/*
 * Builds LiveData for the view model: mode 0 adapts displayState through MappedFlow3 index 7, and
 * any other mode maps positionLiveData with TagDispatchFunction1(14).
 */
package briralia

import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlin.jvm.functions.Function0

class LiveDataSupplier(
    val viewModel: FloatingLayoutViewModel,
    val mode: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> MappedFlow3(viewModel.displayState, 7).asLiveData()
            else -> viewModel.positionLiveData.map(TagDispatchFunction1(14))
        }
    }
}
