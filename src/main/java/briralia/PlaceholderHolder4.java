/*
 * An empty final class with no members or behavior.
 */
package briralia;

public final class PlaceholderHolder4 {}
