/*
 * Serves lock-screen items through BaseGtsProvider. It reports the available category and item
 * suppliers, says whether a clock-face category applies, and applies incoming items. Dependencies
 * are injected in onCreate, and every other method relies on that having run. The current value of
 * isBriraLiaEnabled decides both which item supplier is built and whether the clock-face category
 * is returned. setGtsItem checks the version and the form factor before acting on the item key.
 */
package com.samsung.systemui.briralia.gts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import briralia.BackUpRequestHandler
import briralia.ContinuationLambda
import briralia.BaseGtsProvider
import briralia.DelegateScope
import briralia.DeviceTypeProvider
import briralia.ErrorCode
import briralia.FeatureFlags
import briralia.FileRepositoryProviders
import briralia.GenericHolder
import briralia.GtsCategory
import briralia.GtsContentCreator
import briralia.ItemChangeListener
import briralia.KeyHolder
import briralia.LockScreenDataCodec
import briralia.BriraLiaUtils
import briralia.PreviewThumbnailLoader
import briralia.PutBackUpData
import briralia.ResultMapper
import briralia.StorageRepositoryHolder
import briralia.SupplierGroup
import briralia.TagProvider
import briralia.UriFileRepositoryFactory
import briralia.appScope

class GtsLockScreenProvider : BaseGtsProvider(), TagProvider {

    override val tag: String
        get() = "GtsLockScreenProvider"

    @Inject
    lateinit var logger: UriFileRepositoryFactory
    @Inject
    lateinit var lockScreenItemRepository: StorageRepositoryHolder
    @Inject
    lateinit var isBriraLiaEnabled: IsBriraLiaEnabled
    @Inject
    lateinit var clockItemRepository: BackUpRequestHandler
    @Inject
    lateinit var themeRepository: LockScreenDataCodec
    @Inject
    lateinit var settingsRepository: FileRepositoryProviders
    @Inject
    lateinit var displayRepository: PutBackUpData
    @Inject
    lateinit var resourceProvider: DelegateScope
    @Inject
    lateinit var getDeviceType: DeviceTypeProvider
    @Inject
    lateinit var previewThumbnailImage: PreviewThumbnailLoader

    /**
     * Injection runs after super.onCreate(), so the lateinit fields above are set only once this
     * returns; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate(): Boolean {
        super.onCreate()
        AndroidInjection.inject(this)
        return true
    }

    /**
     * Picks the single-display preview when isSingleDisplay is true and the sub-display one
     * otherwise. It returns null when no preview file exists, and BitmapFactory also returns null
     * if the file cannot be decoded.
     */
    fun loadPreviewBitmap(isSingleDisplay: Boolean): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val displayType = if (isSingleDisplay) Display.Type.SingleDisplay else Display.Type.DualDisplaySub
        val previewFile = previewThumbnailImage.getPreviewFile(displayType) ?: return null
        return BitmapFactory.decodeFile(previewFile.absolutePath, options)
    }

    /**
     * Returns the clock-face category only when two things hold: the feature is enabled, and at
     * least one enabled clock item on a lock-screen display has a clock type in one of the listed
     * groups. Otherwise it returns null.
     */
    override fun getClockFaceCategory(category: String): String? {
        val isNeedCallClockFace = isBriraLiaEnabled.observeEnabled().value
        // runBlocking holds the calling thread until the repository returns its items.
        val hasClockFaceType = runBlocking { lockScreenItemRepository() }.filter { item ->
            item.type == "clock" &&
                    item.id.display.aodState.isLockScreen &&
                    item.isEnabled
        }.filterIsInstance<ClockItem>().any { item ->
            // Clock face types are grouped by their ten-thousands value.
            val clockType = item.clockType
            // Integer division drops the lower four digits. For example, 62345 / 10000 = 6, and
            // times 10000 gives 60000, which matches; 51234 gives 50000, which does not.
            val clockFaceType = clockType / 10000 * 10000
            Log.i("ClockPack", "isClockFaceType: type = $clockType clockFaceType = $clockFaceType")
            when (clockFaceType) {
                40000, 60000, 70000, 80000 -> true
                else -> false
            }
        }
        BriraLiaUtils.logInfoFor(this," isNeedCallClockFace enabled: $isNeedCallClockFace, hasClockFaceType: $hasClockFaceType")
        return if (isNeedCallClockFace && hasClockFaceType) "com.samsung.android.briralia.category.clock_face" else null
    }

    override fun getGtsCategories(category: String): ArrayList<SupplierGroup> {
        // Without a context no string resource can be read, so an empty list is returned.
        val ctx = context ?: return arrayListOf()
        return arrayListOf(GtsCategory(ctx.getString(R.string.lock_screen)).run {
            items.add(createGtsItemSupplier(ctx))
            // With the flag on, a second supplier built the same way is added to the same
            // category.
            if (FeatureFlags.isClockFaceTypeProvided) {
                items.add(createGtsItemSupplier(ctx))
            }
            // title and toList() resolve on the GtsCategory receiver of run.
            SupplierGroup(title, toList())
        })
    }

    override fun setGtsItem(
        fromCategory: String,
        fromItem: GtsItem,
        fromConfiguration: GtsConfiguration,
        resultCallback: ItemChangeListener
    ) {
        BriraLiaUtils.logInfoFor(this," setGtsItem $fromCategory , ${fromItem.key} ${fromItem.tags} ")
        BriraLiaUtils.logInfoFor(this," checkVersion ${fromConfiguration.sepVersion}")
        // Configurations whose sepVersion is below 160000 are rejected with UNSUPPORTED_ITEM
        // before anything else is checked.
        if (fromConfiguration.sepVersion < 160000) {
            resultCallback.onItemChanged(GtsItemResult.Error(fromItem.key, ErrorCode.UNSUPPORTED_ITEM))
            return
        }
        // The form-factor check runs only when a context is available; with no context the item
        // goes straight to key handling.
        context?.let { context ->
            val formFactorTag = fromItem.tags["device_type"] as? String
            // A missing tag becomes the empty string, and an unknown name makes valueOf throw.
            // runCatching turns both into null, which fails the comparison below unless
            // getDeviceType() also yields null.
            val deviceType = runCatching{ DeviceType.valueOf(formFactorTag?:"") }.getOrNull()
            BriraLiaUtils.logInfoFor(this,"checkDataForFormFactor ${fromItem.key}, $deviceType")
            if (deviceType != getDeviceType()) {
                BriraLiaUtils.logInfoFor(this,"checkDataForFormFactor do not fit form factor , $deviceType , ${FeatureFlags.isClockFaceTypeProvided}")
                resultCallback.onItemChanged(GtsItemResult.Error(fromItem.key, ErrorCode.UNSUPPORTED_FORM_FACTOR))
                return
            }
        }
        // Only these two keys are handled; any other key returns without calling resultCallback.
        when(fromItem.key) {
            "lock_star" -> appScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
                ContinuationLambda(1, this@GtsLockScreenProvider, fromItem, resultCallback, null)(null)
            }
            "disabled_lock_star" -> {
                BriraLiaUtils.logInfoFor(this,"Disable BriraLia by GTS")
                // Turning the flag off also changes what createGtsItemSupplier builds next, since
                // it reads the same enabled value.
                isBriraLiaEnabled.setEnabled(false)
                resultCallback.onItemChanged(GtsItemResult.Pass(fromItem.key))
            }
        }
    }

    /**
     * The key chosen here is the one setGtsItem dispatches on: lock_star when enabled, and
     * disabled_lock_star otherwise.
     */
    fun createGtsItemSupplier(context: Context): KeyHolder {
        val isBriraLiaItemEnable = isBriraLiaEnabled.observeEnabled().value
        BriraLiaUtils.logInfoFor(this," getGtsItemSupplier enable state $isBriraLiaItemEnable")
        return if (isBriraLiaItemEnable) {
            KeyHolder(
                "lock_star",
                gtsItem = GtsContentCreator(this, context, 0),
                imageProvider = GtsContentCreator(this, context, 1)
            )
        } else {
            KeyHolder(
                "disabled_lock_star",
                gtsItem = GenericHolder(this, context),
                imageProvider = ResultMapper(this)
            )
        }
    }

}
