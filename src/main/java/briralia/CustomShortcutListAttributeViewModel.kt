package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import javax.inject.Provider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The custom shortcut list panel's view model: the apps of the shortcut item, and the apps chosen
 * in the shortcut list screen (opened through startAppShortcutListActivity) written back to the
 * cached item.
 */
class CustomShortcutListAttributeViewModel(
    val getRootSize: GetRootSize,
    val getColorValue: GetColorValue,
    val customShortcutResourceManager: Provider<*>,
    val converter: Provider<*>,
    val startAppShortcutListActivity: RemoteDataAccessor,
    updateItem: ItemCacheUpdater,
) : BaseViewModel() {
    override val tag: String = "CustomShortcutListAttributeViewModel"

    init {
        helper = updateItem
    }

    val componentNamesLive: LiveData<List<String>> = flowState
        .map { (it as CustomShortcutItem).componentNames }
        .distinctUntilChanged()
        .asLiveData()

    fun setShortcuts(componentNames: List<String>) {
        logDebug("change shortcuts to $componentNames")
        BaseViewModel.launchOnIO(this, { item: Any? ->
            (item as CustomShortcutItem).copyCustomShortcutAs { this.componentNames = componentNames }
        })
    }
}
