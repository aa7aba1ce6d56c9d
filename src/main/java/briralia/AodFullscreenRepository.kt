/*
 * Decides whether a display shows fullscreen AOD and which item types such a display accepts. The
 * fullscreen mode is read once through the lazy fullscreenType, and each display type's answer is
 * kept in typeCache, so later calls for that type reuse it.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.domain.entity.FullscreenAODType
import javax.inject.Provider

class AodFullscreenRepository(
    val staticFeatureDao: Provider<*>
) : EmptyMarker2, Loggable {

    val fullscreenType: Lazy<Any?> = lazy(SwitchedSupplier(this, 6))
    val typeCache = LinkedHashMap<Display.Type, Boolean>()

    override fun isFullscreenDisplay(display: Display): Boolean {
        val type = display.type
        // Entries are never evicted; for example, under OnlySub a single display maps to false,
        // and that false is returned for the type from then on.
        return typeCache.getOrPut(type) {
            when (fullscreenType.value as FullscreenAODType) {
                FullscreenAODType.None -> false
                FullscreenAODType.OnlyMain ->
                    type.isDualDisplayMain || type.isSingleDisplay
                FullscreenAODType.OnlySub ->
                    type.isDualDisplaySub
                FullscreenAODType.Main ->
                    type.isSingleDisplay || type.isDualDisplayMain || type.isDualDisplaySub
            }
        }
    }

    override fun isSupportedItemType(type: String): Boolean = when (type) {
        "widget", "textview", "sticker" -> true
        else -> false
    }

    override val tag: String get() = "AodFullscreenRepositoryImpl"
}
