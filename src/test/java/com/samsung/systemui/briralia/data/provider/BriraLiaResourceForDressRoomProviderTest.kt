/*
 * Drives the dress-room resource provider through the resolver. The uri's single path segment
 * names a drawable. Opening it renders that drawable into a file of the same name in the app's
 * cache and returns that file as a JPEG. The tests check a plain render, refusal of unknown
 * callers, a name that climbs out of the cache and an unknown name. They also check that a
 * drawable with no bitmap is drawn with its real colours under native graphics. The allowed-caller
 * cache is cleared around each test.
 */
package com.samsung.systemui.briralia.data.provider

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Process
import briralia.allowedCallerCache
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBinder

/** The lock editor (dress room) opens the app's drawables by name, rendered as JPEG files. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUidSignaturePackageManager::class])
class BriraLiaResourceForDressRoomProviderTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val authority = "com.samsung.systemui.briralia.data.provider.BriraLiaResourceForDressRoomProvider"

    /**
     * Uri.encode also encodes "/", so "../bg_wh" stays one path segment whose decoded value still
     * holds the "../".
     */
    private fun open(name: String) =
        app.contentResolver.openTypedAssetFileDescriptor(Uri.parse("content://$authority/${Uri.encode(name)}"), "image/*", null)

    @Before
    @After
    fun forgetCallers() = allowedCallerCache.clear()

    @Test
    fun rendersADrawableIntoTheCacheAndOpensIt() {
        // The type is answered without rendering anything.
        assertEquals("image/jpeg", app.contentResolver.getType(Uri.parse("content://$authority/bg_wh")))
        val size = open("bg_wh")!!.use { it.createInputStream().readBytes().size }
        assertTrue(size > 0)
        // The bytes read match the cache file's length, so the stream is that cache file.
        assertEquals(size.toLong(), File(app.cacheDir, "bg_wh").length())
    }

    @Test
    fun refusesStrangersPathsOutsideTheCacheAndUnknownNames() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        ShadowBinder.setCallingUid(10300)
        assertNull(open("bg_wh"))
        // The stranger is refused before rendering, so no cache file is created.
        assertFalse(File(app.cacheDir, "bg_wh").exists())

        ShadowBinder.setCallingUid(Process.myUid())
        // A name that would resolve outside the cache directory is refused, even for an accepted
        // caller.
        assertNull(open("../bg_wh"))
        // A name with no matching drawable gives null rather than an empty file.
        assertNull(open("no_such_drawable"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rendersADrawableThatIsNoBitmapWithItsColour() {
        // Native graphics mode makes drawing produce real pixels that can be read back; the centre
        // pixel is checked within ranges, because JPEG compression shifts colours.
        val bitmap = open("briralia_ic_sticker")!!.use { BitmapFactory.decodeStream(it.createInputStream()) }
        val centre = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // The sticker placeholder is an orange circle (#F57C00).
        assertTrue(Color.red(centre) > 200 && Color.green(centre) in 90..160 && Color.blue(centre) < 60)
    }
}
