/*
 * Static lookup through which plugins ask the host for dependencies. get forwards to sProvider, so
 * sProvider must be assigned before any call or get throws NullPointerException.
 */
package com.samsung.systemui.splugins;

import com.samsung.systemui.splugins.annotations.ProvidesInterface;

@ProvidesInterface(version = SPluginDependency.VERSION)
public class SPluginDependency  {
    public static final int VERSION = 1;

    public static SDependencyProvider sProvider;

    public static Object get(SPlugin sPlugin, Class dependency) {
        return sProvider.get(sPlugin, dependency);
    }

    public static abstract class SDependencyProvider {
        public abstract Object get(SPlugin sPlugin, Class dependency);
    }
}
