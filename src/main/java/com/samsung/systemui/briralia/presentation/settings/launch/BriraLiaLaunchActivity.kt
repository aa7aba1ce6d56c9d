/*
 * Decides on each resume whether to leave at once or to continue. In a secure-folder user or on a
 * non-default display it shows a toast and finishes. Below the S platform flag it takes no further
 * action. Otherwise it either forwards to the dressroom lock screen when the feature is enabled or
 * asks the user to enable it. The dialog's OK button goes through EnableClickListener with the
 * injected holder, and dismissing the dialog runs a LazyInvoker bound to this activity.
 */
package com.samsung.systemui.briralia.presentation.settings.launch

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import com.samsung.android.os.UserHandle
import android.view.Display
import android.widget.Toast

import com.samsung.android.knox.SemPersonaManager
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import briralia.AboutFlags
import briralia.CancelClickListener
import briralia.DialogDismissListener
import briralia.EnableClickListener
import briralia.LazyInvoker
import briralia.BriraLiaEnabledHolder

class BriraLiaLaunchActivity: DaggerAppCompatActivity() {

  @Inject
  lateinit var enableDialog: BriraLiaEnabledHolder

  @Inject
  lateinit var briraLiaEnabled: IsBriraLiaEnabled

  /**
   * finish runs whether or not the start succeeded, so a missing dressroom app only logs and
   * closes this screen. The task flags give the target a fresh task that stays out of recents.
   */
  fun launchDressroomLock() {
    try {
      val intent = Intent().apply {
        action = "com.samsung.dressroom.intent.action.SHOW_LOCK_FROM_LOCK_STAR"
        setPackage("com.samsung.android.app.dressroom")
        addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
      }
      startActivity(intent)
    } catch (targetActivityNotFoundException: ActivityNotFoundException) {
      targetActivityNotFoundException.printStackTrace()
    }
    finish()
  }

  /**
   * Still disabled after the dialog: asks for this app's settings screen through ACTION_SETTINGS,
   * which MainSettingsActivity answers.
   */
  fun startSettings() {
    try {
      startActivity(Intent(ACTION_SETTINGS).setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
    }
  }

  companion object {
    const val ACTION_SETTINGS = "com.samsung.systemui.briralia.action.SETTINGS"
  }

  override fun onResume() {
    super.onResume()
    if (SemPersonaManager.isSecureFolderId(UserHandle.semGetMyUserId())) {
      Toast.makeText(this, getString(R.string.block_briralia_in_secure_folder), Toast.LENGTH_SHORT).show()
      finish()
      return
    }

    if (display.displayId != Display.DEFAULT_DISPLAY) {
      Toast.makeText(this, getString(R.string.block_briralia_in_dex), Toast.LENGTH_SHORT).show()
      finish()
      return
    }
    // Below the S platform the activity is left open, and nothing further happens on this resume.
    if (!AboutFlags.isSPlatformVersion) {
      return
    }
    val onDismiss = LazyInvoker(this, 12)
    // The enabled state is read on every resume, so coming back here after enabling goes straight
    // to the dressroom lock.
    if (enableDialog.isBriraLiaEnabled.observeEnabled().value) {
      launchDressroomLock()
    } else {
      val message = "${getString(R.string.ready_for_use_again)}\n${getString(R.string.enable_briralia)}"
      AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(getString(R.string.ok), EnableClickListener(enableDialog, 0))
        .setNegativeButton(getString(R.string.dialog_no), CancelClickListener())
        .setOnDismissListener(DialogDismissListener(onDismiss, 0))
        .create()
        .show()
    }
  }

}
