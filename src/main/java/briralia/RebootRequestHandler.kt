package briralia

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.samsung.systemui.briralia.R

import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds providers and a use case for asking about a reboot; dialog keeps the shown dialog, if any.
 */
class RebootRequestHandler(
    val processContext: Provider<Context>,
    val context: Provider<Context>,
    val needRequest: NeedRebootRequestUseCaseFactory,
) : TagProvider {
    var dialog: AlertDialog? = null

    /**
     * Emits once when the editor runs the plug-in in an activity and the installed clock pack (the
     * AOD service on a wide screen) is at version 891035000 or lower, and the dialog was not shown
     * before (system setting key_briralia_rebooted_once is 1 once it was). The flag is written
     * before the dialog appears, so the request is shown at most once even if it is dismissed
     * without a tap.
     */
    val isNeedRequest: Flow<Boolean>
        get() = flow {
            if (processContext.get() !is Activity) {
                BriraLiaUtils.logInfoFor(this@RebootRequestHandler, "Not activity context")
                return@flow
            }
            val settings = (needRequest.systemSettingRepository.get() as SettingsRepository2).systemSettingsDao
            val rebootedOnce = try {
                settings.get().getIntValue("key_briralia_rebooted_once")
            } catch (e: Exception) {
                null
            }
            if (rebootedOnce == 1) {
                BriraLiaUtils.logInfoFor(needRequest, "already  NeedRebootRequest dialog shown")
                BriraLiaUtils.logInfoFor(this@RebootRequestHandler, "No need dialog")
                return@flow
            }
            val versionCode = PackageVersionProvider.getVersionCode(
                needRequest.packageRepository.get() as PackageVersionProvider,
                if ((needRequest.deviceTypeRepository.get() as DeviceTypeRepository).isWideScreen.value) "com.samsung.android.app.aodservice" else "com.samsung.android.app.clockpack"
            )
            // A version of 891035000 or lower needs a reboot; a null version code never needs one.
            val needReboot = versionCode != null && versionCode <= 891035000L
            BriraLiaUtils.logInfoFor(needRequest, "version code:$versionCode , needReboot: $needReboot")
            if (needReboot) {
                settings.get().putIntSetting(1, "key_briralia_rebooted_once")
                emit(true)
            } else {
                BriraLiaUtils.logInfoFor(this@RebootRequestHandler, "No need dialog")
            }
        }

    /** Shows the reboot request; any earlier dialog is dismissed first. */
    fun requestReboot() {
        val resContext = context.get()
        dialog?.dismiss()
        dialog = AlertDialog.Builder(processContext.get())
            .setMessage(resContext.getString(R.string.dialog_msg_request_reboot))
            .setPositiveButton(resContext.getString(R.string.ok), RebootDialogClickListener(this, 1))
            .show()
    }

    override val tag: String
        get() = "RebootRequest"
}
