/*
 * Supplies the ViewGroups that host plugin content: brief widgets, widgets with a clock, plain
 * widgets and stickers.
 */
package com.samsung.systemui.briralia.presentation.plugin.widget;

import android.view.ViewGroup;

public interface PluginContainerProvider {
    ViewGroup getBriefWidgetContainer();

    ViewGroup getWidgetWithClockContainer();

    ViewGroup getWidgetContainer();

    ViewGroup getWidgetContainer(boolean noDial);

    ViewGroup getStickerContainer();
}
