/*
 * A runtime annotation, read by reflection, that pairs a plugin class with its target interface
 * and version.
 */
package com.samsung.systemui.splugins.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the plugin interface a class implements and the interface version it was built against.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Requires {
    Class<?> target();
    int version();
}
