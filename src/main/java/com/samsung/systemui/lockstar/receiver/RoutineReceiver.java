/*
 * Reacts to two callbacks that carry a settings id. The a that takes a Context builds a component
 * for the routine package, looks the id up through its RoutineManager and applies the match, or
 * shows a failure toast. The single-argument a first calls onBriraLiaEnabled(false). Then, if g.c
 * for the goodlock component reports isEnabled, it re-applies that manager's selected setting. In
 * both paths, a positive result passed to the completion method triggers a BriraLiaManager update.
 */
package com.samsung.systemui.lockstar.receiver;

import android.content.Context;
import android.support.graphics.drawable.g;
import android.widget.Toast;

import com.samsung.android.a.a.a;
import com.samsung.systemui.lockstar.ActivityModelFactory;
import com.samsung.systemui.lockstar.BriraLiaApp;
import com.samsung.systemui.lockstar.BriraLiaComponent;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.TargetPackage;
import com.samsung.systemui.lockstar.common.ActivationFilter;
import com.samsung.systemui.lockstar.common.log.LogUtil;
import com.samsung.systemui.lockstar.core.RoutineManager;
import com.samsung.systemui.lockstar.model.settings.LockStarSettingsData;
import com.samsung.systemui.lockstar.plugin.BriraLiaManager;

public class RoutineReceiver extends a {
    /**
     * Taken once at construction and used for every BriraLiaManager call; the context passed to
     * the callback is used only for the toast.
     */
    final Context appContext;
    private final LogUtil settingsStore = new LogUtil();

    public RoutineReceiver() {
        appContext = BriraLiaApp.getAppContext();
    }

    private void checkRoutineActiveResult(Integer result) {
        g.a("RoutineReceiver", "checkRoutineActiveResult() %d", result);
        // Only a positive result counts: 1 triggers onSettingChanged, while 0 or a negative value
        // does nothing. A null result throws on unboxing.
        if (result.intValue() > 0) {
            BriraLiaManager.getInstance(appContext).onSettingChanged();
        }
    }

    private void checkGoodLockEnableResult(Integer result) {
        g.a("RoutineReceiver", "checkGoodLockEnableResult() %d", result);
        if (result.intValue() > 0) {
            BriraLiaManager.getInstance(appContext).onBriraLiaEnabled(true);
        }
    }

    @Override
    public final void a(Context context, String settingsId) {
        g.a("RoutineReceiver", "onActivated with param = %s", settingsId);

        TargetPackage targetPackage = new TargetPackage();
        targetPackage.setPackageName("com.samsung.android.app.routine2");
        BriraLiaComponent briraLiaComponent = new ActivityModelFactory(
                appContext, settingsStore, targetPackage)
                .setFilter(ActivationFilter.create()).build();
        RoutineManager routineManager = g.a(briraLiaComponent);
        // A null here means the id matched no stored setting, so nothing is applied and the user
        // sees the failure toast.
        LockStarSettingsData settingsToApply = routineManager.findSetting(settingsId);
        if (settingsToApply != null) {
            g.a("RoutineReceiver", "setting = %s", settingsToApply);
            routineManager.applyRoutineSetting(settingsToApply, this::checkRoutineActiveResult);
        } else {
            g.a("RoutineReceiver", "routine item is null, %s", routineManager.getSettings().toString());
            Toast.makeText(context, R.string.routine_action_activated_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void a(String settingsId) {
        g.a("RoutineReceiver", "onDeactivated with param = %s", settingsId);
        // Disabling happens before the lookup below and regardless of its outcome. It is undone
        // only if the selected setting is applied with a positive result.
        BriraLiaManager.getInstance(appContext).onBriraLiaEnabled(false);
        TargetPackage targetPackage = new TargetPackage();
        targetPackage.setPackageName("com.samsung.android.goodlock");
        BriraLiaComponent component = new ActivityModelFactory(
                appContext, settingsStore, targetPackage)
                .setFilter(ActivationFilter.create()).build();
        if (g.c(component).isEnabled()) {
            RoutineManager routineManager = g.a(component);
            LockStarSettingsData settingsToApply = routineManager.getSelectedSetting();
            if (settingsToApply != null) {
                g.a("RoutineReceiver", "setting = %s", settingsToApply);
                routineManager.applySetting(settingsToApply, this::checkGoodLockEnableResult);
            } else {
                g.a("RoutineReceiver", "Selected setting is null.");
            }
        }
    }
}
