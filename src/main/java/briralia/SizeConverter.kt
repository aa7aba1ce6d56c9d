package briralia

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.StateFlow

// Bits 2 and 4 of defaultMask leave the matching ratio unset.
class SizeConverter(rootBoundSize: StateFlow<*>, defaultMask: Int) : CoroutineViewModel() {

    /**
     * With defaultMask 0, both ratios are set, to 0.8 and 0.85.
     */
    val firstRatio: Float? = if ((defaultMask and 2) != 0) null else 0.8f
    val secondRatio: Float? = if ((defaultMask and 4) != 0) null else 0.85f

    companion object {
        // Returns -2 when no ratio is set.
        @JvmStatic
        fun scaledSize(sizeConverter: SizeConverter, value: Float, factor: Float?): Int {
            if (factor != null) {
                // The product is truncated toward zero by toInt. For example, 0.8 × 101 = 80.8
                // becomes 80.
                return (factor * value).toInt()
            } else {
                return -2
            }
        }
    }

    init {
        // The LiveData returned here is not kept.
        ClockColorObserver(rootBoundSize, this, 15).asLiveData()
    }
}
