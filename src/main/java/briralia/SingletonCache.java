/*
 * One shared instance owning an LruCache capped at twenty entries.
 */
package briralia;

import androidx.collection.LruCache;

public final class SingletonCache {
    public static final SingletonCache INSTANCE = new SingletonCache();
    public final LruCache cache = new LruCache(20);
}
