/*
 * Enumerates seven value formats, each flagged with a boolean that isFromGts returns; only
 * FORMAT_URL has it set to true.
 */
package briralia;

public enum FormatType {
    FORMAT_TEXT(false),
    FORMAT_BOOLEAN(false),
    FORMAT_INT(false),
    FORMAT_LONG(false),
    FORMAT_DOUBLE(false),
    FORMAT_URI(false),
    FORMAT_URL(true);

    private final boolean fromGts;

    FormatType(boolean fromGts) {
        this.fromGts = fromGts;
    }

    public final boolean isFromGts() {
        return this.fromGts;
    }
}
