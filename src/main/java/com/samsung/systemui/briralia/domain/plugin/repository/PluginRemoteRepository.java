/*
 * Declares the remote side of the plugin: connection and lifecycle calls, component lookups keyed
 * by screen, component and display type, and StateFlow streams for settings, presets, options,
 * screens, status, errors and per-screen enabled state. It also has gates on whether a screen is
 * supported or allowed.
 */
package com.samsung.systemui.briralia.domain.plugin.repository;

import com.samsung.systemui.briralia.domain.entity.ComponentType;
import com.samsung.systemui.briralia.domain.entity.DisplayType;
import com.samsung.systemui.briralia.domain.entity.ScreenType;
import com.samsung.systemui.briralia.domain.entity.UIComponent;

import java.io.PrintWriter;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface PluginRemoteRepository {
    void connect();

    void disconnect();

    void dump(PrintWriter printWriter);

    UIComponent getComponent(ScreenType screenType, ComponentType componentType, DisplayType displayType);

    /**
     * Plural form of getComponent for the same three keys; the List is raw, so the element type is
     * fixed by the implementation.
     */
    List getComponents(ScreenType screenType, ComponentType componentType, DisplayType displayType);

    /** The system UI's doze amount, 0 awake to 1 fully dozing. */
    StateFlow<Float> darkAmount();

    StateFlow<Boolean> aodEnabled();

    StateFlow<Boolean> editableAodInstalled();

    StateFlow getEnabledFlow(ScreenType screenType);

    StateFlow getErrorFlow();

    StateFlow getOptionsFlow();

    StateFlow getPresetFlow();

    StateFlow getScreenFlow();

    StateFlow getSettingsFlow();

    StateFlow getStatusFlow(ScreenType screenType);

    boolean isAllowed(ScreenType screenType, boolean firstFlag, boolean secondFlag);

    boolean isSupported(ScreenType screenType);

    void refresh();

    void start();

    void stop();
}
