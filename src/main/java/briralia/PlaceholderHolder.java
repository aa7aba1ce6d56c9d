/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package briralia;

public final class PlaceholderHolder {
}
