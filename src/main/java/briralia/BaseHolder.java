/*
 * Declares an empty abstract class for subclasses to share as a common type.
 */
package briralia;

public abstract class BaseHolder {
}
