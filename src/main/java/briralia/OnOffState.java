/*
 * IconBase subclass carrying one final boolean, with equality based on that flag.
 */
package briralia;

public final class OnOffState extends IconBase {
    public final boolean enabled;

    public OnOffState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnOffState) {
                OnOffState that = (OnOffState) other;
                if (enabled == that.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal instances always share a hash.
        return enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints as "OnOff(value=true)" or "OnOff(value=false)".
        return "OnOff(value=" + enabled + ")";
    }
}
