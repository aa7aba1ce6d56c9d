package briralia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.lang.model.element.Element;
import javax.lang.model.type.TypeMirror;

public final class TypeResolver {
    public final ArrayList elementList = new ArrayList();
    public final ArrayList typeList = new ArrayList();

    /**
     * Accepts an r, a TypeMirror, an Element (via its type) or a reflective Type; anything else,
     * including null, throws IllegalArgumentException.
     */
    public static r toTypeName(Object obj) {
        if (obj instanceof r) {
            return (r) obj;
        }
        if (obj instanceof TypeMirror) {
            // reads a static field so that r is initialized before use
            r ignored = r.d;
            return r.d((TypeMirror) obj, new LinkedHashMap());
        }
        if (obj instanceof Element) {
            r ignored = r.d;
            return r.d(((Element) obj).asType(), new LinkedHashMap());
        }
        if (obj instanceof Type) {
            r ignored = r.d;
            return r.c((Type) obj, new LinkedHashMap());
        }
        throw new IllegalArgumentException(z.l("expected type but was ", obj));
    }
}
