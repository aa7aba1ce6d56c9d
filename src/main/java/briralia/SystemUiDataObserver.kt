/*
 * Feeds item and settings data into state flows and forwards requests to the plugin.
 * registerObservers adds a listener to the item-change registry. On each change, the listener
 * finds the first status_bar and punchHole ids in the current snapshot. It publishes the status
 * bar's enabled flag to itemState and the punch hole's converted color to timeoutState.
 * registerObservers then starts three collector coroutines. unregisterObservers removes the stored
 * listener, and sendPluginRequest wraps a request string in a Bundle for the plugin callback.
 */
package briralia

import android.os.Bundle
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SystemUiDataObserver(
    private val allItemDataChanges: RemoteItemObserverRegistry,
    private val coroutineScope: Provider<CoroutineScope>,
    private val pluginCallback: Provider<PluginBriraLia.PluginBriraLiaCallback>,
    val getAllItemIds: AodTimeUseCase,
    val getItem: GetItemUseCase,
    val getColorValue: GetColorValue,
    val getLockScreenTimeout: GetLockScreenTimeout
) : TagProvider {

    override val tag: String get() = "SystemUiDataObserver"

    /** Listener registered with allItemDataChanges */
    private var dataChangeListener: (() -> Any?)? = null

    /**
     * Holds the latest status bar isEnabled value and stays null until a StatusBarItem is first
     * found.
     */
    val itemState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Receives the punch hole color converted by getColorValue.colorValue with 0f as its first
     * argument, and stays null until a PunchHoleItem is found.
     */
    val timeoutState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Sends a request of the given type to PluginBriraLiaCallback */
    fun sendPluginRequest(request: String) {
        // The request string goes under the "type" key, and the callback is fetched from its
        // provider on every call.
        val bundle = Bundle().apply { putString("type", request) }
        pluginCallback.get().request(bundle)
    }

    /**
     * Registers listeners & launches collectors.
     */
    fun registerObservers() {
        /* Add new item-change listener */
        val observerAction: () -> Any? = {
            val observer = this
            val getAllItemIdsUseCase = observer.getAllItemIds
            val getItemUseCase = observer.getItem
            val iterable = (getAllItemIdsUseCase.internal.get() as ItemIdSnapshot).items
            val id = iterable.firstOrNull { it.type == "status_bar" }
            if (id != null) {
                val flow = getItemUseCase.getItem(id)
                // If the id resolves to anything other than a StatusBarItem, the safe cast yields
                // null and itemState keeps its previous value.
                val item = flow as? StatusBarItem
                if (item != null) observer.itemState.value = item.isEnabled
            }
            val id1 = iterable.firstOrNull { it.type == "punchHole" }
            if (id1 != null) {
                val flow = getItemUseCase.getItem(id1)
                val color = flow as? PunchHoleItem
                if (color != null) observer.timeoutState.value =
                    observer.getColorValue.colorValue(0f, color.color)
            }
            Unit
        }
        allItemDataChanges.addListener(observerAction as () -> Unit)
        // The same lambda reference is kept so that unregisterObservers can hand removeListener
        // the identical object.
        dataChangeListener = observerAction

        /* Launch parallel collectors */
        coroutineScope.get().launch { SettingsCollectLambda(4, this@SystemUiDataObserver).invoke() }
        // Each collector runs in its own coroutine, launched from a scope fetched anew, so the
        // three run independently of one another.
        coroutineScope.get().launch { SettingsCollectLambda(3, this@SystemUiDataObserver).invoke() }
        coroutineScope.get().launch { SettingsCollectLambda(1, this@SystemUiDataObserver).invoke() }
    }

    /** Removes the item-change listener that registerObservers added last. */
    fun unregisterObservers() {
        dataChangeListener?.let { allItemDataChanges.removeListener(it as () -> Unit) }
        // Clearing the field makes a second unregister call a no-op.
        dataChangeListener = null
    }
}
