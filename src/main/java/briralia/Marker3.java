/*
 * Empty interface that declares no methods, so implementing it adds only the type.
 */
package briralia;

public interface Marker3 {
}
