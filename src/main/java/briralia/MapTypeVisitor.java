/*
 * SimpleTypeVisitor7 subclass with no visit overrides, so each visit returns null.
 */
package briralia;

import java.util.LinkedHashMap;

import javax.lang.model.util.SimpleTypeVisitor7;

public final class MapTypeVisitor extends SimpleTypeVisitor7 {
    public MapTypeVisitor(LinkedHashMap map) {
    }
}
