/*
 * Wraps an int flag as a value type whose equality and hash code depend on the flag alone. Flags
 * 1, 2, 4 and 16 print as names.
 */
package briralia;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class DisplayType {
    public static final int initial;
    public final int flag;

    static {
        initial = 0;
        Iterator iterator = CollectionsKt.listOf(new DisplayType[]{new DisplayType(1), new DisplayType(2), new DisplayType(4), new DisplayType(16), new DisplayType(32)}).iterator();
        while (iterator.hasNext()) {
            int flag = ((DisplayType) iterator.next()).flag;
        }
    }

    public DisplayType(int i) {
        this.flag = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DisplayType) {
            return this.flag == ((DisplayType) obj).flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.flag);
    }

    @Override
    public final String toString() {
        int i = this.flag;
        // Any flag other than 1, 2, 4 or 16 prints as Unknown, including 32 and combined flags
        // such as 3.
        return i == 1 ? "Home" : i == 2 ? "LockAndAOD" : i == 4 ? "Cover" : i == 16 ? "DexHome" : "Unknown";
    }
}
