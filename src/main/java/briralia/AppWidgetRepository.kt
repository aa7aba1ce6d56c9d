/*
 * Holds three untyped slots (host, accessor, resource) and turns installed app widget providers
 * into ScreenItemInfo entries. Which of the four constructors ran decides what the slots hold.
 * With the AppWidgetManager constructor, getWidgetProviders maps a mode to a flag and calls
 * getInstalledProviders through the ReflectionInvoker. It then hands the result to getWidgetItems,
 * which reads the PackageManager from resource. The other constructors put a lazy value, per-mask
 * animation lists, or an image folder with its context and assets in the same slots, so the widget
 * methods work only on instances built by the AppWidgetManager constructor.
 */
package briralia

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources.ID_NULL
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.Xml
import android.view.View
import com.airbnb.lottie.model.content.Mask as AnimatedMask
import com.airbnb.lottie.utils.Logger as LottieLogger
import java.io.IOException
import javax.inject.Provider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class AppWidgetRepository : TagProvider {
    companion object {
        @JvmField
        val LOCK = Any()
    }

    // What these hold depends on the constructor used.
    @JvmField
    val host: Any?

    @JvmField
    val accessor: Any?

    @JvmField
    val resource: Any?

    constructor(contextProvider: Provider<*>, remoteDataAccessor: RemoteDataAccessor) {
        host = contextProvider
        accessor = remoteDataAccessor
        // The lazy value builds through LazyInvoker state 21 with this instance.
        resource = lazy(LazyInvoker(this, 21))
    }

    /**
     * Builds one shape animation from each mask's path and one opacity animation from its opacity,
     * so index i in host and in accessor both belong to masks[i]; every element must be an
     * AnimatedMask or the cast throws.
     */
    constructor(masks: List<*>) {
        resource = masks
        val shapeAnimations = ArrayList<Any?>(masks.size)
        val opacityAnimations = ArrayList<Any?>(masks.size)
        host = shapeAnimations
        accessor = opacityAnimations
        for (i in masks.indices) {
            shapeAnimations.add((masks[i] as AnimatedMask).maskPath.createAnimation())
            val opacityValue = (masks[i] as AnimatedMask).opacity
            opacityAnimations.add(opacityValue.createAnimation())
        }
    }

    /**
     * Normalises the image folder and keeps the view's context; for example "images" is stored as
     * "images/", while "images/", an empty string or null are stored unchanged.
     */
    constructor(callback: Drawable.Callback?, folder: String?, imageAssets: HashMap<*, *>?) {
        // Make sure a non-empty folder ends with a slash
        if (!TextUtils.isEmpty(folder) && folder!![folder.length - 1] != '/') {
            accessor = "$folder/"
        } else {
            accessor = folder
        }
        // A callback that is not a View gives no context, so host is null and resource becomes a
        // fresh empty map instead of the supplied assets.
        if (callback !is View) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.")
            resource = HashMap<Any?, Any?>()
            host = null
        } else {
            host = callback.context
            resource = imageAssets
        }
    }

    /**
     * Only this constructor fills the slots with the types that getWidgetProviders and
     * getWidgetItems cast them to.
     */
    constructor(appWidgetManager: AppWidgetManager, refAppWidgetManager: ReflectionInvoker, packageManager: PackageManager) {
        host = appWidgetManager
        accessor = refAppWidgetManager
        resource = packageManager
    }

    /**
     * Fetches the installed providers for mode i by calling getInstalledProviders reflectively on
     * host through accessor, then builds the items; modes 0, 1 and 3 each get their own flag and
     * every other mode, including 2, gets 2048, while an empty result is only logged and still
     * returned.
     */
    fun getWidgetProviders(i: Int): List<ScreenItemInfo> {
        // Map the requested mode to the flags passed to getInstalledProviders
        val flag = when (i) {
            0 -> 2050
            1 -> 2
            3 -> 1
            else -> 2048
        }
        // Each element of the returned list is cast to AppWidgetProviderInfo, so any other element
        // type throws ClassCastException here.
        val providerInfos = (
            (accessor as ReflectionInvoker).callMethod(
                host as AppWidgetManager,
                "getInstalledProviders",
                arrayOf<Class<*>>(Int::class.java),
                flag
            ) as List<*>
            ).map { it as AppWidgetProviderInfo }

        return getWidgetItems(i, providerInfos.toList()).apply {
            if (this.isEmpty()) {
                AppLog.warn("AppWidgetSupplier", "Couldn't find any provider services = 0, 0")
            }
        }
    }

    /**
     * Returns one ScreenItemInfo per provider in input order, leaving out hidden providers; a null
     * list yields an empty list before any lookup is made.
     */
    fun getWidgetItems(mode: Int, providerInfos: List<AppWidgetProviderInfo>?): List<ScreenItemInfo> {
        val packageManager = resource as PackageManager
        if (providerInfos == null) return emptyList()
        val widgetItems = ArrayList<ScreenItemInfo>()
        val processName = Process.myProcessName()
        // In the com.android.systemui process no icons are loaded and every item gets a null icon.
        val isSystemUi = TextUtils.equals(processName, "com.android.systemui")

        providerInfos.forEach { appWidget ->
            if ((appWidget.widgetFeatures and 2) != 0) {
                // Providers with bit 2 of widgetFeatures set get no item, as the log text says
                // they are hidden from the picker.
                AppLog.debug("AppWidgetSupplier", "info :$appWidget hide from picker  , requested by provider")
                return@forEach
            }

            var previewLayout = appWidget.previewLayout

            // Without a preview layout, look for a small preview layout in the provider's meta-data
            if (previewLayout == ID_NULL) {
                val providerPkg = appWidget.provider.packageName
                val providerCls = appWidget.provider.className
                val providerIntent = Intent()
                providerIntent.component = ComponentName(providerPkg, providerCls)
                // The receiver is resolved by its explicit component with GET_META_DATA so its
                // activityInfo can load the appwidget-provider XML; when no receiver or no meta
                // data is found, previewLayout stays ID_NULL.
                val broadcastReceivers = packageManager.queryBroadcastReceivers(providerIntent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                val metaData = broadcastReceivers.firstOrNull()?.activityInfo?.loadXmlMetaData(packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
                if (metaData != null) {
                    try {
                        var next: Int
                        // Advances to the first start tag, or to the end of the document, so the
                        // root element name can be checked.
                        do {
                            next = metaData.next()
                        } while (next != XmlPullParser.END_DOCUMENT && next != XmlPullParser.START_TAG)
                        if (metaData.name == "appwidget-provider") {
                            val attributes = Xml.asAttributeSet(metaData)
                            val attributeCount = attributes.attributeCount
                            // Takes the first attribute named previewLayoutSmall or
                            // previewLayoutWideSmall; if its value is not a resource reference,
                            // getAttributeResourceValue returns the default 0.
                            for (index in 0 until attributeCount) {
                                val attr = attributes.getAttributeName(index)
                                if (attr == "previewLayoutSmall" || attr == "previewLayoutWideSmall") {
                                    previewLayout = attributes.getAttributeResourceValue(index, 0)
                                    break
                                }
                            }
                        }
                    } catch (e: XmlPullParserException) {
                        // Parse failures are only logged, and the item is still built with
                        // previewLayout left as ID_NULL.
                        AppLog.warn("AppWidgetSupplier", "Fail to parse widget info : " + e.message)
                    } catch (e: IOException) {
                        AppLog.warn("AppWidgetSupplier", "Fail to parse widget info : " + e.message)
                    } catch (e: Exception) {
                        AppLog.warn("AppWidgetSupplier", "Fail to parse widget info : " + e.message)
                    }
                }
            }

            val icon = when {
                !isSystemUi -> {
                    appWidget.getActivityInfo().applicationInfo.loadIcon(packageManager)
                }
                else -> null
            }
            // These elvis checks throw a NullPointerException naming the field if a platform call
            // returns null.
            val componentName: String = appWidget.provider.flattenToString()
                ?: throw NullPointerException("Null componentName")
            val tileLabel = appWidget.getActivityInfo().applicationInfo.loadLabel(packageManager).toString()
                ?: throw NullPointerException("Null tileLabel")
            val tileDescription = appWidget.loadLabel(packageManager)
                ?: throw NullPointerException("Null tileDescription")
            val iconRes = appWidget.icon
            val initialLayout = appWidget.initialLayout
            val previewImage = appWidget.previewImage
            val minWidth = appWidget.minWidth
            val minHeight = appWidget.minHeight
            val minResizeWidth = appWidget.minResizeWidth
            val minResizeHeight = appWidget.minResizeHeight
            val resizeMode = appWidget.resizeMode
            // widgetId comes from a shared counter that only grows, taken modulo 100000; for
            // example, a counter at 99999 becomes 100000 and gives id 0, so ids repeat after
            // 100000 items.
            val nextCount = AppLog.itemCounter + 1
            AppLog.itemCounter = nextCount
            val widgetId = nextCount % 100000
            // Every item built here passes true and false as its last two arguments.
            val widgetItem = ScreenItemInfo(
                componentName,
                tileLabel,
                tileDescription,
                icon,
                iconRes,
                initialLayout,
                previewImage,
                previewLayout,
                mode,
                appWidget,
                widgetId,
                minWidth,
                minHeight,
                minResizeWidth,
                minResizeHeight,
                resizeMode,
                true,
                false
            )
            widgetItems.add(widgetItem)
        }
        return widgetItems
    }

    /**
     * Returns the same fixed tag string on every read.
     */
    override val tag: String get() {
        return "RemoteBriraLiaRepositoryImpl"
    }
}
