/*
 * Declares an empty marker interface with no methods to implement.
 */
package briralia;

public interface EmptyMarker3 {
}
