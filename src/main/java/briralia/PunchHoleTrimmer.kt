/*
 * Replaces the punch hole rectangle of PunchHoleItem instances with one scaled to the current
 * display width, and returns any other item unchanged. The ratio rectangle for the current display
 * type comes from the punch hole repository cache. On a miss it is parsed from the punch hole
 * configuration, logged and cached, so later calls for that display type skip parsing. The scaled
 * rect is applied through copyPunchHoleAs on a copy of the item.
 */
package briralia

import android.graphics.RectF
import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow

class PunchHoleTrimmer(val getPunchHoleRect: PunchHoleUseCaseProvider, val secureRepository: Provider<*>) : ItemCallback, TagProvider {
    override val tag: String = "PunchHoleTrimmer"

    override fun trim(item: LockScreenItem): LockScreenItem {
        val punchHoleItem = (item as? PunchHoleItem) ?: return item
        val repo = getPunchHoleRect.environmentRepository.get() as EnvironmentRepository
        val displayType = repo.currentDisplay().type
        val widthState = (getPunchHoleRect.environmentRepository.get() as EnvironmentRepositoryImpl).displayWidth
        // The width state's value is itself a StateFlow whose current value must be a SizeF; if
        // either cast fails, it throws.
        val screenWidth = (widthState.value as StateFlow<*>).value as SizeF
        val punchHoleRepository = getPunchHoleRect.punchHoleRepository.get() as PunchHoleRepositoryImpl
        val cache = punchHoleRepository.cache
        var rect: RectF? = null
        // A cached entry is still scaled with computeRect against the current width, so width
        // changes take effect without parsing again.
        if (cache.containsKey(displayType)) {
            val ratioRect = (cache as java.util.Map<*, *>).get(displayType) as RatioRect
            rect = PunchHoleRepositoryImpl.computeRect(ratioRect, screenWidth)
        } else {
            val existing = (cache as java.util.Map<*, *>).get(displayType)
            if (existing != null) {
                val ratioRect = existing as RatioRect
                rect = PunchHoleRepositoryImpl.computeRect(ratioRect, screenWidth)
            } else {
                // The punch hole configuration is comma separated; both a "pos" and a "size" pair for
                // this display type are needed, otherwise nothing is cached.
                val entries = ScreenTypeProvider.getPunchHoleVi().split(",")
                val pos = PunchHoleRepositoryImpl.parseRatioPair(entries, "pos", displayType)
                // If either the pos or the size pair is missing, rect stays null and the original
                // item is returned.
                if (pos != null) {
                    val posX = pos.first
                    val posY = pos.second
                    val size = PunchHoleRepositoryImpl.parseRatioPair(entries, "size", displayType)
                    if (size != null) {
                        val sizeW = size.first
                        val sizeH = size.second
                        val resultRect = RatioRect(posX, posY, sizeW, sizeH)
                        punchHoleRepository.logDebug("punch hole rect $resultRect")
                        (cache as java.util.Map<Any?, Any?>).put(displayType, resultRect)
                        rect = PunchHoleRepositoryImpl.computeRect(resultRect, screenWidth)
                    }
                }
            }
        }
        return if (rect != null) {
            // ActionFunction with selector 17 gets the computed rect and runs as the builder block
            // of the copy.
            punchHoleItem.copyPunchHoleAs(ActionFunction(17, rect, this) as PunchHoleItem.Builder.() -> Unit)
        } else {
            item
        }
    }
}
