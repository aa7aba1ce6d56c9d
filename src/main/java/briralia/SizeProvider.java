/*
 * Exposes a single integer count that implementations compute.
 */
package briralia;

public interface SizeProvider {
    int count();
}
