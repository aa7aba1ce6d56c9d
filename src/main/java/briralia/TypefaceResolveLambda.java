/*
 * Function1 that passes a TypefaceRequest, together with a stored FontFamilyResolverImpl, to one
 * of two static resolver methods chosen by kind.
 */
package briralia;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class TypefaceResolveLambda implements Function1 {
    public final int kind;
    public final FontFamilyResolverImpl resolver;

    public TypefaceResolveLambda(FontFamilyResolverImpl resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {

        // Kind 0 calls d and any other kind b; an argument that is not a TypefaceRequest fails the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                TypefaceRequest request = (TypefaceRequest) obj;
                return FontFamilyResolverImpl.d(this.resolver, request);
            }
            default: {
                TypefaceRequest request = (TypefaceRequest) obj;
                return FontFamilyResolverImpl.b(this.resolver, request);
            }
        }
    }
}
