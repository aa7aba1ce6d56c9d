/*
 * Adds face-clock type and content-ignoring setters to Animatable's no-op animation hooks.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

public interface FaceClockExtension extends Animatable {

    void setFaceClockType(int type);
    void setIgnoreContentIfNeeds(boolean ignore);
}
