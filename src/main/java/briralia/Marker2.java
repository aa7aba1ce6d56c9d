/*
 * Declares Marker2, an interface with no methods, fields or constants.
 */
package briralia;

public interface Marker2 {}
