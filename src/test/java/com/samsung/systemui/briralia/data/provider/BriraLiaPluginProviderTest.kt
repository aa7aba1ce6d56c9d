/*
 * Drives the plug-in provider through the content resolver as another app would. It covers
 * component and preference queries, call() requests that change settings, the AOD star and stored
 * components, refusal of unknown callers and old hosts, and opening files from private
 * directories. Rows are written straight into the provider's own database through its
 * briraLiaDatabase. Database work runs on a worker thread through offMain, because the store
 * refuses the main thread. Asynchronous effects are awaited by waitFor, and the allowed-caller
 * cache and the internal provider's database are reset around every test.
 */
package com.samsung.systemui.briralia.data.provider

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Process
import briralia.allowedCallerCache
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.android.app.aodservice.provider.AodServiceSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowSystemProperties
import java.io.File

/** The system UI plug-in reads the component store and sends its requests through the plug-in provider. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUidSignaturePackageManager::class])
class BriraLiaPluginProviderTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val authority = "com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider"
    /**
     * Registered at the AOD service authority, so requests that change the AOD star land here, and
     * the tests read its values map to see what was written.
     */
    private val aodService = Robolectric.setupContentProvider(AodServiceSettings::class.java, "com.samsung.android.app.aodservice.provider")
    /**
     * Each read acquires a client for the authority, takes the in-process instance and closes the
     * client, which gives the tests its injected members.
     */
    private val provider get() = app.contentResolver.acquireContentProviderClient(authority)!!.use { it.localContentProvider as BriraLiaPluginProvider }

    /** As a binder thread answers: the component store refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        // runCatching keeps either the value or the throwable, and join makes the wait
        // synchronous. getOrThrow then rethrows a failure on the test thread, so an assertion
        // inside the block is not lost on the worker.
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /**
     * Only queries go through offMain; call() runs on the test thread.
     */
    private fun query(path: String): Cursor? = offMain { app.contentResolver.query(Uri.parse("content://$authority/$path"), null, null, null, null) }

    private fun call(method: String, arg: String? = null, extras: Bundle? = null): Bundle? = app.contentResolver.call(Uri.parse("content://$authority"), method, arg, extras)

    /**
     * Reads that column from every row and closes the cursor. For example, rows with x 10 and 20
     * give ["10", "20"], and an empty cursor gives an empty list.
     */
    private fun Cursor.column(name: String): List<String> = use { c -> List(c.count) { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow(name)) } }

    /**
     * Every row is on screen Main and display LOCKSCREEN_PORTRAIT. Its boundary repeats x and
     * records a 1080 x 2340 display, which is the base that the resolution request scales from.
     */
    private fun addComponent(id: Long, component: String, x: Int) = offMain {
        provider.briraLiaDatabase.get().openHelper.writableDatabase.insert("lock_star_components", 0, ContentValues().apply {
            put("_id", id); put("screen", "Main"); put("component", component); put("display", "LOCKSCREEN_PORTRAIT")
            put("enable", 1); put("x", x); put("y", 100); put("width", 200); put("height", -2); put("scale", 1f)
            put("visibility", 0); put("alpha", 1f); put("color", -1); put("isAdaptiveColor", 1); put("gravity", 0)
            put("boundary", """{"x":$x,"y":100,"width":200,"height":50,"displayWidth":1080,"displayHeight":2340}"""); put("meta", "{}")
        })
    }

    /**
     * Up to 200 rounds of 50 ms, about 10 s. Each round first runs tasks posted to Robolectric's
     * paused main looper, which would otherwise never run. The wait fails if the condition never
     * holds.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not done")
    }

    /**
     * Each test starts on a host whose OneUI property is 70000, which the provider accepts; one
     * test lowers it to see the refusal.
     */
    @Before
    fun oneUi7Host() = ShadowSystemProperties.override("ro.build.version.oneui", "70000")

    @Before
    @After
    fun forgetProcessState() {
        // These statics outlive each test's application. Closing and nulling the database makes
        // the next access open a fresh one.
        allowedCallerCache.clear()
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    @Test
    fun answersComponentAndPreferenceQueriesFromTheComponentStore() {
        // The two components get different x values, so each query's x column shows which row
        // matched.
        addComponent(1, "Clock", 10)
        addComponent(2, "Music", 20)
        offMain { provider.briraLiaDatabase.get().openHelper.writableDatabase.execSQL("INSERT INTO Preference (pref_key, pref_value) VALUES ('clock_style', '3')") }

        assertEquals(listOf("10"), query("component?componentType=Clock")!!.column("x"))
        assertEquals(listOf("20"), query("component?componentType=Music&screenType=Main&displayType=LOCKSCREEN_PORTRAIT")!!.column("x"))
        // A filter that matches nothing gives an empty cursor, not null.
        assertEquals(emptyList<String>(), query("component?componentType=Music&screenType=Sub&displayType=LOCKSCREEN_PORTRAIT")!!.column("x"))
        assertEquals(listOf("3"), query("preference?preferenceKey=clock_style")!!.column("pref_value"))
        // A component query without componentType, and an unknown path, both give null.
        assertNull(query("component"))
        assertNull(query("widgets"))
    }

    @Test
    fun requestsRunThroughTheProgramsRepositoriesAndOthersGoToTheTransfer() {
        // The held state is polled below, so the wait sees the change that the request makes
        // later.
        val enabled = provider.settingsRepository.enabledFlow.value
        assertEquals(true, enabled.value)
        // The request answers result true at once, while the state changes asynchronously.
        assertEquals(true, call("requestBriraLiaEnable", extras = Bundle().apply { putBoolean("enable", false) })!!.getBoolean("result"))
        waitFor { !enabled.value }

        call("requestAodStarEnable")
        waitFor { aodService.values["aod_star_main"] == 1 }
        call("requestAodStarDisable")
        waitFor { aodService.values["aod_star_main"] == 0 }

        addComponent(1, "Clock", 10)
        addComponent(2, "Music", 20)
        // Component 2 is deleted, and screen Main is rescaled to 2160 x 4680. With a 1080-wide
        // boundary, Clock's x of 10 becomes 20, twice the width, and the Music row is gone.
        call("requestBriraLiaComponentDelete", extras = Bundle().apply { putLongArray("componentID", longArrayOf(2)) })
        call("requestRefreshResolution", "Main", Bundle().apply { putInt("displayWidth", 2160); putInt("displayHeight", 4680) })
        waitFor { query("component?componentType=Clock")!!.column("x") == listOf("20") }
        assertEquals(0, query("component?componentType=Music")!!.use { it.count })

        val handed = ArrayList<String>()
        // A method the provider does not handle returns null and is handed unchanged to
        // pluginTransfer subscribers.
        provider.pluginTransfer.subscribe { handed.add(it) }
        assertNull(call("lockIconDrawable"))
        assertEquals(listOf("lockIconDrawable"), handed)
    }

    @Test
    fun refusesStrangersAndHostsBelowOneUi41() {
        addComponent(1, "Clock", 10)
        // Gives the test's own uid a package, so the signature shadow can compare it. Uid 10300
        // has none, so the comparison is SIGNATURE_UNKNOWN_PACKAGE.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        ShadowBinder.setCallingUid(10300)
        assertNull(call("requestBriraLiaEnable", extras = Bundle()))
        assertNull(query("component?componentType=Clock"))
        // The refused caller's calls reach nothing, so the AOD service holds no star key.
        assertFalse(aodService.values.containsKey("aod_star_main"))

        ShadowBinder.setCallingUid(Process.myUid())
        // With the caller accepted but the host at 40000, the query is still refused, so the host
        // check stands apart from the caller check.
        ShadowSystemProperties.override("ro.build.version.oneui", "40000")
        assertNull(query("component?componentType=Clock"))
    }

    @Test
    fun opensAFileFromASubdirectoryOfAPrivateDirectory() {
        val file = File(File(app.getDir("theme", Context.MODE_PRIVATE), "preview"), "thumb.png")
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(1, 2, 3))

        // The uri path theme/preview/thumb.png names the file under the app's private theme
        // directory, nested one subdirectory deep.
        val read = app.contentResolver.openTypedAssetFileDescriptor(Uri.parse("content://$authority/theme/preview/thumb.png"), "image/*", null)!!
            .use { it.createInputStream().readBytes() }
        assertEquals(listOf<Byte>(1, 2, 3), read.toList())
    }
}
