package briralia

import android.content.Context
import javax.inject.Provider

class DisplayTypeChecker(
    val context: Provider<Context>
) : DisplayTypeSource {
    fun isMainDisplay(): Boolean {
        // Device type 0 counts as the main display; every other value returns false.
        return (context.get().getResources().getConfiguration().semDisplayDeviceType == 0);
    }
}
