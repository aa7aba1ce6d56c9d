/*
 * Implements a coroutine DisposableHandle whose dispose routes on kind. Kind 0 treats the target
 * as a Fragment and the reference as a WeakReference; any other kind treats them as a
 * HandlerContext and a Runnable.
 */
package briralia;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class CallbackDisposer implements DisposableHandle {
    public final int kind;
    /**
     * Untyped holder whose real type must match kind. Otherwise dispose throws ClassCastException
     * when it casts.
     */
    public final Object target;
    public final Object reference;

    public CallbackDisposer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.reference = obj2;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.reference;
        // Only kind 0 is special; every non-zero kind goes to HandlerContext.
        switch (i) {
            case 0:
                Fragment.b((Fragment) obj, (WeakReference) obj2);
                return;
            default:
                HandlerContext.e((HandlerContext) obj, (Runnable) obj2);
                return;
        }
    }
}
