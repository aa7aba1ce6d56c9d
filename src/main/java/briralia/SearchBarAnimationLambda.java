/*
 * Captures a search bar value and four animation specs so that one of two search bar library
 * functions can be called later as a Function0.
 */
package briralia;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;

import kotlin.jvm.functions.Function0;

public final class SearchBarAnimationLambda implements Function0 {
    public final int mode;
    public final SearchBarValue value;
    public final AnimationSpec firstSpec;
    public final AnimationSpec secondSpec;
    public final AnimationSpec thirdSpec;
    public final AnimationSpec fourthSpec;

    public SearchBarAnimationLambda(SearchBarValue value, AnimationSpec firstSpec, AnimationSpec secondSpec, AnimationSpec thirdSpec, AnimationSpec fourthSpec, int mode) {
        this.mode = mode;
        // All fields are final, so every invoke reuses the same captured arguments.
        this.value = value;
        this.firstSpec = firstSpec;
        this.secondSpec = secondSpec;
        this.thirdSpec = thirdSpec;
        this.fourthSpec = fourthSpec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 calls o0 and any other mode calls k0, each with the same five captured arguments
        // in constructor order.
        switch (this.mode) {
            case 0:
                return SearchBarKt.o0(this.value, this.firstSpec, this.secondSpec, this.thirdSpec, this.fourthSpec);
            default:
                return SearchBarKt.k0(this.value, this.firstSpec, this.secondSpec, this.thirdSpec, this.fourthSpec);
        }
    }
}
