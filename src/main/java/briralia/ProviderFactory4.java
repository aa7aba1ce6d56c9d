/*
 * Supplies a value from get according to providerId. Id 0 builds a new WidgetPanelParentData on
 * every call, and any other id returns the boxed Integer 3.
 */
package briralia;

import dagger.internal.Factory;

// Dagger provider factory
public final class ProviderFactory4 implements Factory {
    public final int providerId;

    public ProviderFactory4(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                return new WidgetPanelParentData();
            default:
                return 3;
        }
    }
}
