/*
 * Optional animation hooks that do nothing unless an implementer overrides them.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

public interface Animatable {
    default void play(){};

    default void setRepeatMode(boolean repeat){};
}
