/*
 * Connects the SystemUI plugin interface to a BriraLiaManager singleton and a
 * PreferenceRepository. onCreate builds a BriraLiaComponent and fetches the manager for the plugin
 * context, then hands the slower setup to the ActivationFilter executor. On that executor,
 * onCreateInBackground creates the repository, marks it running, initializes it and settles the
 * enabled state. onDestroy tears the manager down and marks the repository stopped. The destroyed
 * flag and briraLiaController are shared by the caller thread and the background task under the
 * instance lock, so a task that starts after onDestroy returns before touching anything.
 */
package com.samsung.systemui.lockstar.plugin;

import android.content.Context;
import android.os.Process;
import android.support.graphics.drawable.g;

import com.samsung.systemui.lockstar.ActivityModelFactory;
import com.samsung.systemui.lockstar.BriraLiaComponent;
import com.samsung.systemui.lockstar.data.PreferenceRepository;
import com.samsung.systemui.lockstar.common.ActivationFilter;
import com.samsung.systemui.lockstar.common.util.LogUtil;
import com.samsung.systemui.splugins.SPluginLogicHelper;
import com.samsung.systemui.splugins.SPluginVersions;
import com.samsung.systemui.splugins.annotations.Requires;
import com.samsung.systemui.splugins.briralia.PluginBriraLia;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaAppShortcutManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaBasicManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaFaceWidgetManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaIndicationTextManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaNotificationManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaStatusBarManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaTaskShortcutManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaTouchManager;

import java.lang.reflect.Field;

/**
 * Implementation of {@link PluginBriraLia} that exposes the BriraLia managers and drives their lifecycle.
 */
@Requires(target = PluginBriraLia.class, version = 2001)
public class PluginBriraLiaImpl implements PluginBriraLia {

    private static final String TAG = "PluginBriraLiaImpl";

    /**
     * Singleton from BriraLiaManager.getInstance for the plugin context, assigned in onCreate
     * before the background task is queued; every manager getter delegates to it, so they need
     * onCreate to have run first.
     */
    BriraLiaManager briraLiaManager;

    /**
     * Null until onCreateInBackground stores it inside the lock, and stays null if onDestroy ran
     * before the task.
     */
    PreferenceRepository briraLiaController;

    // Guarded by this; set once onDestroy has run
    private boolean destroyed;

    public PluginBriraLiaImpl() {
        g.c(TAG, "PluginBriraLiaImpl()");
        SPluginLogicHelper.callMeInConstructor("com.samsung.systemui.action.PLUGIN_BRIRALIA");
    }

    /**
     * Use reflection to get system plugin version
     *
     * @return the system plugin version
     */
    static int getBriraLiaVersion() {
        // Stays 0 if the reflective read fails, and callers then treat the host as older than
        // 2001.
        int version = 0;
        SPluginVersions v = new SPluginVersions();
        try {
            Class<?> clazz = v.getClass();
            Field field = clazz.getDeclaredField("VERSION_BRIRALIA");
            field.setAccessible(true);
            // A null receiver works because VERSION_BRIRALIA is read as a static int field; any
            // failure, such as a missing field, is caught below.
            version = field.getInt(null);
        } catch (Exception e) {
            g.d(TAG, e.toString());
        }
        return version;
    }

    // Runs on the background executor after onCreate
    private void onCreateInBackground(BriraLiaComponent component, Context pluginContext) {
        // Built before taking the lock, so the lock is held only for the flag check and the
        // assignment.
        PreferenceRepository controller = g.c(component);
        synchronized (this) {
            if (destroyed) {
                return;
            }
            briraLiaController = controller;
            // Because this runs under the lock, either onDestroy sets destroyed first and this
            // task returns above, or onDestroy reads this controller and calls setRunning(false)
            // after this call.
            briraLiaController.setRunning(true);
        }
        briraLiaController.setSystemUiPluginVersion(getBriraLiaVersion());
        briraLiaController.initialize();
        g.a(TAG, "onCreate() getSystemUiPluginVersion : " + getBriraLiaVersion(), new Object[0]);
        // Only hosts below 2001, including the 0 fallback, get the enable check: version 0 reaches
        // needsEnabling, while version 2001 skips it.
        if (getBriraLiaVersion() < 2001) {
            g.c(TAG, "-> check if enabling is required");
            if (briraLiaController.needsEnabling()) {
                g.c(TAG, "-> need to enable");
                briraLiaManager.onBriraLiaEnabled(true);
            } else {
                g.c(TAG, "-> do not need to enable");
            }
        }
        // Runs after the enable check, so a true result overrides it: the manager and the
        // repository both end up disabled even if the step above enabled them.
        if (g.c(pluginContext)) {
            g.c(TAG, "isDexMode -> do not need to enable");
            briraLiaManager.onBriraLiaEnabled(false);
            briraLiaController.setBriraLiaEnabled(false);
        }
    }

    @Override
    public PluginBriraLiaAppShortcutManager getAppShortcutManager() {
        return briraLiaManager.getAppShortcutManager();
    }

    /**
     * The manager itself serves as the basic manager, while the other getters return its
     * sub-managers.
     */
    @Override
    public PluginBriraLiaBasicManager getBasicManager() {
        return briraLiaManager;
    }

    @Override
    public PluginBriraLiaFaceWidgetManager getFaceWidgetManager() {
        return briraLiaManager.getFaceWidgetManager();
    }

    @Override
    public PluginBriraLiaIndicationTextManager getIndicationTextManager() {
        return briraLiaManager.getIndicationTextManager();
    }

    @Override
    public PluginBriraLiaNotificationManager getNotificationManager() {
        return briraLiaManager.getNotificationManager();
    }

    @Override
    public PluginBriraLiaStatusBarManager getStatusBarManager() {
        return briraLiaManager.getStatusBarManager();
    }

    @Override
    public PluginBriraLiaTaskShortcutManager getTaskShortcutManager() {
        return briraLiaManager.getTaskShortcutManager();
    }

    @Override
    public PluginBriraLiaTouchManager getTouchManager() {
        // The touch manager is the manager's container object.
        return briraLiaManager.getContainer();
    }

    @Override
    public int getVersion() {
        // Matches the version in the Requires annotation and the threshold compared against
        // getBriraLiaVersion.
        return 2001;
    }

    @Override
    public void onCreate(Context sysUIContext, Context pluginContext) {
        g.c(TAG, "onCreate() %s %d", pluginContext.getApplicationContext().getPackageName(), Process.myUid());
        synchronized (this) {
            // Cleared so that a create after an earlier destroy lets the new background task
            // proceed.
            destroyed = false;
        }

        ActivationFilter activationFilter = ActivationFilter.getInstance();
        // Built on the calling thread and captured by the runnable below, which passes it to the
        // background task.
        BriraLiaComponent component = new ActivityModelFactory(pluginContext.getApplicationContext(),
                new LogUtil(), null
        ).setActivationFilter(activationFilter).build();
        briraLiaManager = BriraLiaManager.getInstance(pluginContext);
        briraLiaManager.setSystemUiContext(sysUIContext);

        Runnable runnable =
                () -> onCreateInBackground(component, pluginContext);
        // onCreate returns without waiting; repository setup and the enable decision happen later
        // on this executor.
        activationFilter.getExecutor().execute(runnable);
    }

    @Override
    public void onDestroy() {
        g.c(TAG, "onDestroy()");
        // briraLiaManager may be null if onDestroy runs without onCreate. briraLiaController below
        // is only set once the background task has run, so it is checked as well.
        PreferenceRepository controller;
        // The flag write and the controller snapshot use the same lock as the check in
        // onCreateInBackground.
        synchronized (this) {
            destroyed = true;
            controller = briraLiaController;
        }
        if (briraLiaManager != null) {
            // Older SystemUI plugin versions need an explicit disable here
            if (getBriraLiaVersion() < 2001) {
                briraLiaManager.onBriraLiaEnabled(false);
            }
            briraLiaManager.onDestroy();
        }
        if (controller != null) {
            controller.setRunning(false);
        }
    }
}
