// A stand-in for the Samsung platform additions to android.os.UserHandle (semGetMyUserId).
package com.samsung.android.os

object UserHandle {
    /** The user id of this process: its uid divided by the per-user uid range. */
    @JvmStatic
    fun semGetMyUserId(): Int = android.os.Process.myUid() / 100000
}
