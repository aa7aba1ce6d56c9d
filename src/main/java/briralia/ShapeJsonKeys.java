package briralia;

public abstract class ShapeJsonKeys {
    /**
     * JSON key names, matched by their index in this list.
     */
    public static final BundleClient KEYS = BundleClient.q("nm", "ind", "ks", "hd");
}
