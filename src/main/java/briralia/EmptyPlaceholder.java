/*
 * Declares an empty final class with no members or behaviour.
 */
package briralia;

public final class EmptyPlaceholder {
}
