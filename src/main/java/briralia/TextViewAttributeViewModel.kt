package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.flow.distinctUntilChanged

class TextViewAttributeViewModel @Inject constructor() : BaseViewModel() {

    override val tag: String = "TextViewAttributeViewModel"

    /**
     * Shared source for the three derived states. Each mapping index selects a different
     * projection of the text attributes.
     */
    val attributeFlow = TextAttributeFlow(flowState, 1)

    @JvmField val progress: LiveData<*> =
        TextAttributeMappedFlow(attributeFlow, 0).asLiveData()

    init {
        // Converted but the resulting LiveData is not kept
        TextAttributeMappedFlow(attributeFlow, 1).asLiveData()
    }

    val lazyState: Lazy<*> = lazy(ViewModelValueFactory(this, 24))

    /**
     * Only this projection is deduplicated. progress emits on every upstream value.
     */
    @JvmField val alignment: LiveData<*> =
        TextAttributeMappedFlow(attributeFlow, 2).distinctUntilChanged().asLiveData()

    /** The item's persisted font, for the font list's selected row (a lazy LiveData). */
    @JvmField val fontData: Lazy<*> = lazy { TextAttributeMappedFlow(attributeFlow, 3).asLiveData() }

    fun setAlignment(alignment: TextAlignment) {
        // The update runs on the IO dispatcher, so callers return before the new alignment shows
        // in the flows above.
        BaseViewModel.launchOnIO(this, AlignmentUpdater(alignment, 0))
    }
}
