/*
 * Turns the entries of the preload_lock_icon_list array into URIs in array order, skipping any
 * entry for which getResourceUri yields null.
 */
package briralia

import android.content.Context
import android.net.Uri
import com.samsung.systemui.briralia.R
import javax.inject.Provider

class LockIconPreloader(val contextProvider: Provider<Context>) {

    fun loadLockIcons(): ArrayList<Uri> {
        // use closes the typed array even though the list is returned from inside the block.
        contextProvider.get().resources.obtainTypedArray(R.array.preload_lock_icon_list).use {

            return ArrayList<Uri>().apply {
                for (index in 0 until it.length()) {
                    contextProvider.get().getResourceUri(
                        it.getResourceId(index, -1)
                    )?.run(::add)
                }
            }

        }
    }
}
