/*
 * Declares an empty final class with no fields or methods.
 */
package briralia;

public final class PlaceholderHolder3 {}
