/*
 * Routes a two-argument call to one of thirty branches, chosen by the index set at construction,
 * so one instance always serves the same case. Most branches pair a SaverScope with a Compose
 * text, geometry, scroll, search bar or selection value. Others take a Composer with an int, or a
 * KClass with a list. One case builds its result inline instead of delegating.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.o
import androidx.compose.material3.x
import androidx.compose.material3.z
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.a0
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.text.e
import androidx.compose.ui.text.e0
import androidx.compose.ui.text.g
import androidx.compose.ui.text.H
import androidx.compose.ui.text.i
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.j
import androidx.compose.ui.text.K
import androidx.compose.ui.text.l
import androidx.compose.ui.text.M
import androidx.compose.ui.text.O
import androidx.compose.ui.text.Q
import androidx.compose.ui.text.R
import androidx.compose.ui.text.r
import androidx.compose.ui.text.s
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.u
import androidx.compose.ui.text.V
import androidx.compose.ui.unit.TextUnitType
import kotlin.reflect.KClass
import kotlinx.serialization.d as serializersD
import kotlinx.serialization.e as serializersE

class SaversDispatcher(index: Int) : Function2<Any?, Any?, Any?> {
    val index: Int = index

    /**
     * Both arguments arrive as Any? and are cast inside each branch. A null or wrong-typed
     * argument throws at the cast, either NullPointerException or ClassCastException, before any
     * handler runs.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (this.index) {
            0 -> return u(p0 as SaverScope, p1 as TextUnitType)
            1 -> return K(p0 as SaverScope, p1 as Offset)
            2 -> return Q(p0 as SaverScope, p1 as AnnotatedString.Range<*>)
            3 -> return M(p0 as SaverScope, p1 as LocaleList)
            4 -> return a0(p0 as SaverScope, p1 as Locale)
            5 -> return l(p0 as SaverScope, p1 as LineHeightStyle)
            6 -> return O(p0 as SaverScope, p1 as LineHeightStyle.Alignment)
            7 -> return R(p0 as SaverScope, p1 as LineHeightStyle.Trim)
            8 -> return V(p0 as SaverScope, p1 as LineHeightStyle.Mode)
            9 -> return r(p0 as SaverScope, p1 as VerbatimTtsAnnotation)
            10 -> return e0(p0 as SaverScope, p1 as ParagraphStyle)
            11 -> return H(p0 as SaverScope, p1 as UrlAnnotation)
            12 -> return j(p0 as SaverScope, p1 as SpanStyle)
            13 -> return s(p0 as SaverScope, p1 as TextLinkStyles)
            14 -> return d(p0 as SaverScope, p1 as PlatformParagraphStyle)
            15 -> return i(p0 as SaverScope, p1 as EmojiSupportMatch)
            16 -> return g(p0 as SaverScope, p1 as LineBreak)
            17 -> return e(p0 as SaverScope, p1 as TextMotion)
            18 -> return c(p0 as SaverScope, p1 as TextMotion.Linearity)
            19 -> return ScrollState.b(p0 as SaverScope, p1 as ScrollState)
            // In the Composer branches, p1 must be a boxed Int. Another numeric type such as Long
            // fails the cast.
            20 -> return z(p0 as Composer, (p1 as Int).toInt())
            21 -> return androidx.compose.material3.V(p0 as Composer, (p1 as Int).toInt())
            22 -> return SearchBarState.Companion.a(p0 as SaverScope, p1 as SearchBarState)
            23 -> return SearchBarState.Companion.c(p0 as SaverScope, p1 as SearchBarState)
            24 -> return SelectionRegistrarImpl.d(p0 as SaverScope, p1 as SelectionRegistrarImpl)
            // Cases 25 and 26 take a KClass and a List instead of a SaverScope and a value.
            25 -> return serializersE(p0 as KClass<*>, p1 as List<*>)
            26 -> return serializersD(p0 as KClass<*>, p1 as List<*>)
            // Case 27 flattens a FloatRangeState into a four-element list in a fixed order: start,
            // end, fraction, value. For example, start 0, end 10, fraction 0.5 and value 5 give
            // [0.0, 10.0, 0.5, 5.0]. These positions are the saved format, and p0 is not used.
            27 -> {
                val fs = arrayOfNulls<Float>(4)
                val il: FloatRangeState = p1 as FloatRangeState
                fs[0] = il.start
                fs[1] = il.end
                fs[2] = il.fractionState.floatValue
                fs[3] = il.valueState.floatValue
                return listOf(*fs)
            }
            28 -> return x(p0 as Composer, (p1 as Int).toInt())
            else -> return o(p0 as Composer, (p1 as Int).toInt())
        }
    }
}
