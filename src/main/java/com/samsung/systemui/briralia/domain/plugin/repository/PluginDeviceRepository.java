/*
 * Declares device operations for a plugin: brightness, per-screen visibility checks, release and
 * reset.
 */
package com.samsung.systemui.briralia.domain.plugin.repository;

import com.samsung.systemui.briralia.domain.entity.ScreenType;

public interface PluginDeviceRepository {
    float getBrightness();

    boolean isVisible(ScreenType screenType, int firstValue, int secondValue);

    void release();

    void reset();
}
