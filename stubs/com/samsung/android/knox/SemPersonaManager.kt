// A stand-in for the Samsung platform class com.samsung.android.knox.SemPersonaManager.
package com.samsung.android.knox

object SemPersonaManager {
    /** Secure Folder users take the ids 150 to 160. */
    @JvmStatic
    fun isSecureFolderId(userId: Int): Boolean = userId in 150..160
}
