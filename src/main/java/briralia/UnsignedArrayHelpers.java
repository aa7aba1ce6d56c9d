/*
 * Reads one element of a raw signed array as its Kotlin unsigned type, boxes it and passes it to a
 * callback, returning the callback's result. A last helper appends text and a character to a
 * builder.
 */
package briralia;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

public abstract class UnsignedArrayHelpers {
    public static Object applyToUByte(byte[] kByteArray, int i, Function1 function1) {
        // The byte's bits are kept, so a stored -1 reaches the callback as UByte 255; an index
        // outside the array throws.
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(kByteArray, i)));
    }

    public static Object applyToUInt(int[] iArr, int i, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, i)));
    }

    public static Object applyToULong(long[] jArr, int i, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(jArr, i)));
    }

    public static Object applyToUShort(short[] kShortArray, int i, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(kShortArray, i)));
    }

    /**
     * Changes the given builder: the string and then the char are appended, and the result is the
     * builder's whole content, not just the new text.
     */
    public static String appendStringAndChar(char c, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
