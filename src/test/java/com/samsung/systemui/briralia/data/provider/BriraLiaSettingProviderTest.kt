/*
 * Defines a package-manager shadow whose uid signature check compares the signatures of the two
 * uids' packages, then tests the setting provider that other apps query. The paths
 * enable/briralia/lockscreen and enable/briralia/aod return one row whose result column is "true"
 * or "false", from the enabled use case; any other path gives null. Calls are answered only for
 * this app's uid, the system uid or a uid signed like this app. The allowed-caller cache and the
 * internal provider's static database are reset around each test.
 */
package com.samsung.systemui.briralia.data.provider

import android.app.ApplicationPackageManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import briralia.allowedCallerCache
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowBinder

/**
 * Robolectric answers checkSignatures(uid, uid) with a match for every uid; this compares the
 * signatures of the uids' packages as the platform does.
 */
@Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
class ShadowUidSignaturePackageManager : ShadowApplicationPackageManager() {
    @Implementation
    override fun checkSignatures(uid1: Int, uid2: Int): Int {
        // Only the first package of each uid is compared. A uid without packages gives
        // SIGNATURE_UNKNOWN_PACKAGE, and otherwise the package-name overload compares the two
        // packages' recorded signatures.
        val pm = RuntimeEnvironment.getApplication().packageManager
        val first = pm.getPackagesForUid(uid1)?.firstOrNull()
        val second = pm.getPackagesForUid(uid2)?.firstOrNull()
        return if (first == null || second == null) PackageManager.SIGNATURE_UNKNOWN_PACKAGE
        else pm.checkSignatures(first, second)
    }
}

/** The setting provider that other apps query, reached through the resolver at its manifest authority. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUidSignaturePackageManager::class])
class BriraLiaSettingProviderTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val authority = "com.samsung.systemui.briralia.data.provider.BriraLiaSettingProvider"

    private fun query(path: String): Cursor? =
        app.contentResolver.query(Uri.parse("content://$authority/$path"), null, null, null, null)

    /**
     * Reads the result column of the first row; a refused or unknown query gives null.
     */
    private fun result(path: String): String? = query(path)?.use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("result")) }

    /** The caller answers and the enabled state's database are kept in statics; each test starts clean. */
    @Before
    @After
    fun forgetProcessState() {
        allowedCallerCache.clear()
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    @Test
    fun enableQueryAnswersWhatTheEnabledUseCaseSays() {
        // A fresh database reports the lock screen as enabled.
        assertEquals("true", result("enable/briralia/lockscreen"))

        val provider = app.contentResolver.acquireContentProviderClient(authority)!!
            .localContentProvider as BriraLiaSettingProvider
        // The change is asynchronous, so the loop drains the main looper and polls for up to 200
        // rounds of 50 ms.
        provider.isBriraLiaEnabled.setEnabled(false)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!provider.isBriraLiaEnabled.observeEnabled().value) break
            Thread.sleep(50)
        }
        // The aod path reports the same enabled state as the lockscreen path.
        assertEquals("false", result("enable/briralia/aod"))

        // An unknown target and a path missing its middle segment both give null.
        assertNull(query("enable/briralia/home"))
        assertNull(query("enable/lockscreen"))
    }

    @Test
    fun onlyThisAppTheSystemAndSameSignerAppsAreAnswered() {
        val pm = shadowOf(app.packageManager)
        val signature = Signature("0a0b0c")
        // The app gets a signature, and its uid gets its package, so it can be compared with the
        // installed apps.
        pm.getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(signature)
        pm.setPackagesForUid(Process.myUid(), app.packageName)
        fun install(name: String, uid: Int, signedWith: Signature) {
            pm.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name; this.uid = uid }
                signatures = arrayOf(signedWith)
            })
            pm.setPackagesForUid(uid, name)
        }
        // The sibling shares the app's signature; the stranger's differs.
        install("com.example.sibling", 10200, signature)
        install("com.example.stranger", 10300, Signature("0d0e0f"))

        ShadowBinder.setCallingUid(10300)
        assertNull(query("enable/briralia/lockscreen"))
        ShadowBinder.setCallingUid(10200)
        assertEquals("true", result("enable/briralia/lockscreen"))
        // No package is registered for SYSTEM_UID here, so the signature shadow would report an
        // unknown package; the answer shows that the system uid is accepted without a signature
        // match.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID)
        assertEquals("true", result("enable/briralia/lockscreen"))
    }
}
