/*
 * Keeps the task shortcut callback and a list of TaskShortcutView objects that addTaskShortcutView
 * adds one at a time and clearTaskShortcutList empties.
 */
package com.samsung.systemui.lockstar.plugin.manager;

import android.content.Context;

import com.samsung.systemui.lockstar.plugin.view.TaskShortcutView;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaTaskShortcutManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaTaskShortcutManager.Callback;

import java.util.ArrayList;

public class BriraLiaTaskShortcutManager implements PluginBriraLiaTaskShortcutManager {

    private Callback mCallback;
    /**
     * Created empty so addTaskShortcutView works before any clear; duplicates and null entries are
     * accepted, since ArrayList allows both.
     */
    private ArrayList<TaskShortcutView> mTaskShortcutViewList = new ArrayList<>();

    /**
     * The context is not used.
     */
    public BriraLiaTaskShortcutManager(Context pluginContext) {
    }

    public void addTaskShortcutView(TaskShortcutView taskShortcutView) {
        mTaskShortcutViewList.add(taskShortcutView);
    }

    public void clearTaskShortcutList() {
        if (mTaskShortcutViewList != null) {
            mTaskShortcutViewList.clear();
        }
    }

    public Callback getTaskShortcutCallback() {
        return mCallback;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
