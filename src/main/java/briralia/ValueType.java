/*
 * Ten value kinds from TYPE_NONE to TYPE_PROGRESS, with ordinals following declaration order from
 * 0.
 */
package briralia;

public enum ValueType {
    TYPE_NONE,
    TYPE_BOOLEAN,
    TYPE_COLOR,
    TYPE_MIME,
    TYPE_MIME_ICON,
    TYPE_ICON,
    TYPE_ICON_URI,
    TYPE_URL,
    TYPE_LEVEL,
    TYPE_PROGRESS;

    private ValueType() {
    }
}
