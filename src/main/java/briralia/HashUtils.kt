/*
 * Static helpers, exposed to Java callers through @JvmStatic, that each work only on their
 * arguments. They close a Compose node and replace group after running a composable lambda, and
 * build strings by concatenation or StringBuilder appends. They also fold a value's hashCode into
 * a running hash as (hash + addend) * multiplier, and do a little float and unsigned arithmetic.
 */
package briralia

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp


import kotlin.sequences.Sequence

object HashUtils {
    @JvmStatic
    fun invokeAndEndGroup(composer: Composer, i: Int, function: (Composer, Int) -> Unit) {
        function(composer, i)
        composer.endNode()
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun logError(s: String, e: Throwable, impl: Loggable) {
        BriraLiaUtils.logInfoFor(impl, "$s$e")
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    @JvmStatic
    fun concat(s: String, s1: String): String {
        return "$s$s1"
    }

    @JvmStatic
    fun mulAddScale(f: Float, f1: Float, f2: Float, f3: Float): Float {
        return (f * f1 + f2) * f3
    }

    /**
     * Example: with i = 5 and i1 = 31, a Dp whose hashCode is 10 gives (10 + 5) * 31 = 465. Int
     * overflow wraps silently.
     */
    @JvmStatic
    fun combineHashDp(f: Float, i: Int, i1: Int): Int {
        return (Dp(f).hashCode() + i) * i1
    }

    @JvmStatic
    fun combineHashInt(i: Int, i1: Int, i2: Int): Int {
        return (i.hashCode() + i1) * i2
    }

    /**
     * Here the hashed value is the last parameter, and i is the addend. In combineHashInt the
     * first parameter is the one hashed.
     */
    @JvmStatic
    fun combineHashString(i: Int, i1: Int, s: String): Int {
        return (s.hashCode() + i) * i1
    }

    @JvmStatic
    fun combineHashBoolean(i: Int, i1: Int, z: Boolean): Int {
        return (z.hashCode() + i) * i1
    }

    @JvmStatic
    fun combineHashStyle(style: TextStyle, i: Int, i1: Int): Int {
        return (style.hashCode() + i) * i1
    }

    @JvmStatic
    fun checkedLength(
        sequence: CharSequence,
        sequenceName: String,
        function: (Char) -> Any?,
        functionName: String
    ): Int {
        return sequence.length
    }

    @JvmStatic
    fun multiplyULong(l: Long, l1: Long): Long {
        return l.toULong().times(l1.toULong()).toLong()
    }

    @JvmStatic
    fun setPropertyDp(f: Float, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
        sequence.set(name, Dp(f))
        return info.properties
    }

    @JvmStatic
    fun newClassCastException(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    @JvmStatic
    fun invokeCharMapper(sequence: CharSequence, i: Int, function: (Char) -> Any?): Any? {
        return function(sequence[i])
    }

    @JvmStatic
    fun concatWithInts(i: Int, i1: Int, s: String, s1: String): String {
        return "$s$i$s1$i1"
    }

    @JvmStatic
    fun concatIntString(i: Int, s: String): String {
        return "$s$i"
    }




        @JvmStatic
        fun concatWithNumbers(
            s: String,
            i: Int,
            i1: Int,
            s1: String,
            s2: String
        ): String {
            return "$s$i$s1$i1$s2"
        }


        @JvmStatic
        fun concatObject(s: String, o: Any?): String {
            return StringBuilder("$s$o").toString().toString()
        }

        @JvmStatic
        fun concatStrings(s: String, s1: String): String {
            return "$s$s1"
        }

        @JvmStatic
        fun appendCharToString(builder: StringBuilder, o: Any?, c: Char): String {
            builder.append(o)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntToString(builder: StringBuilder, s: String, i: Int): String {
            builder.append(i)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, s: String, s1: String): String {
            builder.append(s)
            builder.append(s1)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWithNumbers(
            s: String,
            i: Int,
            i1: Int,
            s1: String,
            s2: String
        ): StringBuilder {
            return StringBuilder("$s$i$s1$i1$s2")
        }

        @JvmStatic
        fun newBuilderFourStrings(
            s: String,
            s1: String,
            s2: String,
            s3: String,
            s4: String
        ): StringBuilder {
            return StringBuilder("$s$s1$s2$s3$s4")
        }

    @JvmStatic
    fun sequenceIterator(
        sequence: Sequence<Any?>,
        sequenceName: String,
        function: (Any?) -> Any?,
        functionName: String
    ): Iterator<Any?> {
        return sequence.iterator()
    }

    // placeWithOffset, appendExceptionLabel, keyOrValueNotFound and childFqName were the UI and
    // reflection libraries' own outlined helpers (internal members of those libraries), which no
    // project code calls.
}
