/*
 * Value key combining an int id, a position, a parent ViewGroup and a boolean, with equality and
 * hashing over all four.
 */
package briralia;

import android.view.ViewGroup;

// Key of an id, a position, a parent view and a flag
public final class ViewKey {
    public final int viewKey;
    public final int position;
    public final ViewGroup parent;
    public final boolean attached;

    public ViewKey(int viewKey, int position, ViewGroup parent, boolean attached) {
        this.viewKey = viewKey;
        this.position = position;
        this.parent = parent;
        this.attached = attached;
    }

    @Override
    public final boolean equals(Object obj) {
        // parent is dereferenced, so a key with a null parent throws NullPointerException from
        // equals and hashCode.
        return obj == this || ((obj instanceof ViewKey)
                && viewKey == ((ViewKey) obj).viewKey
                && position == ((ViewKey) obj).position
                && parent.equals(((ViewKey) obj).parent)
                && attached == ((ViewKey) obj).attached);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (attached ? 1231 : 1237) ^
                ((((this.viewKey ^ 1000003) * 1000003) ^ this.position) * 1000003 ^ this.parent.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        // %06d left-pads with zeros, so id 42 prints as ID:000042.
        return "ID:" + String.format("%06d", this.viewKey) + " View:" + this.parent;
    }
}
