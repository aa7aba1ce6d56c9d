/*
 * Gathers small callbacks in one class whose constructors fix kind and target. sendResult wraps a
 * GtsResult in a Bundle under gts_cell_result and passes it to the RemoteCallback in target. get
 * fills a GtsExpressionBuilder with the lock screen title and a boolean value of false, using the
 * Context in target. invoke copies the unlock animation cache into the played animation data. Each
 * method casts target to the type it needs, so it works only on a holder built with a matching
 * target.
 */
package briralia

import android.content.Context
import android.os.Bundle
import com.samsung.android.gtscell.RemoteCallback
import com.samsung.android.gtscell.data.GtsExpressionBuilder
import com.samsung.android.gtscell.data.StorePackageType
import com.samsung.android.gtscell.data.result.GtsResult
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider
import kotlinx.coroutines.flow.StateFlow

// One holder for several small callbacks; [kind] selects the behaviour and [target] holds its state.
public class GenericHolder : ValueGetter, ResultListener, TagProvider {

    @JvmField
    public val kind: Int

    @JvmField
    public var target: Any? = null

    public constructor(kind: Int) {
        this.kind = kind
    }

    public constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the context as target, which get casts back to read the lock screen string.
     */
    public constructor(provider: GtsLockScreenProvider, context: Context) {
        kind = 12
        target = context
    }

    public constructor(briraLiaBrightnessRepository: BriraLiaBrightnessRepository) {
        kind = 17
        target = briraLiaBrightnessRepository
    }

    public constructor(tileRepository: TileListeningController) {
        kind = 10
        target = tileRepository
    }

    /**
     * target becomes a lazy whose initializer is DefaultValueProvider(24), so reading its value
     * yields Unit.
     */
    public constructor(context: Context) {
        kind = 4
        target = lazy(DefaultValueProvider(24))
    }

    /**
     * Neither argument is stored; target is always the sticker store package type.
     */
    public constructor(packageName: String, contentType: String) {
        kind = 13
        target = StorePackageType.GALAXY_STORE_STICKER
    }

    public constructor(remoteCallback: RemoteCallback) {
        kind = 11
        target = remoteCallback
    }

    override fun sendResult(result: GtsResult) {
        // Needs a RemoteCallback target, as set by the RemoteCallback constructor with kind 11.
        val callback = target as RemoteCallback
        val bundle = Bundle()
        bundle.putParcelable("gts_cell_result", result)
        callback.sendResult(bundle)
    }

    override fun get(item: Any?): Any? {
        val builder = item as GtsExpressionBuilder
        val context = target as Context
        val text = context.getString(R.string.lock_screen)
        builder.title = text
        val valueBuilder = builder.valueBuilder
        valueBuilder.setType(ValueType.TYPE_BOOLEAN)
        // values is cast to a LinkedHashMap so exp_value can be put directly, with the boolean
        // stored as the string "false".
        @Suppress("UNCHECKED_CAST")
        (valueBuilder.values as LinkedHashMap<String, String>).put("exp_value", false.toString())
        return builder.build()
    }

    /**
     * Expects an UnlockAnimationRepository2 in target: the editor's unlock animation cache becomes
     * the animation data the lock screen plays.
     */
    operator fun invoke() {
        val repository = target as UnlockAnimationRepository2
        @Suppress("UNCHECKED_CAST")
        val cache = (repository.cacheDataFlow.value as StateFlow<UnlockAnimationCacheData>).value
        // Every field is copied one to one from the cache into the new animation data.
        repository.setAnimationData(UnlockAnimationData(
            enabled = cache.enabled, type = cache.type, duration = cache.duration, slideDirection = cache.slideDirection,
            interpolator = cache.interpolator, mosaicMaxBlockSize = cache.mosaicMaxBlockSize, spreadShape = cache.spreadShape,
            spreadColor = cache.spreadColor, wiperColor = cache.wiperColor, paintColor = cache.paintColor,
            paintStages = cache.paintStages, glitchIntensity = cache.glitchIntensity, cubicBezier = cache.cubicBezier,
            bounceIntensity = cache.bounceIntensity, bounceSegmentCount = cache.bounceSegmentCount,
            bounceDecayRatio = cache.bounceDecayRatio, swirlDirection = cache.swirlDirection,
            subScreenEnabled = cache.subScreenEnabled
        ))
    }

    override val tag: String
        get() = "SaveUnlockAnimationCacheToRealData"
}
