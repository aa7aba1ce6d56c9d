/*
 * A final class with no fields or methods, so it holds no state.
 */
package briralia;

public final class BriraLiaHolder {
}
