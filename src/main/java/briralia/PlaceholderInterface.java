/*
 * Declares an empty interface that has no methods or constants.
 */
package briralia;

public interface PlaceholderInterface {
}
