/*
 * Privileged action that returns a class's enum constant fields as an array, already made
 * accessible for reflective reads.
 */
package briralia;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumConstantFieldsAction implements PrivilegedAction {
    public final Class enumClass;

    public EnumConstantFieldsAction(Class enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public final Object run() {
        Field[] declaredFields = this.enumClass.getDeclaredFields();
        // The list is sized to all declared fields as an upper bound; only fields flagged as enum
        // constants are kept, so a non-enum class yields an empty array.
        ArrayList list = new ArrayList(declaredFields.length);
        Field[] candidates = declaredFields;
        int count = declaredFields.length;

        for (int index = 0; index < count; ++index) {
            Field field = candidates[index];
            if (field.isEnumConstant()) {
                list.add(field);
            }
        }

        Field[] enumFields = (Field[]) list.toArray(new Field[0]);
        AccessibleObject.setAccessible(enumFields, true);
        return enumFields;
    }
}
