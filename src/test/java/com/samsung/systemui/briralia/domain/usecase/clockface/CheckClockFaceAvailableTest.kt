/*
 * Runs the clock face use case over a real database and repository, with a fake remote source that
 * counts refreshes. Without the clock face package, the stored clocks of types 41234 and 81999 are
 * reset to type 1, type 30003 is kept, and the remote source is refreshed once. After the package
 * is installed and a 61000 clock is stored, a second check changes nothing and does not refresh
 * again. Database work runs on Dispatchers.IO because Room refuses the main thread by default.
 */
package com.samsung.systemui.briralia.domain.usecase.clockface

import android.content.pm.PackageInfo
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.clockPresetColor
import com.samsung.android.sdk.aodservice.factory.defaultX
import com.samsung.android.sdk.aodservice.factory.defaultY
import com.samsung.android.sdk.aodservice.factory.item.ClockItemImpl
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.android.sdk.aodservice.factory.normalThemeClock
import com.samsung.android.sdk.aodservice.factory.presetFont
import com.samsung.systemui.briralia.data.db.LockContentDatabase
import briralia.InternalItemRepositoryImpl
import briralia.LockScreenDataCodec
import briralia.LockScreenItemSource2
import briralia.PackageVersionProvider
import briralia.toLockItemEntity
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plug-in's clock face check: without the clock face app, clock face clocks go back to the default type. */
@RunWith(RobolectricTestRunner::class)
class CheckClockFaceAvailableTest {

    /**
     * A portrait, single-display, lock-screen-only clock of the given type. The index fixes its
     * place in types().
     */
    private fun clock(clockType: Int, index: Long) = ClockItemImpl(
        ItemID("clock", makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "", index),
        defaultX, defaultY, defaultX, defaultY, 1f, 1f, true, clockType, presetFont(0), clockPresetColor(2),
        false, false, true, "", normalThemeClock(""), false, false
    )

    @Test
    fun clockFaceClocksGetTheDefaultTypeOnlyWhileTheClockFaceAppIsMissing() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val database = LockContentDatabase.getInstance(context)
        val dao = database.editorPreferenceDao()
        val codec = LockScreenDataCodec()
        val items = InternalItemRepositoryImpl(Provider { dao }, Provider { codec })
        var refreshes = 0
        // Resolves nothing and only counts refresh() calls, so the test sees when the use case
        // asks the remote source to reload.
        val remote = object : LockScreenItemSource2 {
            override fun resolveItem(id: ItemID): LockScreenItem? = null
            override fun observeSingleTypeItem(type: String) = MutableStateFlow<LockScreenItem?>(null)
            override fun refresh() { refreshes++ }
            override fun setItem(item: CustomShortcutItem) {}
        }
        val check = CheckClockFaceAvailable(Provider { PackageVersionProvider(Provider { context }) }, Provider { items }, Provider { remote })
        // Reads the repository's items in index order, each fetched back as a ClockItem, so the
        // list shows the stored type at each index.
        fun types() = items.items.sortedBy { it.index }.map { (items.getItem(it.profile, it) as ClockItem).clockType }

        // Three clocks at indexes 0, 1 and 2, written through the codec as stored entities.
        dao.insertItems(listOf(clock(41234, 0), clock(30003, 1), clock(81999, 2)).map { codec.toLockItemEntity(it) })
        check()
        assertEquals(listOf(1, 30003, 1), types())
        assertEquals(1, refreshes)

        // types() still has three entries afterwards, so this entity takes the place of the clock
        // at index 0.
        dao.insertItems(listOf(codec.toLockItemEntity(clock(61000, 0))))
        // Registering a package with this name makes the clock face app present for the second
        // check.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.samsung.android.app.clockface" })
        check()
        assertEquals(listOf(61000, 30003, 1), types())
        // The count stays 1, so no refresh happened when nothing was reset.
        assertEquals(1, refreshes)
        database.close()
    }
}
