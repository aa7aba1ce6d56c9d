/*
 * Empty interface with no methods, serving only as a type.
 */
package briralia;

public interface PlaceholderInterface3 {
}
