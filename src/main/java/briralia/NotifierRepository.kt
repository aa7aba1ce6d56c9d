package briralia

import android.content.Context
import android.content.pm.PackageManager
import com.samsung.systemui.briralia.domain.entity.system.SystemFont
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotifierRepository(
    val provider: Provider<*>,
    val variant: Int
) : Loggable {

    init {
        if (variant == 8) {
            // The pattern is built but not kept.
            Regex("[^0-9\\W]")
        }
    }

    // Variant 9 had a constructor of its own that nothing called; it took LockItemViewInflater,
    // which stays out of the build.

    /**
     * This constructor fixes the variant at 12 and also takes the default tag.
     */
    constructor(
        platformSettings: Provider<*>,
        remoteDataAccessor: RemoteDataAccessor
    ) : this(platformSettings, 12)

    /**
     * Variant 6 (IsSupportFullCustomLockScreenOffTime), over the preference repository: a system UI
     * plug-in host from callback version 1006 on, the version it stores there, takes any lock screen
     * off time.
     */
    fun isSupportFullCustomLockScreenOffTime(): Flow<Boolean> =
        ((provider.get() as AvailabilityFlow).changedPreference.value as Flow<*>).map { ((it as Int?) ?: 0) >= 1006 }

    /**
     * Variant 2 (GetFontList), over the font repository (TimeFormatter, FontRepositoryImpl): the
     * fonts in the "fonts" assets of the installed com.monotype.android.font. packages, as
     * MultiTaskSuspendLambda 1 (still out) scans them; a package that fails is skipped.
     */
    fun getFontList(): List<SystemFont> {
        val loader = provider.get() as TimeFormatter
        val packageManager = loader.contextProvider.get().packageManager
        val installedApplications = try {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        } catch (e: Throwable) {
            return emptyList()
        }
        val fonts = ArrayList<SystemFont>()
        for (info in installedApplications) {
            val packageName = info.packageName
            if (packageName == null || !packageName.startsWith("com.monotype.android.font.")) continue
            try {
                val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                applicationInfo.publicSourceDir = applicationInfo.sourceDir
                val assets = packageManager.getResourcesForApplication(applicationInfo).assets
                for (fileName in assets.list("fonts") ?: continue) {
                    loader.loadSystemFont(assets, packageName, fileName)?.let { fonts.add(it) }
                }
            } catch (e: Throwable) {
                LogUtil.d(this, "Skip package due to error: $packageName")
            }
        }
        return fonts
    }

    fun notifyAllItemChanges() {
        LogUtil.d(this, "notifyAllItemChanges")
        // Builds the item/items URI so that observers of every item are told of the change at
        // once.
        val uriBuilder = LockScreenUriBuilder()
        uriBuilder.firstSegment = "item"
        uriBuilder.secondSegment = "items"
        val uri = uriBuilder.build()
        // Any failure, including a provider that does not yield a Context, is logged and not
        // rethrown.
        try {
            (provider.get() as Context).contentResolver.notifyChange(uri, null)
        } catch (e: Exception) {
            LogUtil.e(this, e)
        }
    }

    /**
     * Only variant 8 gets its own log tag.
     */
    override val tag: String
        get() = when (variant) {
            8 -> "LockScreenDataNotifier"
            else -> "BaseShortcutRepositoryImpl"
        }
}

/** The name the views that read the context through this holder use for it. */
typealias PunchHoleResources = NotifierRepository
