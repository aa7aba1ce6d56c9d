/*
 * An activity that can show over the lock screen, hosting the Compose UnlockContent and starting
 * AnimateRecoilSuspend in the view model's scope when it is created. On create it clears the
 * shared preview bitmap and registers ScreenOffReceiver for screen-off broadcasts. On destroy it
 * unregisters that receiver and recycles both shared bitmaps. Status bar icon colours follow the
 * night-mode setting on creation and on every configuration change, and finishing slides the
 * screen down.
 */
package com.samsung.systemui.briralia.presentation.view.unlock

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch

import com.samsung.systemui.briralia.R

import briralia.AnimateRecoilSuspend
import briralia.ScreenOffReceiver
import briralia.UnlockAnimationViewModel
import briralia.UnlockContent
import briralia.cachedIconBitmap
import briralia.previewBitmap
import briralia.previewReady

class UnlockAnimationActivity : DaggerAppCompatActivity() {
    /**
     * Assigned by Dagger injection during super.onCreate, so it must not be read before onCreate
     * runs.
     */
    lateinit var viewModel: UnlockAnimationViewModel
    private val screenOffReceiver = ScreenOffReceiver(this)

    override fun finish() {
        super.finish()
        // Called after super.finish so that the exit pair applies to this closing activity: the
        // screen underneath does not animate and this one slides down.
        overridePendingTransition(
            R.anim.no_animation,
            R.anim.slide_out_down
        )
    }

    fun updateStatusBarAppearance() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        window.statusBarColor = ContextCompat.getColor(
            this /*context*/, R.color.unlock_animation_background /*id*/
        )
        // In night mode the icons are set to light (not light status bars) and the method returns
        // early. In every other mode it falls through to dark icons.
        when {
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES -> {
                controller.setAppearanceLightStatusBars(false)
                return
            }
        }
        controller.setAppearanceLightStatusBars(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(/*newConfig*/newConfig)
        updateStatusBarAppearance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarAppearance()
        // Clears any preview left by an earlier instance, so previewReady stays false until a new
        // preview is produced.
        previewBitmap?.recycle()
        previewBitmap = null
        previewReady = false
        setShowWhenLocked(true)
        registerReceiver(
            screenOffReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
            }
        )
        viewModel.viewModelScope.launch(
            block = AnimateRecoilSuspend(viewModel)
        )
        setContentView(
            /*view*/
            ComposeView(this /*context*/).apply {
                setContent {
                    UnlockContent(this@UnlockAnimationActivity)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // that case is caught and only logged.
        try {
            unregisterReceiver(/*receiver*/screenOffReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        cachedIconBitmap?.recycle()
        cachedIconBitmap = null
        previewBitmap?.recycle()
        previewBitmap = null
    }
}
