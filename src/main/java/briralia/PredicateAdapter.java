/*
 * Predicate that combines a stored predicate with a second operand chosen by kind. Kinds 0 and 1
 * pass both predicates and the tested object to Predicate.d and Predicate.b. Kind 2 passes a Class
 * together with the predicate to IntentSanitizer.Builder.e.
 */
package briralia;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;

    /**
     * Holds a Predicate for kinds 0 and 1; the second constructor always pairs kind 2 with a Class
     * here.
     */
    public final Object other;

    public final Predicate predicate;

    public PredicateAdapter(Predicate predicate, Predicate other, int kind) {
        this.kind = kind;
        this.predicate = predicate;
        this.other = other;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Predicate.d(this.predicate, (Predicate) this.other, obj);
            case 1:
                return Predicate.b(this.predicate, (Predicate) this.other, obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.other, this.predicate, obj);
        }
    }

    public PredicateAdapter(Class cls, Predicate predicate) {
        this.kind = 2;
        this.other = cls;
        this.predicate = predicate;
    }
}
