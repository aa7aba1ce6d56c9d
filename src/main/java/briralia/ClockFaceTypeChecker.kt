/*
 * Sets a default clock type on clock items when the clock face package is not installed. Its
 * package, item and remote sources come from CheckClockFaceAvailable. The item snapshot's entries
 * are filtered and mapped into ClockItems and grouped by profile. Each group is applied to the
 * snapshot, and the remote source is refreshed once at the end.
 */
package briralia

import android.content.Context
import android.content.pm.PackageManager

import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.usecase.clockface.CheckClockFaceAvailable

class ClockFaceTypeChecker(private val checkClockFaceAvailable: CheckClockFaceAvailable) {
    suspend fun check() {
        val packageProvider = checkClockFaceAvailable.packageRepository.get() as PackageVersionProvider
        // A missing package raises NameNotFoundException, which becomes null so that the
        // type-check branch runs instead of the call failing.
        val packageInfo = try {
            (packageProvider.context.get() as Context).packageManager
                .getPackageInfo("com.samsung.android.app.clockface", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (packageInfo != null) BriraLiaUtils.logDebug(checkClockFaceAvailable, "ClockFace is installed. Skip clock face type check.")
        else {
            BriraLiaUtils.logDebug(checkClockFaceAvailable, "Start clock face type check.")
            // This set is passed into the selector of the second filter below.
            val profiles = ProfileSet()
            val itemSnapshot = checkClockFaceAvailable.itemRepository.get() as ItemIdSnapshot
            val sequence = itemSnapshot.items.asSequence()
                .filter(SelectorFunction1(23) as (ItemID) -> Boolean)
                .map(ActionInvoker(itemSnapshot, 16))
            val sequence1 = sequence.filterIsInstance<ClockItem>()
                .filter(SelectorFunction1(profiles) as (ClockItem) -> Boolean)
                .map(SelectorFunction1(25))
            // LinkedHashMap keeps profiles in first-seen order, so groups are logged and applied
            // in that order, and items sharing a profile land in one list.
            val groups = LinkedHashMap<String, MutableList<ClockItem>>()
            var it = sequence1.iterator()
            while (it.hasNext()) {
                val item = it.next() as ClockItem
                val key = item.id.profile
                val list = groups[key] ?: ArrayList<ClockItem>().also { groups[key] = it }; list += item
            }
            for (entry in groups.entries) {
                BriraLiaUtils.logDebug(checkClockFaceAvailable, "Set default clock type (" + entry.key + ") " +
                    entry.value.joinToString(transform = SelectorFunction1(26) as (ClockItem) -> CharSequence))
                itemSnapshot.applyClockType(entry.key, entry.value)
            }
            (checkClockFaceAvailable.remoteRepository.get() as LockScreenItemSource2)
                .refresh()
        }
    }
}
