/*
 * Handles a colour chosen in the picker: it moves the colour to the front of a semicolon-separated
 * recent list stored in the briralia_pref preferences, keeps at most six entries, publishes the
 * parsed list to the recent colour state flow, and then updates the item with the chosen colour.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.color
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

private const val NUM_RECENT_COLORS = 6

class ColorPickerCallbackImpl(
    val host: ColorAttributeFactory,
    val itemId: ItemID
) : JClientRequester.ColorPickerCallback {

    override fun onDismiss() {}

    @Suppress("UNCHECKED_CAST")
    override fun onSelect(p0: Int) {
        val colorProvider = host.addRecentColor.recentColorRepository.get() as RemoteDataAccessor
        val colorString = p0.toString()

        val context = (((colorProvider.target as Provider<*>).get() as ContextProviderHolder2)
            .contextProvider.get() as Context)
            .getSharedPreferences("briralia_pref", Context.MODE_PRIVATE)

        var recentListString = context.getString("recent_color_list_string","") ?: ""
        val newStringList = recentListString.split(";").toMutableList()

        // Removing before inserting at 0 moves a repeated colour to the front instead of
        // duplicating it: stored 5;3;7 with 3 picked becomes 3;5;7.
        newStringList.remove(colorString)
        newStringList.add(0,colorString)

        // Each pick adds at most one entry, so dropping the last one brings a list of seven back
        // to six.
        if(newStringList.size > NUM_RECENT_COLORS){
            newStringList.removeAt(newStringList.size - 1)
        }
        recentListString = newStringList.joinToString(";")

        (((colorProvider.target as Provider<*>).get() as ContextProviderHolder2)
            .contextProvider.get() as Context)
            .getSharedPreferences("briralia_pref", Context.MODE_PRIVATE)
            .edit().putString("recent_color_list_string", recentListString).apply()
        (colorProvider.source as MutableStateFlow<Any?>).value = newStringList.mapNotNull {
            // Entries that do not parse as integers, such as the empty one produced by splitting
            // an empty stored string, are left out of the published list.
            it.toIntOrNull()
        }

        val itemColor = p0.color
        host.updateItem.updateItem(itemId, ColorUpdateLambda(itemColor, 0) as (LockScreenItem) -> LockScreenItem?)
    }
}
