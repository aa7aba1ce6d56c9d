/*
 * Finds a plugin service for the lock item action in a host package, loads its class from that
 * package's APK with a separate class loader, and forwards tile facade and feature queries to it.
 * The constructor does the first lookup. getTileFacade and isSupportFeature repeat it whenever no
 * plugin is held, and destroy releases the plugin so the next query loads it again. Calls into the
 * plugin catch AbstractMethodError, so a plugin built against an older interface yields null or
 * false instead of crashing.
 */
package com.samsung.android.clockpack.plugins

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import com.samsung.android.clockpack.plugins.tile.ITileFacade
import com.samsung.android.feature.SemFloatingFeature
import dalvik.system.PathClassLoader

class LockItemManager(private val context: Context) {
    private val pm: PackageManager = context.packageManager
    /**
     * Built once on first use by parentClassLoader and reused for every later plugin load.
     */
    private var mParentClassLoader: ClassLoader? = null
    /**
     * Null when the lookup or load failed, or after destroy.
     */
    private var pluginClockProvider: ILockItemProvider?

    init {
        val hostPackageName = hostPackageName
        pluginClockProvider = queryPlugin(hostPackageName)
    }

    /**
     * Repeats the package lookup and load only while no plugin is held, so a successful load
     * happens once until destroy clears it.
     */
    private fun checkClassLoader() {
        if (pluginClockProvider == null) {
            Log.w(TAG, "Initialize is failed. retry..")
            val hostPackageName = hostPackageName
            pluginClockProvider = queryPlugin(hostPackageName)
        }
    }

    /**
     * Picks the host from a device feature string: if it contains "clockpackversion" the clock
     * pack app is searched, otherwise the AOD service app.
     */
    private val hostPackageName: String
        get() = when {
            SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_FRAMEWORK_CONFIG_CLOCKPACK_ITEM").contains(
                "clockpackversion"
            ) -> {
                "com.samsung.android.app.clockpack"
            }
            else -> {
                "com.samsung.android.app.aodservice"
            }
        }

    /**
     * Parent of every plugin PathClassLoader; lookups go through this app's own class loader, so
     * the ILockItemProvider the plugin implements is the same class used in the cast in
     * loadPlugin.
     */
    private val parentClassLoader: ClassLoader
        get() {
            if (mParentClassLoader == null) {
                mParentClassLoader = ClassLoaderFilter(
                    javaClass.classLoader, PLUGIN_PACKAGE_NAME
                )
            }
            return mParentClassLoader!!
        }

    /**
     * Builds a PathClassLoader over the package's APK (sourceDir) and wraps the package context so
     * it hands out that loader and a matching inflater. It then instantiates the named class with
     * its no-arg constructor and calls onCreate with both contexts. Any failure (missing package,
     * class, constructor or cast) is printed and yields null.
     */
    private fun loadPlugin(component: ComponentName): ILockItemProvider? {
        val packageName = component.packageName
        val className = component.className
        return try {
            val info = pm.getApplicationInfo(packageName, 0)
            val dexPath = info.sourceDir
            val parent = parentClassLoader
            val cl: ClassLoader = PathClassLoader(dexPath, parent)

            var pluginContext: Context = context.createPackageContext(packageName, 0)
            pluginContext = PluginContextWrapper(pluginContext, cl)
            // Passing true runs the class's static initializers here, inside the try.
            val pluginClass = Class.forName(className, true, cl)
            // Throws ClassCastException if the class does not implement ILockItemProvider, which
            // the catch below turns into null.
            val plugin = ILockItemProvider::class.java.cast(
                pluginClass.newInstance()
            )
            plugin.onCreate(context, pluginContext)
            plugin
        } catch (tr:Throwable) {
            tr.printStackTrace()
            null
        }
    }

    /**
     * Matches services for ACTION, including disabled components, limited to the given package
     * when it is non-null. Only the first match is loaded, and no match returns null.
     */
    private fun queryPlugin(pkgName: String?): ILockItemProvider? {
        val action = ILockItemProvider.ACTION
        val intent = Intent(action)
        if (pkgName != null) {
            intent.setPackage(pkgName)
        }
        val services = pm.queryIntentServices(
            intent, PackageManager.MATCH_DISABLED_COMPONENTS
        )
        if (services.isNotEmpty()) {
            val plugin = services[0]
            val component = ComponentName(
                plugin.serviceInfo.packageName, plugin.serviceInfo.name
            )
            return loadPlugin(component)
        }
        return null
    }

    /**
     * Returns true once onDestroy ran, or when no plugin was held, and clears the reference so
     * later queries reload through checkClassLoader. If onDestroy throws AbstractMethodError, the
     * plugin is kept and false is returned.
     */
    fun destroy() : Boolean {
        var isSuccessful = false
        try {
            pluginClockProvider?.onDestroy()
            pluginClockProvider = null
            isSuccessful = true
        } catch (e: AbstractMethodError) {
            e.printStackTrace()
        }
        return isSuccessful
    }

    /**
     * Null when no plugin could be loaded or the plugin lacks tileFacade.
     */
    fun getTileFacade() : ITileFacade? {
        var facade: ITileFacade? = null
        checkClassLoader()
        try {
            facade = pluginClockProvider?.tileFacade
        } catch (e: AbstractMethodError) {
            e.printStackTrace()
        }
        return facade
    }

    fun isSupportFeature(feature: String) : Boolean {
        var result = false
        checkClassLoader()
        try {
            // False when no plugin is held.
            result = pluginClockProvider?.isSupportFeature(feature) ?: false
        } catch (e: AbstractMethodError) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Context handed to the plugin. Class lookups use the plugin's loader, and layout inflation
     * uses an inflater cloned into this wrapper so plugin layouts resolve the plugin's classes.
     */
    class PluginContextWrapper(base: Context, private val mClassLoader: ClassLoader) :
        ContextWrapper(base) {
        private var mInflater: LayoutInflater? = null

        override fun getClassLoader(): ClassLoader {
            return mClassLoader
        }

        override fun getSystemService(name: String): Any {
            if (Context.LAYOUT_INFLATER_SERVICE == name) {
                if (mInflater == null) {
                    // Created once and cached; every other service passes through to the base
                    // context.
                    mInflater = LayoutInflater.from(baseContext)
                        .cloneInContext(this)
                }
                return mInflater!!
            }
            return baseContext.getSystemService(name)
        }
    }

    private class ClassLoaderFilter(classLoader: ClassLoader, packgeName: String) :
        ClassLoader(getSystemClassLoader()) {
        private val mBase: ClassLoader = classLoader
        private val mPackage: String = packgeName

        @Throws(ClassNotFoundException::class)
        override fun loadClass(name: String, resolve: Boolean): Class<*> {
            if (!name.startsWith(
                    mPackage
                )
            ) {
                super.loadClass(name, resolve)
            }
            return mBase.loadClass(name)
        }
    }

    companion object {
        private const val TAG = "TileManager"
        private const val PLUGIN_PACKAGE_NAME = "com.samsung.android.clockpack.plugins"
    }
}
