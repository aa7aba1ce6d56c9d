/*
 * Loads a lock screen content plugin from another installed package at runtime and keeps one
 * cached instance. get serializes callers with a mutex. When nothing is cached, it resolves the
 * package's plugin service on a single-thread dispatcher and builds a PathClassLoader over that
 * package's APK, whose parent shares selected SDK classes with the host. It then instantiates the
 * service class and runs its onCreate on the main thread. terminate clears the cached plugin and
 * context and shuts the dispatcher down, so get is meant to be called before it.
 */
package com.samsung.android.sdk.lockeditor.support.manager

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentPlugin
import dalvik.system.PathClassLoader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@RequiresApi(33)
class PluginManager(
    private var appContext: Context?,
    private val clientFilters: Set<String> = setOf(),
    private val clockPackVersion: String = ""
) {

    companion object {
        private const val TAG = "LockPluginManager"

        const val LOCK_STAR_PACKAGE = "com.samsung.systemui.briralia"
        const val AOD_PACKAGE = ""

        const val PLUGIN_ACTION = "com.samsung.systemui.briralia.LOCK_STAR_CONTENTS_PLUGIN_SERVICE"
    }

    /**
     * Built once, under synchronized(this), and reused as the parent of every plugin loader.
     */
    private lateinit var parentClassLoader: ClassLoader

    /**
     * A single thread means plugin creation runs one at a time and off the caller's thread.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val mutex = Mutex()

    /**
     * Set in loadPlugin and cleared when loading fails or terminate runs.
     */
    private var plugin: JLockScreenContentPlugin? = null

    private suspend fun createPlugin(packageName: String): JLockScreenContentPlugin? {
        Log.d(TAG, "createPlugin $packageName")
        val appContext = appContext
        if (appContext == null) {
            Log.d(TAG, "createPlugin context is null")
            return null
        }
        val pluginIntent = Intent(PLUGIN_ACTION).setPackage(packageName)
        // MATCH_DISABLED_COMPONENTS lets a disabled plugin service still resolve.
        val flag = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS.toLong())
        // Only the first matching service is used; with no match the result is null.
        return appContext.packageManager
            .queryIntentServices(pluginIntent, flag)
            .getOrNull(0)
            ?.serviceInfo
            ?.let { loadPlugin(it) }
    }

    // Classes in the filtered packages (except entity items) are taken from this SDK's class loader,
    // so the plugin shares them with the host; everything else goes through the system class loader.
    private fun getParentClassLoader(): ClassLoader {
        synchronized(this) {
            if (!::parentClassLoader.isInitialized) {
                // When this check is false, the clock plugin package is added to the shared set
                // below.
                val usingSelfClockPack by ClockPackVersionChecker(clockPackVersion)
                Log.d(TAG, "Using self clock pack: $usingSelfClockPack")
                val filter = setOf(
                    "dagger.",
                    "javax.inject",
                    "com.samsung.android.sdk.lockeditor.plugin.annotation",
                    "com.samsung.android.sdk.lockeditor.plugin.entity",
                    "com.samsung.android.sdk.lockeditor.plugin.LsPlugin",
                    "com.samsung.android.sdk.lockeditor.jplugin",
                    "com.samsung.android.sdk.aodservice.entities",
                    "kotlin.jvm.functions"
                ) + clientFilters + (
                    if (usingSelfClockPack) emptySet()
                    else setOf("com.samsung.android.clockpack.plugins.clock")
                )
                val componentClassLoader = PluginManager::class.java.classLoader!!
                val systemClassLoader = ClassLoader.getSystemClassLoader()
                parentClassLoader = object : ClassLoader(systemClassLoader) {
                    override fun loadClass(name: String, resolve: Boolean): Class<*> {
                        // For example, a class under plugin.entity matches the filter and comes
                        // from the SDK's loader, while one under plugin.entity.item is excluded
                        // and goes through the system loader.
                        val needToFilter = filter.any { name.startsWith(it) }
                                && !name.startsWith("com.samsung.android.sdk.lockeditor.plugin.entity.item")
                        return if (needToFilter) {
                            try {
                                componentClassLoader.loadClass(name)
                            } catch (e: ClassNotFoundException) {
                                // A filtered name the SDK's loader lacks falls back to ordinary
                                // parent delegation.
                                super.loadClass(name, resolve)
                            }
                        } else {
                            super.loadClass(name, resolve)
                        }
                    }
                }
            }
            return parentClassLoader
        }
    }

    private suspend fun loadPlugin(serviceInfo: ServiceInfo): JLockScreenContentPlugin? {
        Log.d(TAG, "loadPlugin ${serviceInfo.packageName}")
        val appContext = appContext ?: return null
        try {
            val packageName = serviceInfo.packageName
            val className = serviceInfo.name

            val appInfo = appContext.packageManager
                .getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
            val path = appInfo.sourceDir

            // The plugin's own classes come from its APK; shared ones resolve through the
            // filtering parent.
            val loader = PathClassLoader(path, getParentClassLoader())

            // Pairs the plugin package's context with the plugin loader, so its resources and
            // inflated view classes both come from the plugin.
            val pluginContext = PluginContext(appContext.createPackageContext(packageName, 0), loader)

            val pluginClass = Class.forName(className, true, loader)
            val pluginInstance = try {
                // Tries the constructor taking a Long first, and falls back to the no-argument
                // constructor if that fails.
                pluginClass.getDeclaredConstructor(Long::class.java).newInstance(900000L)
            } catch (e: Exception) {
                Log.d(TAG, "Failed to getting plugin instance by new constructor (${e.message})")
                pluginClass.getDeclaredConstructor().newInstance()
            }

            Log.d(TAG, "loadPlugin pluginInstance = $pluginInstance, ${pluginInstance is JLockScreenContentPlugin}")
            // Throws ClassCastException if the class does not implement the interface; the catch
            // below then returns null.
            val plugin = JLockScreenContentPlugin::class.java.cast(pluginInstance)
            // Stored before onCreate runs, so the catch must clear it if onCreate throws.
            this@PluginManager.plugin = plugin

            withContext(Dispatchers.Main) {
                plugin?.onCreate(appContext, pluginContext)
            }

            Log.d(TAG, "loadPlugin end")
            return plugin
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
            // A plugin whose onCreate failed is not kept, so the next get creates it again.
            this@PluginManager.plugin = null
            return null
        }
    }

    /**
     * Concurrent callers wait on the mutex, so a second call returns the instance the first
     * created. Once a plugin is cached, packageName is ignored.
     */
    suspend fun get(packageName: String) = mutex.withLock {
        plugin ?: withContext(dispatcher) { createPlugin(packageName) }
    }

    fun terminate() {
        Log.d(TAG, "terminate")
        // onDestroy runs on the caller's thread, not on the main dispatcher.
        plugin?.onDestroy()
        plugin = null

        // Cancels pending work, then shuts down the underlying executor thread.
        with(dispatcher) {
            cancelChildren()
            cancel()
            (executor as? ExecutorService)?.shutdown()
        }

        // After this, createPlugin and loadPlugin return null.
        appContext = null
    }

    /**
     * Gives the plugin a context whose class loader and application context both point at the
     * plugin side.
     */
    class PluginContext(context: Context, private val classLoader: ClassLoader) : ContextWrapper(context) {
        private val inflater by lazy {
            // The cloned inflater is bound to this wrapper, so custom views in layouts load
            // through the plugin's class loader.
            LayoutInflater.from(baseContext).cloneInContext(this)
        }

        override fun getApplicationContext(): Context {
            return this
        }

        override fun getClassLoader(): ClassLoader {
            return classLoader
        }

        override fun getSystemService(name: String): Any {
            return if (name == LAYOUT_INFLATER_SERVICE) inflater else baseContext.getSystemService(name)
        }
    }

}
