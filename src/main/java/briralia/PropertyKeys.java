/*
 * Two static BundleClient values obtained from BundleClient.q with string arguments, plus five
 * mutable instance fields.
 */
package briralia;

public final class PropertyKeys {
    public static final BundleClient effectKey = BundleClient.q("ef");
    public static final BundleClient nameKey = BundleClient.q("nm", "v");
    public b4 footer;
    public b4 body;
    public b4 trailer;
    public b4 tail;
    public ListAnimationFactory head;
}
