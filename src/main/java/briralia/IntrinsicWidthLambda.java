/*
 * Computes a float from a MultiParagraphIntrinsics each time it is invoked and boxes it, so it can
 * serve as a zero-argument provider.
 */
package briralia;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class IntrinsicWidthLambda implements Function0 {
    public final MultiParagraphIntrinsics intrinsics;
    /**
     * 0 calls MultiParagraphIntrinsics.b; any other value calls MultiParagraphIntrinsics.a.
     */
    public final int kind;

    public IntrinsicWidthLambda(MultiParagraphIntrinsics multiParagraphIntrinsics, int kind) {
        this.kind = kind;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        float f;
        int i = this.kind;
        MultiParagraphIntrinsics intrinsics = this.intrinsics;
        switch (i) {
            case 0:
                f = MultiParagraphIntrinsics.b(intrinsics);
                break;
            default:
                f = MultiParagraphIntrinsics.a(intrinsics);
                break;
        }
        // Boxed because Function0 returns Object; callers unbox the Float.
        return Float.valueOf(f);
    }
}
