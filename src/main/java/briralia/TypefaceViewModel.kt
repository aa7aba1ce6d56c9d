package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The text panel's font view model: the text item's font, and the chosen font written back to the
 * cached text item.
 */
class TypefaceViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "TypefaceViewModel"

    init {
        helper = updateItem
    }

    val fontLive: LiveData<PersistedFont?> = flowState
        .map { (it as TextViewItem).persistedFont }
        .distinctUntilChanged()
        .asLiveData()

    fun setFont(font: PersistedFont) {
        logDebug("change font to $font")
        BaseViewModel.launchOnIO(this, { item: Any? -> (item as TextViewItem).copyTextViewAs { it.persistedFont = font } })
    }
}
