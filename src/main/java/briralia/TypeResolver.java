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
     * Accepts a TypeName, a TypeMirror, an Element (via its type) or a reflective Type; anything else,
     * including null, throws IllegalArgumentException.
     */
    public static TypeName toTypeName(Object obj) {
        if (obj instanceof TypeName) {
            return (TypeName) obj;
        }
        if (obj instanceof TypeMirror) {
            // reads a static field so that TypeName is initialized before use
            TypeName ignored = TypeName.d;
            return TypeName.d((TypeMirror) obj, new LinkedHashMap());
        }
        if (obj instanceof Element) {
            TypeName ignored = TypeName.d;
            return TypeName.d(((Element) obj).asType(), new LinkedHashMap());
        }
        if (obj instanceof Type) {
            TypeName ignored = TypeName.d;
            return TypeName.c((Type) obj, new LinkedHashMap());
        }
        throw new IllegalArgumentException(z.l("expected type but was ", obj));
    }
}
