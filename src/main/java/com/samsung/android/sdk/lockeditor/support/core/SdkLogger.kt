/*
 * Logs for any HasTag under a tag joining PREFIX, its tag and its hash code; the eng variants log
 * only on eng or userdebug builds.
 */
package com.samsung.android.sdk.lockeditor.support.core

import android.os.Build
import android.util.Log

import java.util.Locale

/**
 * Whether the device runs an eng or userdebug build.
 */
public val ENG: Boolean by lazy {
  try {
    val type = Build.TYPE.lowercase(Locale.ROOT)
    type == "eng" || type == "userdebug"
  } catch (e: Exception) {
    false
  }
}

public const val PREFIX: String = "LockScreenContent"

public fun HasTag.debug(message: String) {
  // For example, "LockScreenContent:Clock$12345"; the hash code tells apart instances that share
  // one tag.
  Log.d("$PREFIX:$tag$${this.hashCode()}", message)
}

public fun HasTag.verbose(message: String) {
  Log.v("$PREFIX:$tag$${this.hashCode()}", message)
}

public fun HasTag.info(message: String) {
  Log.i("$PREFIX:$tag$${this.hashCode()}", message)
}

public fun HasTag.engDebug(message: () -> String) {
  // The lambda runs only when ENG is true, so other builds never build the message.
  if (ENG) {
    Log.d("$PREFIX:$tag$${this.hashCode()}", message())
  }
}

public fun HasTag.engVerbose(message: () -> String) {
  if (ENG) {
    Log.v("$PREFIX:$tag$${this.hashCode()}", message())
  }
}
