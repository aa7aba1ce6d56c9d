package briralia;

public abstract class ShortcutKeys {

    /**
     * Shared accessor built once from the keys nm, c, o, tr and hd, in that order.
     */
    public static final RemoteDataAccessor KEYS = RemoteDataAccessor.jsonStringArray("nm", "c", "o", "tr", "hd");
}
