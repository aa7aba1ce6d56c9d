/*
 * Dagger factory that builds either a BundleClient or an UpdateRootSize from the same provider and
 * dependency, chosen by kind.
 */
package briralia;

import com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootSizeFactory implements Factory {
    public final int kind;
    public final Provider provider;
    public final ProviderSwitchFactory dependency;

    public RootSizeFactory(Provider provider, ProviderSwitchFactory dependency, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {

        // Each get creates a new object with no caching; kind 0 gives BundleClient and any other
        // kind UpdateRootSize.
        switch (this.kind) {
            case 0:
                return new BundleClient(this.provider, this.dependency);
            default:
                return new UpdateRootSize(this.provider, this.dependency);
        }
    }
}
