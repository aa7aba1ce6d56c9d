/*
 * Interface declaring no methods, so implementing it requires nothing.
 */
package briralia;

public interface EmptyMarker5 {}
