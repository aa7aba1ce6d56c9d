/*
 * Three-argument function that takes a string and a start and end index. It unboxes the indices
 * and forwards them, with the stored locale list, to one of four AnnotatedStringKt helpers chosen
 * by type, then returns that helper's result unchanged.
 */
package briralia;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringLambda implements Function3 {

    public final LocaleList locales;
    /**
     * Picks the helper: 0 calls d, 1 calls a, 2 calls b, and any other value calls c.
     */
    public final int type;

    public AnnotatedStringLambda(int type, LocaleList localeList) {
        this.type = type;
        this.locales = localeList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                String text = (String) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                LocaleList localeList = this.locales;
                return AnnotatedStringKt.d(localeList, text, start, end);
            }
            case 1: {
                String text = (String) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                LocaleList localeList = this.locales;
                return AnnotatedStringKt.a(localeList, text, start, end);
            }
            case 2: {
                String text = (String) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                LocaleList localeList = this.locales;
                return AnnotatedStringKt.b(localeList, text, start, end);
            }
            default: {
                String text = (String) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                LocaleList localeList = this.locales;
                return AnnotatedStringKt.c(localeList, text, start, end);
            }
        }
    }
}
