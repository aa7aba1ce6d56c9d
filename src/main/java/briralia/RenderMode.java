/*
 * Lists three rendering modes, automatic, hardware and software, with ordinals 0 to 2.
 */
package briralia;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
