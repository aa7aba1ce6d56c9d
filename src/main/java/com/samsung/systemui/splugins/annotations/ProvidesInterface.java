/*
 * A runtime annotation that carries an interface's version and an optional action, empty by
 * default, for reading by reflection.
 */
package com.samsung.systemui.splugins.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class the host provides to plugins, with the version of that interface.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProvidesInterface {
    String action() default "";
    int version();
}
