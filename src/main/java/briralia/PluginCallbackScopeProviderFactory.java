/*
 * Dagger factory whose get builds a new PluginCallbackScopeProvider from the same two providers on
 * every call, so it never returns a cached instance.
 */
package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginCallbackScopeProviderFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public PluginCallbackScopeProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new PluginCallbackScopeProvider(this.firstProvider, this.secondProvider);
    }
}
