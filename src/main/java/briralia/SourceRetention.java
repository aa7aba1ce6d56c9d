/*
 * Declares a marker annotation kept in source only, invisible to reflection at run time.
 */
package briralia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetention {
}
