/*
 * Reports the main display when the current context's configuration gives a display device type of
 * 0.
 */
package briralia

import android.content.Context
import com.samsung.android.content.res.semDisplayDeviceType
import javax.inject.Provider

class DisplayTypeChecker(
    val context: Provider<Context>
) : DisplayTypeSource {
    override fun isMainDisplay(): Boolean {
        return (context.get().getResources().getConfiguration().semDisplayDeviceType == 0);
    }
}
