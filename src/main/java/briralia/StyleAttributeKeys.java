package briralia;

/**
 * Holds shared key sets built once through BundleClient.q.
 */
public abstract class StyleAttributeKeys {

    public static final BundleClient styleKeys = BundleClient.q(
            "ch", "size", "w", "style", "fFamily", "data");

    public static final BundleClient shapeKeys = BundleClient.q("shapes");

}
