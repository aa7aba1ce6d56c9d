package com.samsung.systemui.splugins;

/**
 * Backs SPluginDependency.get once an instance is assigned to SPluginDependency.sProvider.
 */
public abstract class SPluginDependency$SDependencyProvider {
        public abstract Object get(SPlugin sPlugin, Class dependency);
    }
