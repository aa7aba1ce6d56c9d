/*
 * Lists eight file categories, with UNKNOWN as the last one.
 */
package briralia;

public enum FileType {
    ZIP,
    JSON,
    XML,
    TEXT,
    VIDEO,
    AUDIO,
    BIN,
    UNKNOWN
}
