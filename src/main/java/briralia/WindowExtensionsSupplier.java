/*
 * Supplier bound to one SafeWindowExtensionsProvider that returns the result of
 * SafeWindowExtensionsProvider.a when kind is 0 and of b otherwise.
 */
package briralia;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsSupplier implements Function0 {
    public final int kind;
    public final SafeWindowExtensionsProvider provider;

    /**
     * kind is fixed here, so an instance calls the same function on every invoke; any nonzero
     * value, negatives included, selects b.
     */
    public WindowExtensionsSupplier(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int i) {
        this.kind = i;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SafeWindowExtensionsProvider safeWindowExtensionsProvider = this.provider;
        switch (i) {
            case 0:
                return SafeWindowExtensionsProvider.a(safeWindowExtensionsProvider);
            default:
                return SafeWindowExtensionsProvider.b(safeWindowExtensionsProvider);
        }
    }
}
