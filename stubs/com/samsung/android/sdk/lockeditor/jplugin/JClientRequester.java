// A stand-in for the Samsung lock editor SDK interface JClientRequester: the Java form of the
// requester the lock editor host hands to a content plug-in; only the members the project uses.
package com.samsung.android.sdk.lockeditor.jplugin;

import android.content.Intent;
import android.view.View;

import com.samsung.android.sdk.aodservice.entities.signature.ItemID;

import java.util.List;
import java.util.function.Consumer;

public interface JClientRequester {
    long getVersion();

    void enableAndMode(boolean enabled);

    void hidePanel();

    void launchActivity(Intent intent, ActivityResultCallback callback);

    void requestItemFocus(ItemID id);

    void showColorPicker(List<?> recentColors, ColorPickerCallback callback);

    void showPanel(View panelView, View subPanelView, View footerView, Integer initialHeight,
            Integer maxHeight, boolean isExpandable, PanelState state);

    void showPanel(View panelView, boolean allowNestedScroll, View subPanelView, View footerView,
            Integer initialHeight, Integer maxHeight, boolean isExpandable, PanelState state);

    void withInstance(String key, Consumer<?> block);

    interface ActivityResultCallback {
        void onResult(Integer resultCode, Intent data);
    }

    interface ColorPickerCallback {
        void onDismiss();

        void onSelect(int color);
    }

    interface PanelState {
        boolean isCanScroll(int index);
    }
}
