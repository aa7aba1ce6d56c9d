/*
 * Runs one of two dialog checks for a lock-screen service, chosen by branch: branch 0 may ask the
 * user to turn off battery optimization, and any other value may ask for a reboot. Both paths stop
 * with a log entry unless the process context provider yields an Activity. invoke makes a fresh
 * copy through create and runs invokeSuspend with a success value. The body has no suspension
 * points, so it finishes on that call and returns Unit. Each shown dialog is stored on its helper,
 * which lets the next run dismiss it before replacing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/**
 * Arity 2 matches the scope and continuation that invoke receives; branch is passed on by create
 * so the copy takes the same path.
 */
internal class BatteryOptRebootCoroutine(
    val owner: BaseLockScreenService,
    completion: Continuation<Any?>?,
    val branch: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * value is ignored; only owner, branch and the new completion are carried over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return BatteryOptRebootCoroutine(owner, completion as Continuation<Any?>, branch)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        // The start value is Result.success(Unit), so getOrThrow in invokeSuspend passes; a
        // failure Result would be rethrown there.
        return (create(scope, continuation) as BatteryOptRebootCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        when (branch) {
            0 -> {
                value.getOrThrow()
                val blockBatteryOpt = owner.getBlockBatteryOpt()
                val contextProvider: Provider<*> = blockBatteryOpt.contextProvider
                val activityProvider: Provider<*> = blockBatteryOpt.processContextProvider
                // The dialog is built on this context, so without an Activity the branch only
                // logs.
                if (activityProvider.get() !is Activity) {
                    BriraLiaUtils.logInfoFor(blockBatteryOpt, "Not activity context")
                } else {
                    val ctx = contextProvider.get() as Context
                    // A null PowerManager means nothing is shown.
                    val systemService = ContextCompat.getSystemService(ctx, PowerManager::class.java)
                    if (systemService != null) {
                        // A dialog appears only while this package is still under battery
                        // optimization.
                        if (!systemService.isIgnoringBatteryOptimizations("com.samsung.systemui.briralia")) {
                            // Dismiss any earlier dialog before replacing the reference, so the
                            // stored dialog is the one on screen.
                            blockBatteryOpt.dialog?.dismiss()
                            blockBatteryOpt.dialog = AlertDialog.Builder(activityProvider.get() as Context)
                                .setMessage((contextProvider.get() as Context).getString(com.samsung.systemui.briralia.R.string.dialog_msg_battery_opt))
                                .setPositiveButton(
                                    (contextProvider.get() as Context).getString(com.samsung.systemui.briralia.R.string.dialog_turn_off),
                                    DialogClickListener(blockBatteryOpt, 0)
                                )
                                .setNegativeButton(
                                    (contextProvider.get() as Context).getString(com.samsung.systemui.briralia.R.string.cancel),
                                    DialogClickListener(blockBatteryOpt, 1)
                                ).show()
                        }
                    }
                }
                return Unit
            }
            else -> {
                value.getOrThrow()
                val rebootRequest = owner.getRebootRequest()
                val activityProvider: Provider<*> = rebootRequest.processContextProvider
                if (activityProvider.get() !is Activity) {
                    BriraLiaUtils.logInfoFor(rebootRequest, "Not activity context")
                } else {
                    val needRequest = rebootRequest.needRequest
                    val settingsProvider: Provider<*> = needRequest.contextProvider
                    val settingsHolder = settingsProvider.get() as RemoteDaoHolder
                    // Stays false when the stored flag ends the check early, so no dialog follows.
                    var needReboot = false
                    run outer@{
                        run inner@{
                            try {
                                // A stored value of 1 means the reboot request was already made;
                                // null, any other value or an exception goes on to the version
                                // check.
                                val rebootedOnce = (settingsHolder.remoteDao.get() as ContentObserverRegistry).getIntValue("key_briralia_rebooted_once")
                                if (rebootedOnce == null) return@inner
                                if (rebootedOnce != 1) {
                                    return@inner
                                }
                            } catch (e: Exception) {
                                return@inner
                            }
                            BriraLiaUtils.logInfoFor(needRequest, "already  NeedRebootRequest dialog shown")
                            // Leaving the outer block skips the version check and the flag write.
                            return@outer
                        }
                        val versionProvider = needRequest.packageRepository.get() as PackageVersionProvider
                        // Wide-screen devices check the aodservice package version and others
                        // check clockpack.
                        val versionCode = PackageVersionProvider.getVersionCode(
                            versionProvider,
                            if ((needRequest.deviceTypeRepository.get() as DeviceTypeRepositoryImpl).isWideScreen.value as Boolean) "com.samsung.android.app.aodservice" else "com.samsung.android.app.clockpack"
                        )
                        if (versionCode != null) {
                            val version = versionCode.toLong()
                            needRequest.blockPolicyRepository.get() as IOemPolicy
                            // Versions up to and including the limit need a reboot. For example,
                            // 891035000 sets needReboot and 891035001 does not; a null version
                            // code never does.
                            if (!(version > 891035000L)) {
                                needReboot = true
                            }
                        }
                        BriraLiaUtils.logInfoFor(needRequest, "version code:$versionCode , needReboot: $needReboot")
                        if (needReboot) {
                            // Writing 1 here makes the next run stop at the flag check, so the
                            // dialog is requested once.
                            val holder = settingsProvider.get() as RemoteDaoHolder
                            (holder.remoteDao.get() as ContentObserverRegistry).putIntSetting(1, "key_briralia_rebooted_once")
                        }
                    }
                    if (!needReboot) {
                        BriraLiaUtils.logInfoFor(rebootRequest, "No need dialog")
                    } else {
                        val contextProvider: Provider<*> = rebootRequest.contextProvider
                        rebootRequest.dialog?.dismiss()
                        // The dialog has only a positive button, and its listener gets the helper
                        // and the value 1.
                        rebootRequest.dialog = AlertDialog.Builder(activityProvider.get() as Context)
                            .setMessage((contextProvider.get() as Context).getString(com.samsung.systemui.briralia.R.string.dialog_msg_request_reboot))
                            .setPositiveButton(
                                (contextProvider.get() as Context).getString(com.samsung.systemui.briralia.R.string.ok),
                                RebootDialogClickListener(
                                    rebootRequest,
                                    1
                                )
                            )
                            .show()
                    }
                }
                return Unit
            }
        }
    }
}
