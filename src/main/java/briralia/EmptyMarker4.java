/*
 * An interface with no members; implementing it adds no methods or state.
 */
package briralia;

public interface EmptyMarker4 {}
