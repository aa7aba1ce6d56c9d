/*
 * Guards the host process against plugins that keep crashing, reaching the host plugin manager's
 * private state entirely through reflection. callMeInConstructor is the entry point, and it acts
 * only when the reported manager version is below 1002. It records the caller's action, installs a
 * MessageInputInterceptor as the callback of each matching plugin handler, fetches the host
 * Context and wraps the default uncaught-exception handler in ExceptionHandler. The static
 * mCallingAction and mContext link these steps. On the fifth crash within 180 seconds, the handler
 * disconnects and disables every non-ignored plugin package.
 */
package com.samsung.systemui.splugins;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class SPluginLogicHelper {
    /**
     * Logged next to the manager version by getSPluginManagerVersion.
     */
    public static final int VERSION = 1000;
    private static final String TAG = "SPluginLogicHelper";
    /**
     * callMeInConstructor does its work only when the manager reports a version below this value.
     */
    private static final int SPLUGINMANAGER_VERSION_OREO81 = 1002;

    private static final String PREFS = "splugin_prefs";
    /**
     * ExceptionHandler applies the same thresholds, 5 crashes within 180000 ms, written there as
     * literals.
     */
    private static final int MAX_EXCEPTION_COUNT = 5;
    private static final int MAX_EXCEPTION_TIME = 180 * 1000; // ms
    /**
     * Keys in the splugin_prefs file. A stored first-time of 0 means no crash window is open.
     */
    private static final String PREFIX_UNCAUGHT_EXCEPTION_COUNT = "ExceptionCount";
    private static final String PREFIX_UNCAUGHT_EXCEPTION_FIRST_TIME = "FirstExceptionTime";

    // SPlugins using below packages are ignored.
    private static final String[] IGNORE_EXCEPTION = {
        "com.samsung.systemui.bixby",
        "com.samsung.systemui.bixby2"
    };

    /**
     * Action given to callMeInConstructor. updatePluginHandler calls equals on it, so it must be
     * set before that method runs.
     */
    private static String mCallingAction = null;
    /**
     * Host context read from the plugin manager's mContext field. ExceptionHandler and
     * checkAndDisable reach preferences, settings and PackageManager through it, so it stays null
     * until callMeInConstructor obtains it.
     */
    static Context mContext = null;

    /**
     * Reads the private mContext field of the manager object returned by getSPluginManagerImpl.
     * Any reflection failure propagates to the caller.
     */
    private static Context getSystemUIContext() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object mappedObject = getSPluginManagerImpl();

        Field field = mappedObject.getClass().getDeclaredField("mContext");
        field.setAccessible(true);
        Context context = (Context) field.get(mappedObject);

        return context;
    }

    /**
     * Returns 0 when no count has been stored yet.
     */
    static int getUncaughtExceptionCount(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt(PREFIX_UNCAUGHT_EXCEPTION_COUNT, 0);
    }

    static void setUncaughtExceptionCount(Context context, int dataOut) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // commit() writes synchronously, so the count is on disk before the crashing process moves
        // on to the original handler.
        sharedPreferences.edit().putInt(PREFIX_UNCAUGHT_EXCEPTION_COUNT, dataOut).commit();
    }

    static long getFirstUncaughtExceptionTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getLong(PREFIX_UNCAUGHT_EXCEPTION_FIRST_TIME, 0);
    }

    static void setFirstUncaughtExceptionTime(Context context, long dataOut) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(PREFIX_UNCAUGHT_EXCEPTION_FIRST_TIME, dataOut).commit();
    }

    /**
     * Unwraps handlers that keep their delegate in a field named mHandler, as ExceptionHandler
     * does, following at most 10 links until a class lacks that field. For example, if the default
     * is an ExceptionHandler wrapping X, the first pass reads X. The second pass finds no mHandler
     * on X and breaks, so X is returned. Calling updateExceptionHandler again therefore replaces
     * the wrapper instead of stacking another. If a link holds null, the input handler is
     * returned.
     */
    private static Thread.UncaughtExceptionHandler getOriginalDefaultHandler(Thread.UncaughtExceptionHandler myHandler) {
        Thread.UncaughtExceptionHandler origHandler = myHandler;
        int count = 0;
        while (origHandler != null && count++ < 10) {
            try {
                Field field = origHandler.getClass().getDeclaredField("mHandler");
                field.setAccessible(true);
                Thread.UncaughtExceptionHandler tempHandler = (Thread.UncaughtExceptionHandler) field.get(origHandler);
                origHandler = tempHandler;
                continue;
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
        return origHandler != null ? origHandler : myHandler;
    }

    private static void updateExceptionHandler() {
        // Wraps the unwrapped handler rather than the current one, so repeated calls keep a single
        // layer.
        Thread.UncaughtExceptionHandler defaultHandler = getOriginalDefaultHandler(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(defaultHandler));
        Log.i(TAG, "Update UncaughtExceptionHandler " + mCallingAction);
    }

    /* = = = = = = = = = = = start blocking unstable plugins = = = = = = = = = = */
    /* = = = = = = = = = = = start blocking unstable plugins = = = = = = = = = = */
    /* = = = = = = = = = = = start blocking unstable plugins = = = = = = = = = = */

    static void callHandleQueryPlugins(Object SPluginManagerImpl) {
        // Reflectively invokes the private handleQueryPlugins(String) on the given object with a
        // null argument. Failures are printed and ignored.
        try {
            // Below is not safe: it relies on a private method of the target's class.
            Class<?> clazz = SPluginManagerImpl.getClass();
            Method method = clazz.getDeclaredMethod("handleQueryPlugins", String.class);
            method.setAccessible(true);
            // The cast makes null a single String argument. A bare null would be taken as the
            // whole argument array.
            method.invoke(SPluginManagerImpl, (String) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs checkAndDisable on each instance manager in the host's mPluginMap. If the map lookup
     * fails, nothing is disabled.
     */
    static void disableAll() {
        try {
            Collection<Object> list = getPluginMap().values();
            for (Object helper : list) {
                checkAndDisable(helper);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For one instance manager, reads the plugin list held by its plugin handler. Each entry whose
     * mPackage is non-null and not in IGNORE_EXCEPTION gets a disconnect delivered to the main
     * handler, and then its package is disabled. An empty list returns before any further field or
     * PackageManager access.
     */
    private static void checkAndDisable(Object PluginInstanceManager) {
        try {
            ArrayList<String> ignoredList = new ArrayList(Arrays.asList(IGNORE_EXCEPTION));

            Handler mPluginHandler = getPluginHandler(PluginInstanceManager);

            Field field = mPluginHandler.getClass().getDeclaredField("mPlugins");
            field.setAccessible(true);
            ArrayList plugins = (ArrayList) field.get(mPluginHandler);
            if (plugins.isEmpty())
                return;

            // The mPackage field is looked up on the first entry's class and reused for every
            // entry.
            Field field_mPackage = plugins.get(0).getClass().getDeclaredField("mPackage");
            field_mPackage.setAccessible(true);

            PackageManager pm = mContext.getPackageManager();

            Handler mainHandler = getMainHandler(PluginInstanceManager);

            for (int i = 0; i < plugins.size(); i++) {
                String pkg = (String) field_mPackage.get(plugins.get(i));
                if (pkg != null && !ignoredList.contains(pkg)) {
                    try {
                        // 2 = PLUGIN_DISCONNECTED
                        Message msg = mainHandler.obtainMessage(2, plugins.get(i));
                        // handleMessage is invoked directly instead of sending the message, so the
                        // disconnect runs on this thread before the package is disabled.
                        Method mainhandleMessage = mainHandler.getClass().getDeclaredMethod("handleMessage", Message.class);
                        mainhandleMessage.invoke(mainHandler, msg);

                        Log.i(TAG, "Disabling plugin " + pkg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even if the disconnect above threw. DONT_KILL_APP asks the system not
                    // to kill the package's process while disabling it.
                    pm.setApplicationEnabledSetting(pkg,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the version check passes, a null or empty action throws IllegalArgumentException.
     * Otherwise both steps are attempted and their failures swallowed, so the caller cannot tell
     * what was installed.
     */
    public static void callMeInConstructor(String action) {
        if (getSPluginManagerVersion() < SPLUGINMANAGER_VERSION_OREO81) {
            if (TextUtils.isEmpty(action)) {
                throw new IllegalArgumentException("SPlugin Action is null");
            }
            try {
                mCallingAction = action;
                // Runs before mContext is fetched because it only needs mCallingAction.
                updatePluginHandler();
            } catch (Exception e) {
                // Nothing to do
            }
            try {
                mContext = getSystemUIContext();
                // The crash handler reads and writes through mContext, so it is installed only
                // once a context is available.
                if (mContext != null) {
                    updateExceptionHandler();
                }
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    /**
     * Reads the static PLATFORM_VERSION_SPLUGINMANAGER from SPluginVersions by name. If the class
     * or field cannot be read, the version stays 0, which is below 1002, so callMeInConstructor
     * proceeds.
     */
    private static int getSPluginManagerVersion() {
        int version = 0;
        try {
            Class<?> c = Class.forName("com.samsung.systemui.splugins.SPluginVersions");
            Field field = c.getDeclaredField("PLATFORM_VERSION_SPLUGINMANAGER");
            version = (int) field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "SPluginManager Version = " + version + "  SPluginLogicHelper Version = " + VERSION);
        return version;
    }

    /**
     * Takes the class loader reported by VMStack.getCallingClassLoader, reads its private parent
     * field, and returns that parent's mBase field. getSPluginManagerImpl uses the result to reach
     * host classes.
     */
    private static ClassLoader getSystemUIClassLoader() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Class<?> vmStack = Class.forName("dalvik.system.VMStack");
        Method getCallingClassLoader = vmStack.getDeclaredMethod("getCallingClassLoader");
        ClassLoader pluginClassLoader = (ClassLoader) getCallingClassLoader.invoke(null);

        // get parent
        Field field = ClassLoader.class.getDeclaredField("parent");
        field.setAccessible(true);
        ClassLoader parent = (ClassLoader) field.get(pluginClassLoader);

        // get its base class loader
        field = parent.getClass().getDeclaredField("mBase");
        field.setAccessible(true);
        return (ClassLoader) field.get(parent);
    }

    /**
     * Loads Dependency and SPluginManager through that loader and calls the static
     * Dependency.get(Class) to obtain the host's manager. Each call repeats the whole lookup.
     */
    private static Object getSPluginManagerImpl() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader = getSystemUIClassLoader();
        Class<?> dependencyClass = Class.forName("com.android.systemui.Dependency", true, classLoader);
        Class<?> pluginManagerClass = Class.forName("com.android.systemui.splugins.SPluginManager", true, classLoader);

        Method method = dependencyClass.getMethod("get", Class.class);
        Object object = method.invoke(null, pluginManagerClass);
        return object;
    }

    private static Handler getMainHandler(Object PluginInstanceManager) throws IllegalAccessException, NoSuchFieldException {
        Field field = PluginInstanceManager.getClass().getDeclaredField("mMainHandler");
        field.setAccessible(true);
        return  (Handler) field.get(PluginInstanceManager);
    }

    private static Handler getPluginHandler(Object PluginInstanceManager) throws IllegalAccessException, NoSuchFieldException {
        Field field = PluginInstanceManager.getClass().getDeclaredField("mPluginHandler");
        field.setAccessible(true);
        return (Handler) field.get(PluginInstanceManager);
    }

    /**
     * Returns null when mAction cannot be read. Null never equals mCallingAction, so such managers
     * are skipped.
     */
    private static String getPluginAction(Object PluginInstanceManager) {
        String value = null;
        try {
            Field field = PluginInstanceManager.getClass().getDeclaredField("mAction");
            field.setAccessible(true);
            value = (String) field.get(PluginInstanceManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The map's values are the instance managers walked by disableAll and updatePluginHandler.
     */
    private static ArrayMap getPluginMap() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object SPluginManagerImpl = getSPluginManagerImpl();

        Field field = SPluginManagerImpl.getClass().getDeclaredField("mPluginMap");
        field.setAccessible(true);
        ArrayMap mPluginMap = (ArrayMap) field.get(SPluginManagerImpl);
        return mPluginMap;
    }

    /**
     * For every instance manager whose action equals mCallingAction, installs a
     * MessageInputInterceptor as the private mCallback of its plugin handler.
     * Handler.dispatchMessage consults mCallback first and skips the handler's own handleMessage
     * when the callback returns true, which lets the interceptor swallow chosen messages. A
     * failure for one manager is ignored and the loop continues.
     */
    private static void updatePluginHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Collection<Object> list = getPluginMap().values();
        for (Object PluginInstanceManager : list) {
            if (mCallingAction.equals(getPluginAction(PluginInstanceManager))) {
                try {
                    Handler mPluginHandler = getPluginHandler(PluginInstanceManager);
                    Handler mainHandler = getMainHandler(PluginInstanceManager);

                    Field field = mPluginHandler.getClass().getDeclaredField("mPlugins");
                    field.setAccessible(true);
                    ArrayList plugins = (ArrayList) field.get(mPluginHandler);

                    MessageInputInterceptor interceptor = new MessageInputInterceptor(mPluginHandler, mainHandler, plugins);

                    // mCallback is declared on Handler itself, so the field is looked up there
                    // rather than on the subclass.
                    field = Handler.class.getDeclaredField("mCallback");
                    field.setAccessible(true);
                    field.set(mPluginHandler, interceptor);

                    Log.i(TAG, "Update PluginHandler " + mCallingAction);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Settings.Secure key name, which ExceptionHandler writes as a literal.
     */
    private static final String ALL_SPLUGIN_DISABLED = "all_splugin_disabled";

    /**
     * Default uncaught-exception handler that counts crashes within a 180-second window before
     * passing each crash on to the wrapped handler.
     */
    static class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler mHandler;

        ExceptionHandler(Thread.UncaughtExceptionHandler originalHandler) {
            mHandler = originalHandler;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable th) {
            // For example, a first crash at t=10000 ms stores count 1 and first=10000. Crashes at
            // 20000, 30000 and 40000 raise the count to 4. A crash at 50000 makes it 5, so all
            // plugins are disabled and both values reset to 0. A crash at t=200000 or later would
            // instead restart the window with count 1.
            long current = SystemClock.elapsedRealtime();
            long first = SPluginLogicHelper.getFirstUncaughtExceptionTime(SPluginLogicHelper.mContext);
            // 180000 ms window
            if (first == 0 || ((current - first) > 180000L)) {

                // RESET
                SPluginLogicHelper.setUncaughtExceptionCount(SPluginLogicHelper.mContext, 1);
                SPluginLogicHelper.setFirstUncaughtExceptionTime(SPluginLogicHelper.mContext, current);
            } else {
                int count = SPluginLogicHelper.getUncaughtExceptionCount(SPluginLogicHelper.mContext) + 1;
                if (count >= 5) {
                    Log.i("SPluginLogicHelper", "UncaughtException" + " - currentTime = " + current + "   firstExceptionTime = " + first);

                    SPluginLogicHelper.disableAll();

                    // RESET
                    SPluginLogicHelper.setUncaughtExceptionCount(SPluginLogicHelper.mContext, 0);
                    SPluginLogicHelper.setFirstUncaughtExceptionTime(SPluginLogicHelper.mContext, 0);

                    // Marks all_splugin_disabled as 1 in Settings.Secure after the disabling pass.
                    Settings.Secure.putInt(SPluginLogicHelper.mContext.getContentResolver(), "all_splugin_disabled", 1);
                } else {
                    SPluginLogicHelper.setUncaughtExceptionCount(SPluginLogicHelper.mContext, count);
                }
            }
            // The crash is forwarded afterwards, so the process still goes through its original
            // crash handling.
            mHandler.uncaughtException(thread, th);
        }
    }

    /**
     * Handler.Callback installed on a plugin handler. It consumes QUERY_ALL and returns false for
     * every other message, so the handler processes them as usual.
     */
    static class MessageInputInterceptor implements Handler.Callback {
        private static final int PLUGIN_CONNECTED = 1;
        private static final int PLUGIN_DISCONNECTED = 2;
        private static final int PLUGIN_CONFIGURATION_CHANGED = 3;
        private static final int CONFIGURATION_CHANGED = 4;

        /**
         * Codes seen on the plugin handler. The codes 1 to 4 above are sent to the main handler.
         */
        private static final int QUERY_ALL = 1;
        private static final int QUERY_PKG = 2;
        private static final int REMOVE_PKG = 3;

        private Handler mOrgHandler;
        private Handler mMainHandler;
        /**
         * The same list object read from the plugin handler's mPlugins field, so removals here
         * change that handler's state.
         */
        private ArrayList mPlugins;

        public MessageInputInterceptor(Handler orgHandler, Handler mainHandler, ArrayList plugins) {
            this.mOrgHandler = orgHandler;
            this.mMainHandler = mainHandler;
            this.mPlugins = plugins;
        }

        @Override
        public boolean handleMessage(Message msg) {
            boolean stop = false;

            // Returning true for QUERY_ALL keeps the plugin handler's own handleMessage from
            // running.
            if (msg.what == QUERY_ALL) {
                // Plugins will be created. Let's disable them.
                stop = true;

                Log.i("SPluginLogicHelper", "Intercept QUERY_ALL. plugin size = " + mPlugins.size());

                // Walks backwards so that remove(i) never shifts an entry not yet visited. Each
                // plugin gets a queued PLUGIN_DISCONNECTED on the main handler before it leaves
                // the list.
                for (int i = mPlugins.size() - 1; i >= 0; i--) {
                    Object plugin = mPlugins.get(i);
                    mMainHandler.obtainMessage(PLUGIN_DISCONNECTED, plugin).sendToTarget();
                    mPlugins.remove(i);
                }

                // Then reflectively requests handleQueryPlugins(null) on the original plugin
                // handler.
                SPluginLogicHelper.callHandleQueryPlugins(mOrgHandler);
            }

            return stop;
        }
    }
    /* = = = = = = = = = = = end blocking unstable plugins = = = = = = = = = = */
    /* = = = = = = = = = = = end blocking unstable plugins = = = = = = = = = = */
    /* = = = = = = = = = = = end blocking unstable plugins = = = = = = = = = = */
}
