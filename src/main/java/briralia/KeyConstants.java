/*
 * Holds two shared BundleClient values built from fixed key strings.
 */
package briralia;

public abstract class KeyConstants {
    public static final BundleClient SINGLE_KEY = BundleClient.of("a");
    public static final BundleClient SHORT_KEYS = BundleClient.of("fc", "sc", "sw", "t");
}
