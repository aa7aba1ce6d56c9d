package briralia

import android.app.AlertDialog
import javax.inject.Provider

class BatteryOptBlocker(
    val processContextProvider: Provider<*>,
    val contextProvider: Provider<*>,
    val requesterHolderProvider:  Provider<*>
) : TagProvider {

    /**
     * Nullable until a dialog is shown; callers must check for null.
     */
    var dialog: AlertDialog? = null

    /**
     * Fixed tag under which this blocker is identified.
     */
    override val tag: String get() = "BlockBatteryOpt"
}
