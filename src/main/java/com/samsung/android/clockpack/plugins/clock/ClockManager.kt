/*
 * Loads a clock provider plugin from another installed package and forwards clock queries to it.
 * queryPlugin finds a service answering the plugin action in the host package, and loadPlugin
 * builds a PathClassLoader over that package's APK, instantiates the service class as a
 * ClockProvider and calls its onCreate. Each public getter first calls checkClassLoader, which
 * retries the load while the provider is null, then forwards the call and turns an
 * AbstractMethodError into a fixed fallback. destroy clears the provider, so the next getter call
 * loads it again.
 */
package com.samsung.android.clockpack.plugins.clock

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater

import com.samsung.android.clockpack.plugins.Category
import com.samsung.android.feature.SemFloatingFeature

import dalvik.system.PathClassLoader

class ClockManager(private val context: Context) {
    companion object {
        private const val PLUGIN_PACKAGE_NAME = "com.samsung.android.clockpack.plugins"
        private const val TAG = "ClockManager"
    }

    /**
     * This field and pm sit above pluginClockProvider because its initializer runs queryPlugin
     * during construction. If they were declared below it, pm would still be null, and this cache
     * would be reset to null afterward.
     */
    private var mParentClassLoader: ClassLoaderFilter? = null
    private val pm = context.packageManager
    private var pluginClockProvider: ClockProvider? = queryPlugin(hostPackageName)

    private fun checkClassLoader() {
        if (pluginClockProvider == null) {
            Log.w(TAG, "Initialize is failed. retry..")
            // This runs again on every call while the provider is null, so a missing plugin costs
            // a package query each time.
            pluginClockProvider = queryPlugin(hostPackageName)
        }
    }

    private val hostPackageName: String
        get() {
            val feature: String = SemFloatingFeature.getInstance()
                .getString("SEC_FLOATING_FEATURE_FRAMEWORK_CONFIG_CLOCKPACK_ITEM")
            // Chooses the host package from the floating feature string: one naming a clock-pack
            // version means the clock-pack app supplies the plugin.
            return if (feature.contains(
                    "clockpackversion"
                )
            ) "com.samsung.android.app.clockpack" else "com.samsung.android.app.aodservice"
        }

    private val parentClassLoader: ClassLoader
        get() {
            if (mParentClassLoader == null) {
                val classLoader = ClockManager::class.java.classLoader
                mParentClassLoader =
                    ClassLoaderFilter(classLoader, "com.samsung.android.clockpack.plugins")
            }
            return mParentClassLoader!!
        }

    private fun loadPlugin(component: ComponentName): ClockProvider? {
        val packageName = component.packageName
        val className = component.className
        return try {
            // PathClassLoader asks this filter parent first, so ClockProvider, which lives under
            // the plugins package, resolves to the host's copy and the instance created here can
            // be cast to it.
            val classLoader = PathClassLoader(
                pm.getApplicationInfo(packageName, 0).sourceDir,
                parentClassLoader
            )
            // The plugin receives the host context plus a wrapper over its own package context
            // whose class loader is the plugin loader.
            val pluginContextWrapper = PluginContextWrapper(
                context.createPackageContext(packageName, 0),
                classLoader
            )
            (Class.forName(className, true, classLoader).newInstance() as ClockProvider).apply {
                onCreate(context, pluginContextWrapper)
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
    }

    private fun queryPlugin(pkgName: String?): ClockProvider? {
        val intent = Intent("com.samsung.android.clockpack.action.PLUGIN_CLOCK")
        if (pkgName != null) {
            intent.setPackage(pkgName)
        }
        // Disabled services count as matches, and only the first result is loaded.
        val queryIntentServices = pm.queryIntentServices(intent, PackageManager.MATCH_DISABLED_COMPONENTS)
        return if (queryIntentServices.isNotEmpty()) {
            val serviceInfo = queryIntentServices[0].serviceInfo
            loadPlugin(ComponentName(serviceInfo.packageName, serviceInfo.name))
        } else null
    }

    /**
     * Returns true even when no provider was loaded. If onDestroy throws AbstractMethodError, the
     * clearing step is skipped, so the provider is kept and false is returned.
     */
    fun destroy(): Boolean {
        return try {
            pluginClockProvider?.onDestroy()
            pluginClockProvider = null
            true
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            false
        }
    }

    fun getClockContentDescription(clockInfo: ClockInfo, category: Category): String? {
        checkClassLoader()
        return try {
            pluginClockProvider?.getClockContentDescription(clockInfo, category)
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            null
        }
    }

    /**
     * With no provider or a failing call, the result is a one-element array holding 0, never an
     * empty array.
     */
    fun getClockFontList(): IntArray {
        checkClassLoader()
        return try {
            (pluginClockProvider?.clockFontList ?: intArrayOf(0))
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            intArrayOf(0)
        }
    }

    fun getClockInfo(clockType: Int, category: Category): ClockInfo? {
        checkClassLoader()
        return try {
            pluginClockProvider?.getClockInfo(clockType, category)
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            null
        }
    }

    /**
     * No provider yields null, while an AbstractMethodError yields an empty list, so callers can
     * tell the two cases apart.
     */
    fun getClockInfos(category: Category): ArrayList<ClockInfo>? {
        checkClassLoader()
        return try {
            pluginClockProvider?.getClockInfoList(category)
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            ArrayList()
        }
    }

    fun getClockPaletteDescription(paletteItem: PaletteItem): String? {
        checkClassLoader()
        return try {
            pluginClockProvider?.getClockPaletteDescription(paletteItem)
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            null
        }
    }

    fun getClockView(clockType: Int, category: Int): ClockView? {
        checkClassLoader()
        return try {
            pluginClockProvider?.getClockView(clockType, category)
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            null
        }
    }

    fun getPaletteController(): IPaletteController? {
        checkClassLoader()
        return try {
            pluginClockProvider?.paletteController
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            null
        }
    }

    fun isFontChangeableClock(clockGroup: Int): Boolean {
        checkClassLoader()
        return try {
            pluginClockProvider?.isFontChangeableClock(clockGroup) ?: false
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            false
        }
    }

    /**
     * Tests bit 0x10000 of scalePivot and treats a missing ClockInfo as set. For example,
     * scalePivot 0x10011 masks to 0x10000 and gives true, while 0x0011 masks to 0 and gives false.
     * Loading is retried through getClockInfo.
     */
    fun isScalePivotCenter(clockType: Int, category: Category): Boolean {
        return try {
            (getClockInfo(clockType, category)?.scalePivot ?: 0x10000) and 0x10000 == 0x10000
        } catch (th: AbstractMethodError) {
            true
        }
    }

    fun isSupportFeature(feature: String): Boolean {
        checkClassLoader()
        return try {
            pluginClockProvider?.isSupportFeature(feature) ?: false
        } catch (th: AbstractMethodError) {
            th.printStackTrace()
            false
        }
    }

    /**
     * Every class is finally returned from mBase. For names outside mPackage, the system loader is
     * asked first, so a name it cannot find throws ClassNotFoundException before mBase is tried.
     */
    class ClassLoaderFilter(
        private val mBase: ClassLoader,
        private val mPackage: String
    ) : ClassLoader(getSystemClassLoader()) {
        @Throws(ClassNotFoundException::class)
        public override fun loadClass(name: String, resolve: Boolean): Class<*> {
            if (!name.startsWith(mPackage)) {
                super.loadClass(name, resolve)
            }
            return mBase.loadClass(name)
        }
    }

    /**
     * Gives the plugin a context whose class loader and layout inflater point at the plugin
     * loader, and leaves every other service to the base context.
     */
    class PluginContextWrapper(
        base: Context,
        private val mClassLoader: ClassLoader
    ) : ContextWrapper(base) {
        private var mInflater: LayoutInflater? = null
        override fun getClassLoader(): ClassLoader {
            return mClassLoader
        }

        override fun getSystemService(name: String): Any {
            if ("layout_inflater" == name) {
                if (mInflater == null) {
                    // The inflater is cloned once into this wrapper, so views inflated through it
                    // get the wrapper as their context.
                    mInflater = LayoutInflater.from(baseContext).cloneInContext(this)
                }
                return mInflater!!
            }
            return baseContext.getSystemService(name)
        }
    }
}
