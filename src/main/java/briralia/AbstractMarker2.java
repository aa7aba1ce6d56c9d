/*
 * Declares an empty abstract class with no fields or methods.
 */
package briralia;

public abstract class AbstractMarker2 {
}
