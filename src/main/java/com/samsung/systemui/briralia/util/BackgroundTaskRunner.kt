package com.samsung.systemui.briralia.util

import briralia.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs the components' background jobs one after another on one shared launcher. */
object BackgroundTaskRunner {
    private val launcher = CoroutineLauncher()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launcher.launch(block)
}
