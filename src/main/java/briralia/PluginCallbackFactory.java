/*
 * Dagger factory that, on every get call, fetches the plugin callback from its provider and wraps
 * it in a new PluginCallbackRepositoryImpl.
 */
package briralia;

import com.samsung.systemui.splugins.briralia.PluginBriraLia;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginCallbackFactory implements Factory {
    public final Provider callbackProvider;

    public PluginCallbackFactory(Factory provider) {
        this.callbackProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields any other type.
        PluginBriraLia.PluginBriraLiaCallback callback = (PluginBriraLia.PluginBriraLiaCallback) this.callbackProvider.get();
        return new PluginCallbackRepositoryImpl(callback);
    }
}
