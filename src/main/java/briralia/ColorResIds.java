/*
 * Holds one public static array of seventeen int identifiers; nothing in this class reads or
 * changes it.
 */
package briralia;

public abstract class ColorResIds {
    public static final int[] colorIds = {2063860560, 2063860561, 2063860562, 2063860563, 2063860564, 2063860565, 2063860566, 2063860567, 2063860568, 2063860569, 2063860570, 2063860571, 2063860572, 2063860573, 2063860574, 2063860575, 2063860576};
}
