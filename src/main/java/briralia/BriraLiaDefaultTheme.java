/*
 * A final subclass of BaseTheme that declares no members of its own.
 */
package briralia;

public final class BriraLiaDefaultTheme extends BaseTheme {
}
