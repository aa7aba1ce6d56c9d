/*
 * Links the preview objects supplied through the plugin interface to a NotificationView container.
 * The container is set through the NotificationView overload of setBriraLiaNotificationView. The
 * preview list arrives through setBriraLiaNotificationPreviewArray(ArrayList), which detaches the
 * old previews' views and pushes the new list to the container. Each preview gets its own child
 * view from the container through the preview overload, and resetNotification empties the
 * container and clears those links. Calls on the container are skipped while it is unset, though a
 * new list is still stored.
 */
package com.samsung.systemui.lockstar.plugin.manager;

import android.content.Context;
import android.view.ViewGroup;

import com.samsung.systemui.lockstar.plugin.view.NotificationView;
import com.samsung.systemui.splugins.briralia.BriraLiaNotificationPreview;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaNotificationManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaNotificationManager.Callback;

import java.util.ArrayList;

public class BriraLiaNotificationManager implements PluginBriraLiaNotificationManager {
    private Callback mCallback;
    private NotificationView mBriraLiaNotificationView;
    private ArrayList<BriraLiaNotificationPreview> mNotificationPreviewList;

    public BriraLiaNotificationManager(Context pluginContext) {
    }

    public Callback getCallback() {
        return mCallback;
    }

    /**
     * Removes every child from the container, then drops each preview's view reference so the next
     * preview overload call creates a fresh view; with no container set, even the references are
     * left as they are.
     */
    public void resetNotification() {
        if (mBriraLiaNotificationView != null) {
            mBriraLiaNotificationView.removeAllViews();
            if (mNotificationPreviewList != null) {
                for (BriraLiaNotificationPreview briraLiaNotificationPreview : mNotificationPreviewList) {
                    if (briraLiaNotificationPreview.getNotificationView() != null) {
                        briraLiaNotificationPreview.setNotificationView(null);
                    }
                }
            }
        }
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Re-sends the stored list to the container, so a container set after the list still receives
     * it; skipped if either is null.
     */
    public void setBriraLiaNotificationPreviewArray() {
        if (mBriraLiaNotificationView != null && mNotificationPreviewList != null) {
            mBriraLiaNotificationView.setNotificationPreviewList(mNotificationPreviewList);
        }
    }

    @Override
    public void setBriraLiaNotificationPreviewArray(ArrayList list) {
        if (mNotificationPreviewList != null) {
            for (BriraLiaNotificationPreview briraLiaNotificationPreview : mNotificationPreviewList) {
                if (briraLiaNotificationPreview.getNotificationView() != null) {
                    ViewGroup parent = (ViewGroup) briraLiaNotificationPreview.getNotificationView().getParent();
                    if (parent != null) {
                        parent.removeView(briraLiaNotificationPreview.getNotificationView());
                    }
                }
            }
        }
        mNotificationPreviewList = list;
        if (mBriraLiaNotificationView != null) {
            mBriraLiaNotificationView.setNotificationPreviewList(mNotificationPreviewList);
        }
    }

    public void setBriraLiaNotificationView(NotificationView briraLiaNotificationView) {
        mBriraLiaNotificationView = briraLiaNotificationView;
    }

    @Override
    public void setBriraLiaNotificationView(BriraLiaNotificationPreview briraLiaNotificationPreview) {
        if (mBriraLiaNotificationView != null) {
            briraLiaNotificationPreview.setNotificationView(mBriraLiaNotificationView.createNotificationView());
        }
    }

    /**
     * Forwarded only when a container is set; the state is not kept for a container set later.
     */
    public void updateWhiteWallpaperState(boolean isWallpaperWhite) {
        if (mBriraLiaNotificationView != null) {
            mBriraLiaNotificationView.updateWhiteWallpaperState(isWallpaperWhite);
        }
    }
}
