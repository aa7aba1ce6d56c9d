/*
 * Serializable list of name pairs that answers whether a name, once normalized by TextUtil, equals
 * either string of some pair.
 */
package briralia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

public final class NameFilter implements Serializable
{
    public ArrayList<NamePair> entries;

    public LinkedList queue;

    public final boolean containsName(String name)
    {
        String normalized = TextUtil.normalize(name);
        NamePair match = null;
        // Stops at the first pair that matches on either side; later duplicates are not checked.
        for (NamePair pair : this.entries)
        {
            if (normalized.equals(pair.first) || normalized.equals(pair.second))
            {
                match = pair;
                break;
            }
        }
        // Reports true when the found pair is in the list. When nothing matched, match is still
        // null here.
        return this.entries.contains(match);
    }
}
