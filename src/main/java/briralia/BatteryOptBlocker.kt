package briralia

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.samsung.systemui.briralia.R
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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
     * Emits once when the editor runs the plug-in in an activity and the package is still subject
     * to battery optimisation; completes empty otherwise (a dialog needs an Activity context, and
     * a null PowerManager shows nothing).
     */
    val isNeedRequest: Flow<Boolean>
        get() = flow {
            if (processContextProvider.get() !is Activity) {
                BriraLiaUtils.logInfoFor(this@BatteryOptBlocker, "Not activity context")
            } else {
                val systemService = ContextCompat.getSystemService(contextProvider.get() as Context, PowerManager::class.java)
                if (systemService != null && !systemService.isIgnoringBatteryOptimizations("com.samsung.systemui.briralia")) {
                    emit(true)
                }
            }
        }

    /**
     * Asks to turn battery optimisation off; the positive button asks the editor to open the
     * app's battery optimisation request (DialogClickListener 0). Any earlier dialog is dismissed
     * first so that at most one stays open and referenced.
     */
    fun requestDisableBatteryOpt() {
        val context = contextProvider.get() as Context
        dialog?.dismiss()
        dialog = AlertDialog.Builder(processContextProvider.get() as Context)
            .setMessage(context.getString(R.string.dialog_msg_battery_opt))
            .setPositiveButton(context.getString(R.string.dialog_turn_off), DialogClickListener(this, 0))
            .setNegativeButton(context.getString(R.string.cancel), DialogClickListener(this, 1))
            .show()
    }

    /**
     * Fixed tag under which this blocker is identified.
     */
    override val tag: String get() = "BlockBatteryOpt"
}
