/*
 * Builds the CoroutineScope binding from a ComponentProcess by delegating to the module companion
 * and refusing a null scope. Each get() call fetches the process from the injected provider first,
 * so that provider's own scoping decides whether the same process object is passed in again.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.domain.entity.ComponentProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BriraLiaCommonModule_Companion_ProvideScopeFactory implements Factory<CoroutineScope> {
    private final Provider<ComponentProcess> processProvider;

    private BriraLiaCommonModule_Companion_ProvideScopeFactory(Provider<ComponentProcess> provider) {
        this.processProvider = provider;
    }

    @Override
    public CoroutineScope get() {
        return provideScope(this.processProvider.get());
    }

    /**
     * Each call returns a new factory bound to the given provider, so there is no shared instance.
     */
    public static BriraLiaCommonModule_Companion_ProvideScopeFactory create(Provider<ComponentProcess> provider) {
        return new BriraLiaCommonModule_Companion_ProvideScopeFactory(provider);
    }

    public static CoroutineScope provideScope(ComponentProcess componentProcess) {
        return Preconditions.checkNotNullFromProvides(BriraLiaCommonModule.Companion.provideScope(componentProcess));
    }
}
