/*
 * Declares an annotation kept at runtime that carries a single double value.
 */
package briralia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DoubleValueAnnotation {
    double value();
}
