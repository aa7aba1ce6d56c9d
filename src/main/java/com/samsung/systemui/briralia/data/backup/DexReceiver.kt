package com.samsung.systemui.briralia.data.backup

import android.content.Context
import android.content.Intent
import android.util.Log
import base.BaseReceiver
import base.PluginHelper
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.util.BackgroundTaskRunner
import com.samsung.systemui.briralia.util.DexModeFlags
import briralia.TagProvider
import dexmode.DexModeRepository

class DexReceiver : BaseReceiver(), TagProvider {
    override val tag: String = "DexReceiver"

    lateinit var dexModeRepository: DexModeRepository

    /**
     * Applies dex mode settings to existing screens.
     *
     * If [DexModeFlags.isMultiScreen] is enabled, iterates all [ScreenType]s and updates each screen individually.
     * Otherwise, a single global update job is submitted.
     *
     * @param context The application or system context.
     * @param enable Whether to enable dex mode.
     */
    private fun applyDexModeToScreens(context: Context, enable: Boolean) {
        // Multi-screen mode queues one job per ScreenType; otherwise a single global job covers
        // everything.
        if (DexModeFlags.isMultiScreen) {
            ScreenType.values().forEach { screenType ->
                BackgroundTaskRunner.launch(DexScreenModeJob(
                    this,
                    enable,
                    screenType
                ))
            }
        } else {
            BackgroundTaskRunner.launch(DexGlobalModeJob(
                this,
                enable
            ))
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return

        // Injection must happen before dexModeRepository is read, since it is lateinit.
        PluginHelper.injectReceiver(this, context)
        val action = intent.action ?: return

        // Prefix the message with the caller frame taken from the stack trace.
        val message = "onReceive $action"
        val stackTrace = Thread.currentThread().stackTrace
        val builder = StringBuilder()
        // Index 3 is skipped over getStackTrace, this method's own frame, and reaches the caller;
        // shorter traces add no prefix.
        if (stackTrace.size >= 4) {
            val frame = stackTrace[3].toString()
            // Keeps the text after the last '.' before '(', so "a.b.C.run(C.kt:5)" becomes
            // "run(C.kt:5)".
            builder.append(frame.substring(frame.lastIndexOf('.', frame.indexOf('(')) + 1))
        }
        Log.i("Kinetic", "$builder - $message")

        // Other actions are logged and otherwise ignored.
        when (action) {
            "com.samsung.android.desktopmode.action.ENTER_DESKTOP_MODE" -> {
                applyDexModeToScreens(context, true)
            }
            "com.samsung.android.desktopmode.action.EXIT_DESKTOP_MODE" -> {
                applyDexModeToScreens(context, false)
            }
        }
    }
}
