// A stand-in for the Samsung platform additions to android.os.UserHandle (semGetMyUserId, SEM_CURRENT).
package com.samsung.android.os

object UserHandle {
    /** The user id of this process: its uid divided by the per-user uid range. */
    @JvmStatic
    fun semGetMyUserId(): Int = android.os.Process.myUid() / 100000

    /** The handle meaning "the user now in the foreground" (user id -2, the platform's CURRENT). */
    @JvmField
    val SEM_CURRENT: android.os.UserHandle = android.os.UserHandle.of(-2)
}
