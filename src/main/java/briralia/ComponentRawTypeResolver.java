/*
 * Holds a single shared constant array of sixteen integer attribute ids.
 */
package briralia;

public abstract class ComponentRawTypeResolver {
   public static final int[] attrIds = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2063860319, 2063860329, 2063861094, 2063861165};
}
