package briralia

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import java.util.concurrent.ConcurrentHashMap

/** The answer of isAllowedCaller for each calling uid, kept for the life of the process. */
val allowedCallerCache: ConcurrentHashMap<Int, Boolean> = ConcurrentHashMap()

/**
 * A caller may use the setting provider when it is this app, the system, or an app signed with
 * the same key as this one.
 */
fun isAllowedCaller(context: Context, callingUid: Int): Boolean =
    callingUid == Process.myUid() ||
        callingUid == Process.SYSTEM_UID ||
        context.packageManager.checkSignatures(callingUid, Process.myUid()) == PackageManager.SIGNATURE_MATCH
