// A stand-in for the Samsung platform additions to android.app.KeyguardManager; calls the platform
// method where it exists, else does the nearest plain-Android thing.
package com.samsung.android.app

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Intent

fun KeyguardManager.semSetPendingIntentAfterUnlock(pendingIntent: PendingIntent, fillInIntent: Intent) {
    // Without the platform method the intent is sent at once, with fillInIntent unused.
    runCatching {
        KeyguardManager::class.java.getMethod("semSetPendingIntentAfterUnlock", PendingIntent::class.java, Intent::class.java)
            .invoke(this, pendingIntent, fillInIntent)
    }.onFailure { pendingIntent.send() }
}

fun KeyguardManager.semDismissKeyguard() {
    runCatching { KeyguardManager::class.java.getMethod("semDismissKeyguard").invoke(this) }
}

fun KeyguardManager.semIsKeyguardShowingAndNotOccluded(): Boolean = runCatching {
    KeyguardManager::class.java.getMethod("semIsKeyguardShowingAndNotOccluded").invoke(this) as Boolean
}.getOrDefault(isKeyguardLocked)
